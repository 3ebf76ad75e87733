/*
 * Binds the report screen's views, an input field, a grid, a bottom bar, a list and a text view,
 * to typed fields under a RelativeLayout root. Inflation goes through the inflate methods into
 * bind, which looks up each required view and throws with the first missing ID's resource name.
 * When every view is found, bind returns an instance holding those views.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class ActivityReportLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so that getRoot can return it without a cast; bind casts the incoming
   * root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final TextView tvReport;

  private ActivityReportLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtContent, @NonNull GridView gridView, @NonNull LinearLayout layBottom,
      @NonNull RecyclerView rvReason, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.gridView = gridView;
    this.layBottom = layBottom;
    this.rvReason = rvReason;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned and the parent serves only for
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // The lookups run from edt_content through tv_report, and the first null result ends the block
    // with id set to that view's ID.
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.grid_view;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayout layBottom = rootView.findViewById(id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.rv_reason;
      RecyclerView rvReason = rootView.findViewById(id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast even when all five children were
      // found.
      return new ActivityReportLayoutBinding((RelativeLayout) rootView, edtContent, gridView,
          layBottom, rvReason, tvReport);
    }
    // Converts the failing numeric ID to its resource name, such as one ending in id/grid_view,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
