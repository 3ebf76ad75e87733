/*
 * Binds a LinearLayout root holding a ProgressBar and a TextView, used as the progress overlay for
 * thumbnails. The root is exposed twice, via getRoot and as messageItemThumbProgressCover, because
 * the layout's root carries that cover id. bind checks the bar first, then the text, and throws
 * with the name of the first missing one.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimMessageItemThumbProgressBarTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar messageItemThumbProgressBar;

  /**
   * Refers to the same LinearLayout as getRoot, so changing its visibility or background affects
   * the whole overlay.
   */
  @NonNull
  public final LinearLayout messageItemThumbProgressCover;

  @NonNull
  public final TextView messageItemThumbProgressText;

  private NimMessageItemThumbProgressBarTextBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar messageItemThumbProgressBar,
      @NonNull LinearLayout messageItemThumbProgressCover,
      @NonNull TextView messageItemThumbProgressText) {
    this.rootView = rootView;
    this.messageItemThumbProgressBar = messageItemThumbProgressBar;
    this.messageItemThumbProgressCover = messageItemThumbProgressCover;
    this.messageItemThumbProgressText = messageItemThumbProgressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemThumbProgressBarTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemThumbProgressBarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the manual addView below needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.nim_message_item_thumb_progress_bar_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemThumbProgressBarTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_item_thumb_progress_bar;
      ProgressBar messageItemThumbProgressBar = rootView.findViewById(id);
      if (messageItemThumbProgressBar == null) {
        break missingId;
      }

      // The cover is not looked up: the root is cast instead. A root that is not a LinearLayout
      // therefore fails with ClassCastException rather than the missing-view exception.
      LinearLayout messageItemThumbProgressCover = (LinearLayout) rootView;

      id = R.id.message_item_thumb_progress_text;
      TextView messageItemThumbProgressText = rootView.findViewById(id);
      if (messageItemThumbProgressText == null) {
        break missingId;
      }

      return new NimMessageItemThumbProgressBarTextBinding((LinearLayout) rootView,
          messageItemThumbProgressBar, messageItemThumbProgressCover, messageItemThumbProgressText);
    }
    // Example: with the bar present but the text absent, id equals
    // R.id.message_item_thumb_progress_text when the break happens, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
