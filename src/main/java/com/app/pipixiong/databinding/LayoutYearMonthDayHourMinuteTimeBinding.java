/*
 * Holds typed references to the layout_year_month_day_hour_minute_time layout: five WheelView
 * fields named year, month, day, hour and minute, three TextViews (tvCancel, tvDTitle, tvOk), a
 * plain View vLine and the LinearLayout root. Callers get an instance from inflate, which inflates
 * the layout and passes its root to bind, or by calling bind directly on a view that is already
 * inflated. bind looks up all nine children by id and returns the holder only when every lookup
 * succeeds.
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
import com.app.widget.wheelview.WheelView;

public final class LayoutYearMonthDayHourMinuteTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView minute;

  @NonNull
  public final WheelView month;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View vLine;

  @NonNull
  public final WheelView year;

  private LayoutYearMonthDayHourMinuteTimeBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull WheelView minute,
      @NonNull WheelView month, @NonNull TextView tvCancel, @NonNull TextView tvDTitle,
      @NonNull TextView tvOk, @NonNull View vLine, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.minute = minute;
    this.month = month;
    this.tvCancel = tvCancel;
    this.tvDTitle = tvDTitle;
    this.tvOk = tvOk;
    this.vLine = vLine;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYearMonthDayHourMinuteTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYearMonthDayHourMinuteTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the layout root and not
    // parent. Attaching it afterwards with addView gives the same tree while keeping that root for
    // bind.
    View root = inflater.inflate(R.layout.layout_year_month_day_hour_minute_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYearMonthDayHourMinuteTimeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was absent. For
    // example, if tv_ok is missing, the six earlier lookups succeed and the block exits with id
    // set to R.id.tv_ok. In that case v_line and year are never searched.
    int id;
    missingId: {
      id = R.id.day;
      WheelView day = (WheelView) rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = (WheelView) rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.minute;
      WheelView minute = (WheelView) rootView.findViewById(id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = (WheelView) rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = (TextView) rootView.findViewById(id);
      if (tvDTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = (WheelView) rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a LinearLayout. Any other root type
      // makes this line throw ClassCastException instead of the missing-view error.
      return new LayoutYearMonthDayHourMinuteTimeBinding((LinearLayout) rootView, day, hour, minute,
          month, tvCancel, tvDTitle, tvOk, vLine, year);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
