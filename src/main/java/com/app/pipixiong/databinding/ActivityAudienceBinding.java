/*
 * Wraps R.layout.activity_audience, whose only bound view is its FrameLayout root: inflate builds
 * the tree and passes it to bind, which checks the root for null and casts it without any child
 * lookups.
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

public final class ActivityAudienceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityAudienceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudienceBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, because casting null never
    // throws and no lookups run here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAudienceBinding((FrameLayout) rootView);
  }
}
