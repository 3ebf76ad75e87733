/*
 * Holds the float_room_view layout, a FrameLayout root with one CircleImageView, built either by
 * inflating the layout or by binding an existing tree; binding fails with a NullPointerException
 * naming iv_room_icon when that view is absent.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;

public final class FloatRoomViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivRoomIcon;

  private FloatRoomViewBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView ivRoomIcon) {
    this.rootView = rootView;
    this.ivRoomIcon = ivRoomIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatRoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container LayoutParams and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatRoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is left to the attachToParent check,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.float_room_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatRoomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_room_icon;
      CircleImageView ivRoomIcon = rootView.findViewById(id);
      if (ivRoomIcon == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the FrameLayout root itself, otherwise a
      // ClassCastException is thrown.
      return new FloatRoomViewBinding((FrameLayout) rootView, ivRoomIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
