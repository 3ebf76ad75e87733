/*
 * A bottom-sheet dialog that shows year, month and day wheels and passes the picked values to a
 * listener when the user confirms. newInstance puts the current, maximum and minimum times in
 * milliseconds into the fragment arguments; onCreate reads them into fields, and onViewCreated
 * then calls initView, which builds a PickerConfig from those fields and attaches a TimeWheel to
 * the root view. The order matters, because the config is built from fields that onCreate fills
 * in. Tapping OK reads the wheel's current year, month, day, hour and minute, sends them to the
 * listener if one is set, and closes the dialog; cancel only closes it.
 */
package com.app.pipixiong.widgt.datepicker;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.pipixiong.R;
import com.app.widget.bottomdialog.BaseBottomDialogFragment;
import com.app.widget.datepicker.TimeWheel;
import com.app.widget.datepicker.config.PickerConfig;
import com.app.widget.datepicker.data.Type;

public class TimeBottomDialog extends BaseBottomDialogFragment {

  private static final String KEY_CURRENT_TIME = "KEY_CURRENT_TIME";

  private static final String KEY_MAX_DATE = "MAX_DATE";
  private static final String KEY_MIN_DATE = "MIN_DATE";

  public TimeBottomDialog() {

  }

  /**
   * Values travel in the arguments Bundle rather than the constructor, so a fragment rebuilt by
   * the system still gets them back in onCreate.
   */
  public static TimeBottomDialog newInstance(long curMillSeconds,long maxDate,long minDate) {
    TimeBottomDialog fragment = new TimeBottomDialog();
    Bundle bundle = new Bundle();
    bundle.putLong(KEY_CURRENT_TIME, curMillSeconds);
    bundle.putLong(KEY_MAX_DATE, maxDate);
    bundle.putLong(KEY_MIN_DATE, minDate);
    fragment.setArguments(bundle);
    return fragment;
  }

  private long maxMillSeconds;
  private long minMillSeconds;
  private long curMillSeconds;

  TextView ivClose;

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initView();
  }

  TimeWheel timeWheel;

  @Override public void initView() {
    ivClose = rootView.findViewById(R.id.tv_cancel);

    ivClose.setOnClickListener(view -> {
      dismiss();
    });
    rootView.findViewById(R.id.tv_ok).setOnClickListener(v -> onClickOk());
    // The config callback is null because the picked date is delivered by onClickOk instead; the
    // "%02d" formats pad single digits, so month 3 shows as "03".
    PickerConfig pickerConfig = (new Builder()).setType(Type.YEAR_MONTH_DAY).setTitle("选择时间").setCallBack(
            null)
            .setMinMillseconds(minMillSeconds)
            .setMaxMillseconds(maxMillSeconds)
            .setCurrentMillseconds(curMillSeconds)
            .setWheelItemTextNormalColor(Color.parseColor("#999999"))
            .setWheelItemTextSelectorColor(Color.parseColor("#333333"))
            .lineColor(Color.parseColor("#D8D8D8"))
            .setWheelItemTextSize(18)
            .setYearFormat("%02d年")
            .setMonthFormat("%02d月")
            .setDayFormat("%02d日")
            .setHourFormat("%02d时")
            .setMinuteFormat("%02d分")
            .build();
    // The wheel is built over rootView, so it needs the views from getLayoutResId to be inflated
    // first.
    timeWheel = new TimeWheel(rootView,pickerConfig);
  }

  @Override public int getLayoutResId() {
    return R.layout.layout_year_month_day_hour_minute_time;
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    return super.onCreateDialog(savedInstanceState);
  }

  private void onClickOk() {
    if (onChooseDateListener != null) {
      // Only the values the wheel holds at tap time are sent, even though the config above shows
      // just year, month and day wheels.
      onChooseDateListener.onChooseDate(timeWheel.getCurrentYear(),timeWheel.getCurrentMonth(),timeWheel.getCurrentDay(),timeWheel.getCurrentHour(),timeWheel.getCurrentMinute());
    }
    dismiss();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

    if (minMillSeconds == 0) {
      minMillSeconds = System.currentTimeMillis();
    }
    // A missing key reads as 0, and that 0 is passed to the picker as a millisecond bound.
    curMillSeconds = getArguments().getLong(KEY_CURRENT_TIME, 0);
    maxMillSeconds = getArguments().getLong(KEY_MAX_DATE, 0);
    minMillSeconds = getArguments().getLong(KEY_MIN_DATE, 0);
  }

  OnChooseDateListener onChooseDateListener;

  /**
   * Sets the date listener. It returns this so the call can be chained
   * after newInstance.
   */
  public TimeBottomDialog setOnChooseDateListener(
          OnChooseDateListener onChooseDateListener) {
    this.onChooseDateListener = onChooseDateListener;

    return this;
  }


  public interface OnChooseDateListener {
    void onChooseDate(int year, int month, int day, int hour, int min);
  }
}
