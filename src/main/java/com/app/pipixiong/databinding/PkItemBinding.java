/*
 * Binds the pk_item layout, a LinearLayoutCompat holding an item TextView and a CircleImageView.
 * The inflate overloads produce the view and pass it to bind, which checks item_text and then
 * iv_avatar and throws naming the first one missing.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;

public final class PkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final CircleImageView ivAvatar;

  private PkItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView itemText,
      @NonNull CircleImageView ivAvatar) {
    this.rootView = rootView;
    this.itemText = itemText;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A parent, when given, only provides layout parameters here; it becomes the view's parent
    // only through addView below.
    View root = inflater.inflate(R.layout.pk_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_text;
      // Absence shows up as a null result rather than an exception, which is why each lookup is
      // followed by an explicit null check.
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      return new PkItemBinding((LinearLayoutCompat) rootView, itemText, ivAvatar);
    }
    // The message uses the resource name, so a failure identifies the view by name rather than by
    // its generated integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
