/*
 * Sets the picker up from the config once. Each of the five WheelViews gets its colours, size,
 * start value and listener, then refresh computes every wheel's allowed range and labels. values
 * holds the chosen number per wheel and lows the first number each wheel lists, so a wheel index
 * maps to lows + index. A choice on any wheel refreshes only the wheels after it, because a later
 * wheel's range depends on the earlier ones: the days in the month, or a limit that applies only
 * while every earlier wheel sits on it.
 */
package com.app.widget.datepicker;

import android.view.View;

import com.app.base.R;
import com.app.widget.datepicker.config.PickerConfig;
import com.app.widget.datepicker.data.Type;
import com.app.widget.datepicker.data.WheelCalendar;
import com.app.widget.wheelview.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Drives the year, month, day, hour and minute wheels of a picker layout from a
 * {@link PickerConfig}: each wheel offers only values inside the configured range given the
 * wheels before it (no range means a hundred years either way), labelled by the config's formats.
 */
public class TimeWheel {

    private static final int[] IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.minute};

    private final PickerConfig config;
    /**
     * Indexed by level: 0 year, 1 month, 2 day, 3 hour, 4 minute, matching IDS.
     */
    private final WheelView[] wheels = new WheelView[5];
    private final int[] values = new int[5];
    /**
     * lows[level] is the value at index 0 of that wheel, needed to turn a selected index back into
     * a value.
     */
    private final int[] lows = new int[5];

    public TimeWheel(View root, PickerConfig config) {
        this.config = config;
        // A current calendar made from 0 ms counts as unset, so the picker then opens on the
        // present moment.
        WheelCalendar start = config.mCurrentCalendar.isNoRange()
                ? new WheelCalendar(System.currentTimeMillis()) : config.mCurrentCalendar;
        int[] startValues = fields(start);
        String[] formats = {config.yearFormat, config.monthFormat, config.dayFormat, config.hourFormat, config.minuteFormat};
        for (int i = 0; i < 5; i++) {
            final int level = i;
            WheelView wheel = root.findViewById(IDS[i]);
            wheel.setTextColors(config.mWheelTVNormalColor, config.mWheelTVSelectorColor);
            wheel.setTextSize(config.mWheelTVSize);
            wheel.setLineColor(config.lineColor);
            // The year wheel never wraps; the other wheels wrap only if the config allows it.
            wheel.setCyclic(i > 0 && config.cyclic);
            wheel.setOnItemSelectedListener(index -> {
                // With lows[2] = 1, picking index 14 on the day wheel sets day 15.
                values[level] = lows[level] + index;
                refresh(level + 1, formats);
            });
            wheels[i] = wheel;
            values[i] = startValues[i];
        }
        // The hidden wheels still get ranges and values in refresh, so getCurrentHour and
        // getCurrentMinute return the start's time.
        if (config.mType == Type.YEAR_MONTH_DAY) {
            wheels[3].setVisibility(View.GONE);
            wheels[4].setVisibility(View.GONE);
        }
        refresh(0, formats);
    }

    private static int[] fields(WheelCalendar c) {
        return new int[]{c.year, c.month, c.day, c.hour, c.minute};
    }

    /** Rebuilds the wheels from level on, keeping each value inside its allowed range. */
    private void refresh(int from, String[] formats) {
        int[] min = fields(config.mMinCalendar);
        int[] max = fields(config.mMaxCalendar);
        for (int level = from; level < 5; level++) {
            // A wheel is clipped to the minimum only while every earlier wheel equals the
            // minimum's value. With min 2020-03-10, year 2020 and month 3 give days from 10, but
            // month 4 gives days from 1.
            int lo = atLimit(level, min, config.mMinCalendar.isNoRange()) ? min[level] : naturalLow(level);
            int hi = atLimit(level, max, config.mMaxCalendar.isNoRange()) ? max[level] : naturalHigh(level);
            // If the bounds cross, the wheel keeps a single value instead of an empty list.
            hi = Math.max(lo, hi);
            // Clamps the held value into range, so moving from 31 January to February 2023 makes
            // the day 28.
            values[level] = Math.max(lo, Math.min(hi, values[level]));
            lows[level] = lo;
            List<String> labels = new ArrayList<>();
            for (int v = lo; v <= hi; v++) {
                // Each label is the number passed through the wheel's format; %02d turns 5 into
                // 05.
                labels.add(String.format(formats[level], v));
            }
            wheels[level].setItems(labels);
            wheels[level].setCurrentItem(values[level] - lo);
        }
    }

    /** Whether the wheels before this level all sit on the limit's values. */
    private boolean atLimit(int level, int[] limit, boolean noRange) {
        if (noRange) {
            return false;
        }
        for (int i = 0; i < level; i++) {
            if (values[i] != limit[i]) {
                return false;
            }
        }
        return true;
    }

    private int naturalLow(int level) {
        // Without a limit, the year wheel spans 100 years either side of the held year; month and
        // day start at 1, hour and minute at 0.
        return level == 0 ? values[0] - 100 : level <= 2 ? 1 : 0;
    }

    private int naturalHigh(int level) {
        switch (level) {
            case 0:
                return values[0] + 100;
            case 1:
                return 12;
            case 2:
                Calendar c = Calendar.getInstance();
                c.clear();
                // Calendar months are 0-based, hence values[1] - 1. clear() drops the current time
                // of day, so only the year and month decide the length; 2024-02 gives 29.
                c.set(values[0], values[1] - 1, 1);
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    public int getCurrentYear() {
        return values[0];
    }

    public int getCurrentMonth() {
        return values[1];
    }

    public int getCurrentDay() {
        return values[2];
    }

    public int getCurrentHour() {
        return values[3];
    }

    public int getCurrentMinute() {
        return values[4];
    }
}
