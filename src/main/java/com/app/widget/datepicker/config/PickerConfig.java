/*
 * Plain public fields with defaults, read directly by TimeWheel; nothing is checked here.
 * mMinCalendar and mMaxCalendar start as WheelCalendar(0), which isNoRange reports as no limit, so
 * unset bounds fall back to TimeWheel's own ranges. mCurrentCalendar defaults to the moment the
 * config is created. Each of the five format strings goes to String.format with the wheel's int as
 * its only argument.
 */
package com.app.widget.datepicker.config;

import android.graphics.Color;

import com.app.widget.datepicker.data.Type;
import com.app.widget.datepicker.data.WheelCalendar;
import com.app.widget.datepicker.listener.OnDateSetListener;

/**
 * Settings of a date picker, filled by its builder: wheels shown, range and start, colours, text
 * size and the format of each wheel's labels ("%02d年").
 */
public class PickerConfig {
    public Type mType = Type.ALL;
    public int mThemeColor = Color.parseColor("#E69588");
    public String mCancelString = "取消";
    public String mSureString = "确定";
    public String mTitleString = "";
    public int mToolBarTVColor = Color.WHITE;
    public int mWheelTVNormalColor = Color.parseColor("#999999");
    public int mWheelTVSelectorColor = Color.parseColor("#333333");
    public int mWheelTVSize = 18;
    /**
     * Read by TimeWheel for every wheel except the year, which never wraps.
     */
    public boolean cyclic = true;
    public String mYear = "";
    public String mMonth = "";
    public String mDay = "";
    public String mHour = "";
    public String mMinute = "";
    public WheelCalendar mMinCalendar = new WheelCalendar(0);
    public WheelCalendar mMaxCalendar = new WheelCalendar(0);
    public WheelCalendar mCurrentCalendar = new WheelCalendar(System.currentTimeMillis());
    public OnDateSetListener mCallBack;
    public boolean showUnit = true;
    public int lineColor = Color.LTGRAY;
    public String yearFormat = "%d";
    public String monthFormat = "%02d";
    public String dayFormat = "%02d";
    public String hourFormat = "%02d";
    public String minuteFormat = "%02d";
}
