/*
 * Binds nim_easy_alert_dialog_title, a LinearLayout with an image button and a title TextView. It
 * is used on its own through inflate or bind, and also nested inside
 * NimEasyAlertDialogDefaultLayoutBinding, which calls bind on the title root it finds. bind checks
 * both children and reports the first missing one by resource name.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimEasyAlertDialogTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageButton. If a view of a different class carries this id, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageButton easyDialogTitleButton;

  @NonNull
  public final TextView easyDialogTitleTextView;

  private NimEasyAlertDialogTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton easyDialogTitleButton, @NonNull TextView easyDialogTitleTextView) {
    this.rootView = rootView;
    this.easyDialogTitleButton = easyDialogTitleButton;
    this.easyDialogTitleTextView = easyDialogTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEasyAlertDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEasyAlertDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.nim_easy_alert_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEasyAlertDialogTitleBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.easy_dialog_title_button;
      ImageButton easyDialogTitleButton = rootView.findViewById(id);
      if (easyDialogTitleButton == null) {
        break missingId;
      }

      id = R.id.easy_dialog_title_text_view;
      TextView easyDialogTitleTextView = rootView.findViewById(id);
      if (easyDialogTitleTextView == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a LinearLayout, including the title root found
      // inside the default dialog layout.
      return new NimEasyAlertDialogTitleBinding((LinearLayout) rootView, easyDialogTitleButton,
          easyDialogTitleTextView);
    }
    // id holds the first of the two lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
