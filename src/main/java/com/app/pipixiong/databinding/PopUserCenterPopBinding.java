/*
 * Binds the pop_user_center_pop layout, a LinearLayoutCompat root with three TextViews and a plain
 * View. The inflate overloads inflate without attaching, optionally add the view to a parent, and
 * pass it to bind. bind resolves btn_hei, btn_report, btn_uncollect and line in that order and
 * throws naming the first missing id.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class PopUserCenterPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnHei;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final TextView btnUncollect;

  /**
   * Typed as plain View, so the view with this id may be of any class without causing a
   * ClassCastException in bind.
   */
  @NonNull
  public final View line;

  private PopUserCenterPopBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnHei,
      @NonNull TextView btnReport, @NonNull TextView btnUncollect, @NonNull View line) {
    this.rootView = rootView;
    this.btnHei = btnHei;
    this.btnReport = btnReport;
    this.btnUncollect = btnUncollect;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUserCenterPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUserCenterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.pop_user_center_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUserCenterPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_hei;
      TextView btnHei = rootView.findViewById(id);
      if (btnHei == null) {
        break missingId;
      }

      id = R.id.btn_report;
      TextView btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_uncollect;
      TextView btnUncollect = rootView.findViewById(id);
      if (btnUncollect == null) {
        break missingId;
      }

      // This lookup can fail only on absence, never on type, because the local is a plain View.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      return new PopUserCenterPopBinding((LinearLayoutCompat) rootView, btnHei, btnReport,
          btnUncollect, line);
    }
    // Reached only through a break; for example, a layout lacking btn_report stops before
    // btn_uncollect and line are looked up, and the message names btn_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
