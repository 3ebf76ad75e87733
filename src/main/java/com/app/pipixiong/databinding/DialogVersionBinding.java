/*
 * Wraps the dialog_version layout: a FrameLayout root holding four TextViews. The inflate
 * overloads produce the tree and pass it to bind. bind requires each TextView by ID and returns an
 * immutable holder, or throws a NullPointerException that names the first missing view. Callers
 * then use the final fields directly instead of calling findViewById again.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class DialogVersionBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with the FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private, so every holder has passed the four existence checks in bind.
   */
  private DialogVersionBinding(@NonNull FrameLayout rootView, @NonNull TextView dialogCancel,
      @NonNull TextView dialogConfirm, @NonNull TextView dialogTitle,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dialogTitle = dialogTitle;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only affects the root's layout
    // parameters. addView below does the attaching, so the parent cannot be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      TextView dialogConfirm = rootView.findViewById(id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      // Each found view must be a TextView, or a subclass of it. Otherwise the assignment throws
      // ClassCastException.
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout.
      return new DialogVersionBinding((FrameLayout) rootView, dialogCancel, dialogConfirm,
          dialogTitle, tvVersionName);
    }
    // For example, a tree without tvVersionName leaves id at R.id.tvVersionName, and the message
    // ends with its package:id/tvVersionName name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
