/*
 * Calendar-based date helpers in the device's default time zone. formatYmd_hms makes a new
 * SimpleDateFormat on each call, since that class is not thread-safe.
 */
package com.app.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Age in whole years of a birth on year-month-day (month from 1): a year counts once its month and day have come. */
    public static int getAge(int year, int month, int day) {
        Calendar today = Calendar.getInstance();
        // Compares month*100+day for today and the birthday: with today in month 3 on day 10 and
        // the birthday in month 8 on day 15, 310 < 815, so one year is taken off the year
        // difference.
        return getYear() - year - ((today.get(Calendar.MONTH) + 1) * 100 + today.get(Calendar.DAY_OF_MONTH) < month * 100 + day ? 1 : 0);
    }

    public static String formatYmd_hms(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }
}
