/*
 * Wraps an inflated loading layout whose root is itself a ProgressBar, and exposes that bar both
 * as the root and as a named field. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or hand an already inflated view straight to bind.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimZbraLoadingProgressBarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  /**
   * Holds the same object as rootView, because bind passes the root, cast to ProgressBar, for both
   * arguments.
   */
  @NonNull
  public final ProgressBar snsAudioDownloadProgressBar;

  private NimZbraLoadingProgressBarBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar snsAudioDownloadProgressBar) {
    this.rootView = rootView;
    this.snsAudioDownloadProgressBar = snsAudioDownloadProgressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static NimZbraLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimZbraLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_zbra_loading_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimZbraLoadingProgressBarBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would produce a binding
    // holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ProgressBar snsAudioDownloadProgressBar = (ProgressBar) rootView;

    return new NimZbraLoadingProgressBarBinding((ProgressBar) rootView,
        snsAudioDownloadProgressBar);
  }
}
