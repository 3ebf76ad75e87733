/*
 * Null-tolerant string helpers: blank tests that trim, a null-to-"" converter, number parsing that
 * defaults to 0, random alphanumeric codes from SecureRandom, and duration and price formatting.
 */
package com.app.common.utils;

import android.text.TextUtils;
import android.widget.TextView;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.Locale;

/**
 * String helpers; getString never returns null.
 */
public class StringUtil {

    private static final String ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static boolean isEmpty(String str) {
        // A string of only blanks counts as empty, so " " is empty and isNumeric(" ") is false.
        return str == null || str.trim().length() == 0;
    }

    /**
     * True when the view's text is empty or only blanks (EditText is a TextView).
     */
    public static boolean isEmpty(TextView view) {
        // A null view also counts as empty.
        return view == null || isEmpty(view.getText().toString());
    }

    public static String getString(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static boolean equal(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isNumeric(String str) {
        // Accepts only whole numbers with an optional leading minus: "-12" passes; "+12", "1.5"
        // and " 12" fail.
        return !isEmpty(str) && str.matches("-?\\d+");
    }

    /**
     * Whole numbers, also from "12.0"-style values that JSON maps hold; 0 when not a number.
     */
    public static int toInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            // BigDecimal accepts "12.0" and "1e2", and intValue drops the fraction, so "12.9"
            // gives 12. A null becomes "", which throws NumberFormatException, so the result is 0.
            return new BigDecimal(getString(value).trim()).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String randomAlphanumeric(int count) {
        StringBuilder sb = new StringBuilder(count);
        for (int i = 0; i < count; i++) {
            // Each character is drawn uniformly from the 62 symbols.
            sb.append(ALPHANUMERIC.charAt(RANDOM.nextInt(ALPHANUMERIC.length())));
        }
        return sb.toString();
    }

    /**
     * Seconds as mm:ss, or HH:mm:ss from an hour on.
     */
    public static String secToTime(int seconds) {
        // 3725 seconds gives 1 hour, 2 minutes and 5 seconds, so "01:02:05"; 125 seconds gives
        // "02:05".
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.US, "%02d:%02d", minute, second);
    }

    /**
     * A price without trailing zeros: 12 -> "12", 12.50 -> "12.5".
     */
    public static String formatPrice(double price) {
        // String.valueOf keeps the double's shortest decimal form, so 0.1 stays "0.1" instead of
        // its binary expansion. toPlainString keeps 100.0 as "100" rather than "1E+2".
        return new BigDecimal(String.valueOf(price)).stripTrailingZeros().toPlainString();
    }
}
