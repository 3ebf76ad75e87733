/*
 * Gives typed access to the progress dialog layout: its progress bar and its message text. inflate
 * builds the view tree and passes the root to bind. bind looks up both children in order and
 * returns a binding, or throws naming the first id not found. The root must be a FrameLayout,
 * which bind casts to when it builds the result.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimEasyProgressDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar easyProgressBar;

  @NonNull
  public final TextView easyProgressDialogMessage;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private NimEasyProgressDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar easyProgressBar, @NonNull TextView easyProgressDialogMessage) {
    this.rootView = rootView;
    this.easyProgressBar = easyProgressBar;
    this.easyProgressDialogMessage = easyProgressDialogMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEasyProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEasyProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent size the layout params while
    // still returning the inflated root for binding. addView then runs only when asked, so
    // attachToParent set to true with a null parent fails.
    View root = inflater.inflate(R.layout.nim_easy_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEasyProgressDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      id = R.id.easy_progress_bar;
      ProgressBar easyProgressBar = rootView.findViewById(id);
      if (easyProgressBar == null) {
        break missingId;
      }

      id = R.id.easy_progress_dialog_message;
      TextView easyProgressDialogMessage = rootView.findViewById(id);
      if (easyProgressDialogMessage == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a missing child is reported before a wrong root type
      // would be.
      return new NimEasyProgressDialogBinding((FrameLayout) rootView, easyProgressBar,
          easyProgressDialogMessage);
    }
    // getResourceName turns the stored id into its package:type/name form for the message. The
    // exception is thrown instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
