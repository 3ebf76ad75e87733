/*
 * Wraps the friend-list item so callers get its avatar and name views as fields. inflate builds
 * the tree and passes its root to bind. bind looks up both children, requires the root to be a
 * LinearLayout, and throws a NullPointerException naming the first absent id.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;

public final class ItemMyFriendsListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserHeader;

  @NonNull
  public final TextView tvName;

  private ItemMyFriendsListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserHeader, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivUserHeader = ivUserHeader;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFriendsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFriendsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; addView attaches it, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_friends_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFriendsListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked before tv_name, so when both are absent the message names iv_user_header.
      id = R.id.iv_user_header;
      CircleImageView ivUserHeader = rootView.findViewById(id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after both
      // lookups succeed.
      return new ItemMyFriendsListLayoutBinding((LinearLayout) rootView, ivUserHeader, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
