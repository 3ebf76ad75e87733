/*
 * Binds the layout_hour_minute_time layout to typed fields: two WheelView pickers for hour and
 * minute, cancel and OK text views, and a plain View line, under a LinearLayout root. Callers
 * inflate through either inflate overload or pass an existing root to bind. bind finds all five
 * IDs before constructing, so every field of a built instance is non-null.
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

public final class LayoutHourMinuteTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView minute;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View vLine;

  private LayoutHourMinuteTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView hour,
      @NonNull WheelView minute, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.hour = hour;
    this.minute = minute;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHourMinuteTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so the root is not in any hierarchy and its layout attributes
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHourMinuteTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater only uses parent for layout parameters, and addView
    // below attaches. This requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_hour_minute_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHourMinuteTimeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.minute;
      WheelView minute = rootView.findViewById(id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.v_line;
      // vLine is typed as plain View, so any view type carrying this ID satisfies the lookup. Only
      // its absence makes binding fail.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the given view is a LinearLayout.
      return new LayoutHourMinuteTimeBinding((LinearLayout) rootView, hour, minute, tvCancel, tvOk,
          vLine);
    }
    // id holds the ID whose lookup returned null, since each break follows right after that ID is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
