/*
 * Wraps the contact loading-frame layout, whose root is the only view it exposes. inflate builds
 * it from R.layout.nim_contact_loading_frame, and bind simply checks the root and casts it to
 * RelativeLayout.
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

public final class NimContactLoadingFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private NimContactLoadingFrameBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimContactLoadingFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactLoadingFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params here, and attaching happens below, which needs
    // a non-null parent when requested.
    View root = inflater.inflate(R.layout.nim_contact_loading_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimContactLoadingFrameBinding bind(@NonNull View rootView) {
    // No children are looked up, so the only failures are a null root, reported under the name
    // "rootView", or a non-RelativeLayout root failing the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NimContactLoadingFrameBinding((RelativeLayout) rootView);
  }
}
