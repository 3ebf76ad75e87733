/*
 * Turns a dialog_set_medal_name_layout view tree into a holder with one EditText, three TextViews
 * and the rounded root. The inflate overloads create the tree, and bind resolves and checks every
 * child before the object exists. The result is read-only, so lookups happen once per inflated
 * tree.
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

public final class DialogSetMedalNameLayoutBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot so callers get the concrete HnUIRoundLinearLayout type.
   */
  @NonNull
  private final HnUIRoundLinearLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, which guarantees that none of the arguments is null.
   */
  private DialogSetMedalNameLayoutBinding(@NonNull HnUIRoundLinearLayout rootView,
      @NonNull EditText edtContent, @NonNull TextView tvCancel, @NonNull TextView tvCommit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public HnUIRoundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container until it is added
   * somewhere.
   */
  @NonNull
  public static DialogSetMedalNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetMedalNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means that the value returned by inflate
    // is always the layout's own root, even when attaching.
    View root = inflater.inflate(R.layout.dialog_set_medal_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetMedalNameLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path can name the view that failed.
    int id;
    // Lookups run in the fixed order edt_content, tv_cancel, tv_commit, tv_title. Only the first
    // one missing is reported.
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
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

      // Throws ClassCastException if the view passed in is not an HnUIRoundLinearLayout.
      return new DialogSetMedalNameLayoutBinding((HnUIRoundLinearLayout) rootView, edtContent,
          tvCancel, tvCommit, tvTitle);
    }
    // Resolves the numeric ID to its full resource name, so the exception text can be read without
    // looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
