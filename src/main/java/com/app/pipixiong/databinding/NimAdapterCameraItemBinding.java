/*
 * Binds the camera cell layout used in an adapter, whose only exposed view, camera, is the
 * RelativeLayout root itself, so bind performs no child lookups.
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

public final class NimAdapterCameraItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root, exposed under its own name.
   */
  @NonNull
  public final RelativeLayout camera;

  private NimAdapterCameraItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout camera) {
    this.rootView = rootView;
    this.camera = camera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdapterCameraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdapterCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_adapter_camera_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdapterCameraItemBinding bind(@NonNull View rootView) {
    // An explicit null check, since there are no lookups that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a RelativeLayout; a different view class causes a
    // ClassCastException.
    RelativeLayout camera = (RelativeLayout) rootView;

    return new NimAdapterCameraItemBinding((RelativeLayout) rootView, camera);
  }
}
