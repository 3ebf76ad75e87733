/*
 * Wraps a LinearLayout-rooted layout that exposes no child views, so the binding only gives typed
 * access to its root. Both inflate overloads inflate the layout and hand the root to bind.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class AvchatVideoPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AvchatVideoPermissionLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvchatVideoPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvchatVideoPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.avchat_video_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvchatVideoPermissionLayoutBinding bind(@NonNull View rootView) {
    // No child IDs exist to look up, so this null check is the only validation, and it reports the
    // parameter name instead of a resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new AvchatVideoPermissionLayoutBinding((LinearLayout) rootView);
  }
}
