/*
 * Formats a second count as zero-padded mm:ss below one hour, otherwise hh:mm:ss capped at
 * 99:59:59.
 */
package com.app.widget.photovideo.util;

public class TimeUtil {

    /**
     * 秒数转时间字符串.
     */
    public static String secToTime(long secTime) {
        if (secTime <= 0) return "00:00";
        long min = secTime / 60;
        if (min < 60) {
            long sec = secTime % 60;
            return unitFormat(min) + ":" + unitFormat(sec);
        } else {
            long hour = min / 60;
            // Example: 3725 seconds gives min 62, so hour 1, min 2 and sec 5, which formats as
            // 01:02:05.
            if (hour > 99) return "99:59:59";
            min = min % 60;
            long sec = secTime - hour * 3600 - min * 60;
            return unitFormat(hour) + ":" + unitFormat(min) + ":" + unitFormat(sec);
        }
    }

    public static String unitFormat(long i) {
        // Pads only 0 to 9; negative values are printed unpadded.
        return (i >= 0 && i < 10 ? "0" + Long.toString(i) : "" + i);
    }
}
