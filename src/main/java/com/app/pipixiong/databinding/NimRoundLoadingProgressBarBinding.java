/*
 * Binds a layout that consists of one ProgressBar, so the root and msgProgressBar are the same
 * view and bind makes no id lookups.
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

public final class NimRoundLoadingProgressBarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar msgProgressBar;

  private NimRoundLoadingProgressBarBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar msgProgressBar) {
    this.rootView = rootView;
    this.msgProgressBar = msgProgressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static NimRoundLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimRoundLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params unless attachToParent is true, in which case it must be
    // non-null for the addView.
    View root = inflater.inflate(R.layout.nim_round_loading_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimRoundLoadingProgressBarBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path; this null test and the cast below are the only
    // checks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ProgressBar throws ClassCastException here.
    ProgressBar msgProgressBar = (ProgressBar) rootView;

    return new NimRoundLoadingProgressBarBinding((ProgressBar) rootView, msgProgressBar);
  }
}
