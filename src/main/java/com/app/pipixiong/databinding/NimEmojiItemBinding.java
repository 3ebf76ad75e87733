/*
 * Holds the emoji item layout's RelativeLayout root and its single image view. inflate produces
 * the view tree, and bind looks up the image. bind returns a binding, or throws with the id's
 * resource name when the image is absent.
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

public final class NimEmojiItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEmoji;

  /**
   * Private; the only caller is bind, once the image has been found.
   */
  private NimEmojiItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgEmoji) {
    this.rootView = rootView;
    this.imgEmoji = imgEmoji;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached even when a parent is given, so it can be added here and then
    // bound. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEmojiItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      id = R.id.imgEmoji;
      ImageView imgEmoji = rootView.findViewById(id);
      if (imgEmoji == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the image lookup
      // has succeeded.
      return new NimEmojiItemBinding((RelativeLayout) rootView, imgEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
