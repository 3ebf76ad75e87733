/*
 * Suppresses repeated clicks by rejecting any click that arrives within one second of the last
 * click that was accepted.
 */
package com.app.widget.luckpicture.tools;

/**
 * des:防止重复点击
 */
public class DoubleUtils {

    private static final long TIME = 1000;
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < TIME) {
            return true;
        }
        // Only accepted clicks move the timestamp. For example, with clicks at 0, 600 and 1100 ms,
        // the 600 ms click is rejected and the 1100 ms click is accepted.
        lastClickTime = currentTime;
        return false;
    }
}
