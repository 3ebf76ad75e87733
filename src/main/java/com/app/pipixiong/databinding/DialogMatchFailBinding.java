/*
 * Binds the dialog_match_fail layout, a RelativeLayout root with three buttons, a close image, a
 * divider, a name label and two text views. inflate builds the layout and passes the new root to
 * bind. bind looks up eight children in field order and either returns a fully populated binding
 * or throws NullPointerException naming the first missing id. btnLeft and btnRight are
 * HnUIRoundButton views and btnMiddle is a plain Button, so each lookup is typed to match.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.roundwidget.HnUIRoundButton;

public final class DialogMatchFailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HnUIRoundButton btnLeft;

  @NonNull
  public final Button btnMiddle;

  @NonNull
  public final HnUIRoundButton btnRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlall;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTips;

  private DialogMatchFailBinding(@NonNull RelativeLayout rootView,
      @NonNull HnUIRoundButton btnLeft, @NonNull Button btnMiddle, @NonNull HnUIRoundButton btnRight,
      @NonNull ImageView ivClose, @NonNull View line, @NonNull TextView name,
      @NonNull RelativeLayout rlall, @NonNull TextView tvClose, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnMiddle = btnMiddle;
    this.btnRight = btnRight;
    this.ivClose = ivClose;
    this.line = line;
    this.name = name;
    this.rlall = rlall;
    this.tvClose = tvClose;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as the dialog root. When attachToParent is true,
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_match_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchFailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_left;
      // findViewById is generic, so the result is assigned as HnUIRoundButton without an explicit
      // cast. A view of another type under this id would fail with ClassCastException at this
      // assignment.
      HnUIRoundButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_middle;
      Button btnMiddle = rootView.findViewById(id);
      if (btnMiddle == null) {
        break missingId;
      }

      id = R.id.btn_right;
      HnUIRoundButton btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // rlall is the root itself, so it is never missing and matches getRoot.
      RelativeLayout rlall = (RelativeLayout) rootView;

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogMatchFailBinding((RelativeLayout) rootView, btnLeft, btnMiddle, btnRight,
          ivClose, line, name, rlall, tvClose, tvTips);
    }
    // Reached only through a break, with id holding the last id tried, for example tv_tips when
    // every other view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
