/*
 * Binds the image preview item: a RelativeLayout root, a choose icon and a mask view. inflate
 * produces the tree and hands it to bind. bind finds the icon, reuses the root as the content
 * field and finds the mask. It then either returns a binding or throws, naming the first missing
 * id.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimImagePreviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chooseItem;

  /**
   * The same object as the private root; bind assigns it by casting rather than by lookup.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final View maskItem;

  /**
   * Private; bind calls it once both looked-up views are non-null.
   */
  private NimImagePreviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chooseItem, @NonNull RelativeLayout content, @NonNull View maskItem) {
    this.rootView = rootView;
    this.chooseItem = chooseItem;
    this.content = content;
    this.maskItem = maskItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the root as the return value so it can be bound. addView then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nim_image_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimImagePreviewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      id = R.id.choose_item;
      ImageView chooseItem = rootView.findViewById(id);
      if (chooseItem == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a RelativeLayout throws ClassCastException here,
      // after the choose icon was found.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.mask_item;
      View maskItem = rootView.findViewById(id);
      if (maskItem == null) {
        break missingId;
      }

      return new NimImagePreviewItemBinding((RelativeLayout) rootView, chooseItem, content, maskItem);
    }
    // With both children missing, the message names the choose item id, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
