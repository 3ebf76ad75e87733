/*
 * Binds the views of the dialog_set_gift_num_layout resource to typed fields. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds each required child by ID
 * and then either returns a finished holder or throws. After that, callers reach edtNum and the
 * three text views through final fields instead of searching the tree again.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.roundwidget.HnUIRoundLinearLayout;

public final class DialogSetGiftNumLayoutBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and returned by getRoot with its narrowed
   * rounded-layout type rather than plain View.
   */
  @NonNull
  private final HnUIRoundLinearLayout rootView;

  @NonNull
  public final EditText edtNum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance is built by bind after all four lookups have succeeded.
   */
  private DialogSetGiftNumLayoutBinding(@NonNull HnUIRoundLinearLayout rootView,
      @NonNull EditText edtNum, @NonNull TextView tvCancel, @NonNull TextView tvCommit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtNum = edtNum;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public HnUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetGiftNumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static DialogSetGiftNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, if given, only supplies layout
    // parameters for the root, and any attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.dialog_set_gift_num_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetGiftNumLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path below. id is
    // left holding the ID that came back null.
    missingId: {
      id = R.id.edt_num;
      EditText edtNum = rootView.findViewById(id);
      if (edtNum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not an HnUIRoundLinearLayout.
      return new DialogSetGiftNumLayoutBinding((HnUIRoundLinearLayout) rootView, edtNum, tvCancel,
          tvCommit, tvTitle);
    }
    // For example, if tv_commit is absent, id still equals R.id.tv_commit here, and
    // getResourceName gives its full package:id/tv_commit name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
