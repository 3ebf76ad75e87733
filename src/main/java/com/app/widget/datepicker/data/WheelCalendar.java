/*
 * Splits epoch milliseconds once, at construction, into year, month (1 to 12), day, hour (0 to 23)
 * and minute, in the default time zone of Calendar.getInstance(). An input of 0 is flagged as
 * noRange; its fields still hold the epoch's local date, which callers skip by checking isNoRange.
 */
package com.app.widget.datepicker.data;

import java.util.Calendar;

/**
 * A moment split into the date picker's fields; 0 milliseconds means no moment (no limit).
 */
public class WheelCalendar {

    public final int year;
    public final int month;
    public final int day;
    public final int hour;
    public final int minute;
    private final boolean noRange;

    public WheelCalendar(long millseconds) {
        noRange = millseconds == 0;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millseconds);
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so January becomes 1 here to match the month wheel's values.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
    }

    public boolean isNoRange() {
        return noRange;
    }
}
