/*
 * Binds the nim_message_item_unknown layout: a RelativeLayout root carrying an ImageView and title
 * and description TextViews. The root doubles as messageItemUnsupportContainer, and bind casts it
 * before any lookup, then fetches the description, image and title in that order. A missing child
 * aborts with an exception naming it; otherwise all four references go into the returned binding.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimMessageItemUnknownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as getRoot, since bind casts the root rather than looking this up.
   */
  @NonNull
  public final RelativeLayout messageItemUnsupportContainer;

  @NonNull
  public final TextView messageItemUnsupportDesc;

  @NonNull
  public final ImageView messageItemUnsupportImage;

  @NonNull
  public final TextView messageItemUnsupportTitle;

  private NimMessageItemUnknownBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout messageItemUnsupportContainer,
      @NonNull TextView messageItemUnsupportDesc, @NonNull ImageView messageItemUnsupportImage,
      @NonNull TextView messageItemUnsupportTitle) {
    this.rootView = rootView;
    this.messageItemUnsupportContainer = messageItemUnsupportContainer;
    this.messageItemUnsupportDesc = messageItemUnsupportDesc;
    this.messageItemUnsupportImage = messageItemUnsupportImage;
    this.messageItemUnsupportTitle = messageItemUnsupportTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_message_item_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemUnknownBinding bind(@NonNull View rootView) {
    // The cast runs before the labelled block, so a root of the wrong type throws
    // ClassCastException before any id is checked.
    RelativeLayout messageItemUnsupportContainer = (RelativeLayout) rootView;

    int id;
    missingId: {
      // The first null lookup breaks out with id still set to that view's id.
      id = R.id.message_item_unsupport_desc;
      TextView messageItemUnsupportDesc = rootView.findViewById(id);
      if (messageItemUnsupportDesc == null) {
        break missingId;
      }

      id = R.id.message_item_unsupport_image;
      ImageView messageItemUnsupportImage = rootView.findViewById(id);
      if (messageItemUnsupportImage == null) {
        break missingId;
      }

      id = R.id.message_item_unsupport_title;
      TextView messageItemUnsupportTitle = rootView.findViewById(id);
      if (messageItemUnsupportTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here and stored as both the root and the container field.
      return new NimMessageItemUnknownBinding((RelativeLayout) rootView,
          messageItemUnsupportContainer, messageItemUnsupportDesc, messageItemUnsupportImage,
          messageItemUnsupportTitle);
    }
    // Example: a layout lacking only the image breaks after the image lookup. The message then
    // names the message_item_unsupport_image resource, and the title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
