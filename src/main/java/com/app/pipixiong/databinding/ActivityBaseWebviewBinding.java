/*
 * Binds R.layout.activity_base_webview, a LinearLayout root with two children looked up by ID.
 * inflate creates the tree and calls bind. bind returns a binding only if both children are found,
 * checking fl_root first; otherwise it throws a NullPointerException naming the missing one.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class ActivityBaseWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding puts nothing into this FrameLayout; any content placed inside it comes from the
   * caller.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout llLoading;

  private ActivityBaseWebviewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull LinearLayout llLoading) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.llLoading = llLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_base_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.fl_root;
      FrameLayout flRoot = rootView.findViewById(id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a LinearLayout.
      return new ActivityBaseWebviewBinding((LinearLayout) rootView, flRoot, llLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
