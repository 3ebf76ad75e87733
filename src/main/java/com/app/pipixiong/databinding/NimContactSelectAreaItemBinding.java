/*
 * Binds the contact selection-area item layout, whose root RelativeLayout doubles as the head
 * layout and which holds one HeadImageView. inflate builds the tree from
 * R.layout.nim_contact_select_area_item and passes the root to bind. bind reuses the root for
 * contactSelectAreaHead and looks up only the image by id.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.ui.imageview.HeadImageView;

public final class NimContactSelectAreaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as getRoot(), so changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout contactSelectAreaHead;

  @NonNull
  public final HeadImageView contactSelectAreaImage;

  private NimContactSelectAreaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contactSelectAreaHead,
      @NonNull HeadImageView contactSelectAreaImage) {
    this.rootView = rootView;
    this.contactSelectAreaHead = contactSelectAreaHead;
    this.contactSelectAreaImage = contactSelectAreaImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimContactSelectAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactSelectAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.nim_contact_select_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimContactSelectAreaItemBinding bind(@NonNull View rootView) {
    // The root view itself serves as the head layout.
    RelativeLayout contactSelectAreaHead = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.contact_select_area_image;
      HeadImageView contactSelectAreaImage = rootView.findViewById(id);
      if (contactSelectAreaImage == null) {
        break missingId;
      }

      return new NimContactSelectAreaItemBinding((RelativeLayout) rootView, contactSelectAreaHead,
          contactSelectAreaImage);
    }
    // Only the image lookup can break out of the block, so this message always names
    // R.id.contact_select_area_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
