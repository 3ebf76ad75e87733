/*
 * Loads item_report_reason_list_layout through either inflate overload, and bind resolves its
 * ivChecked image and tvReason text into final fields.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class ItemReportReasonListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvReason;

  private ItemReportReasonListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChecked, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportReasonListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportReasonListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the item root; when attachToParent is true, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report_reason_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportReasonListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If iv_checked is found but tv_reason is not, id still holds tv_reason and the error names
    // it.
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new ItemReportReasonListLayoutBinding((LinearLayout) rootView, ivChecked, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
