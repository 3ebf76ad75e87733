/*
 * Wraps the apply-seat dialog layout in one object of typed fields: a LinearLayout root holding an
 * apply button label, a circular header image, a title divider, and cancel, name and title labels.
 * inflate builds the tree from dialog_apply_seat_layout and hands its root to bind. bind resolves
 * the six children in order and either returns a complete binding or throws for the first absent
 * one.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;

public final class DialogApplySeatLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnApplySeat;

  @NonNull
  public final CircleImageView ivHeader;

  /**
   * Bound as a plain View, so any view type carrying line_title satisfies the lookup.
   */
  @NonNull
  public final View lineTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private DialogApplySeatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnApplySeat, @NonNull CircleImageView ivHeader,
      @NonNull View lineTitle, @NonNull TextView tvCancel, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApplySeat = btnApplySeat;
    this.ivHeader = ivHeader;
    this.lineTitle = lineTitle;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplySeatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplySeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root, which bind needs.
    // When attaching, the view is added to parent afterwards instead.
    View root = inflater.inflate(R.layout.dialog_apply_seat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplySeatLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_apply_seat;
      TextView btnApplySeat = rootView.findViewById(id);
      if (btnApplySeat == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.line_title;
      // findViewById checks rootView itself and then its descendants; if more than one view shares
      // an ID, whichever it reaches first is bound.
      View lineTitle = rootView.findViewById(id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogApplySeatLayoutBinding((LinearLayout) rootView, btnApplySeat, ivHeader,
          lineTitle, tvCancel, tvName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
