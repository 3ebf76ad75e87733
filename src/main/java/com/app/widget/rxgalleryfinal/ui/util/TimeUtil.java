/*
 * Formats a timestamp relative to local midnight today, picking the coarsest label that still
 * tells the day apart. The HH:mm time is added unless abbreviated.
 */
package com.app.widget.rxgalleryfinal.ui.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Message times for lists: "14:05" today, "昨天" yesterday, the weekday within the week, "3月8日"
 * this year, "2023/3/8" before.
 */
public final class TimeUtil {

    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private TimeUtil() {
    }

    /** @param abbreviate leave out the time of day for days before today */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(milliseconds);
        // today becomes midnight at the start of the current day, and every window below counts
        // back from it.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long dayMs = 24L * 3600 * 1000;
        String time = format("HH:mm", milliseconds);
        String day;
        // Anything from midnight on, future times included, returns only the time, whatever
        // abbreviate says.
        if (milliseconds >= today.getTimeInMillis()) {
            return time;
        } else if (milliseconds >= today.getTimeInMillis() - dayMs) {
            day = "昨天";
        } else if (milliseconds >= today.getTimeInMillis() - 6 * dayMs) {
            // Covers the five days before yesterday. With today a Wednesday, last Thursday 10:00
            // is no earlier than midnight minus six days and shows as 星期四 10:00. DAY_OF_WEEK is 1
            // for Sunday, hence the -1.
            day = WEEKDAYS[then.get(Calendar.DAY_OF_WEEK) - 1];
        } else if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            day = format("M月d日", milliseconds);
        } else {
            day = format("yyyy/M/d", milliseconds);
        }
        // For example yesterday 09:30 gives 昨天 09:30, or 昨天 alone when abbreviated.
        return abbreviate ? day : day + " " + time;
    }

    private static String format(String pattern, long milliseconds) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(milliseconds);
    }
}
