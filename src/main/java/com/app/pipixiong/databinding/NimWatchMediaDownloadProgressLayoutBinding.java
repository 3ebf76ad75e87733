/*
 * Wraps the nim_watch_media_download_progress_layout layout, whose only bound view is its
 * LinearLayout root. That root is exposed both through getRoot and as loadingLayout. Inflation
 * builds the tree and passes it to bind, which makes no child lookups and so cannot report a
 * missing ID.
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

public final class NimWatchMediaDownloadProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingLayout;

  private NimWatchMediaDownloadProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimWatchMediaDownloadProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimWatchMediaDownloadProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_watch_media_download_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimWatchMediaDownloadProgressLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts unchanged and produce a binding whose
    // fields are null. Nothing else here dereferences rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loadingLayout and rootView end up as the same object. A root that is not a LinearLayout
    // throws ClassCastException.
    LinearLayout loadingLayout = (LinearLayout) rootView;

    return new NimWatchMediaDownloadProgressLayoutBinding((LinearLayout) rootView, loadingLayout);
  }
}
