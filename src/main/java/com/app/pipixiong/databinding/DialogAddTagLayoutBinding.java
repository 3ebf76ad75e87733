/*
 * Wraps the add-tag dialog layout, a rounded linear root holding a text field, a title and cancel
 * and commit labels, in one object with typed view fields. Both inflate methods build the tree
 * from dialog_add_tag_layout and hand its root to bind. bind finds every child by ID before
 * construction, so an instance exists only when all four were found.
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

public final class DialogAddTagLayoutBinding implements ViewBinding {
  /**
   * Kept with the layout's rounded root type so getRoot returns it without a cast.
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

  private DialogAddTagLayoutBinding(@NonNull HnUIRoundLinearLayout rootView,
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

  @NonNull
  public static DialogAddTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters for the root.
    // Attaching by hand below keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_add_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTagLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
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

      // The cast requires the given root to be a HnUIRoundLinearLayout; any other type throws
      // ClassCastException even when every child was found.
      return new DialogAddTagLayoutBinding((HnUIRoundLinearLayout) rootView, edtContent, tvCancel,
          tvCommit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
