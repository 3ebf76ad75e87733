/*
 * Wraps a layout whose root is a FrameLayout and which has no bound children, so the binding holds
 * only its root. The inflate overloads hand the inflated view to bind, which checks it for null
 * and casts it.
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

public final class ActivityBroadcastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityBroadcastBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root, which is what bind must cast.
    View root = inflater.inflate(R.layout.activity_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBroadcastBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root fails here with a message naming the
    // parameter instead of a later failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBroadcastBinding((FrameLayout) rootView);
  }
}
