/*
 * Reads the system display metrics once, at class load, and derives a screen width and dp-to-px
 * sizes from them. The width is fixed at that moment, so a later rotation does not change it.
 */
package com.app.pipixiong.message.uikit.common.util.sys;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size and dp conversion from the display metrics.
 */
public class ScreenUtil {

    private static final DisplayMetrics METRICS = Resources.getSystem().getDisplayMetrics();

    /** Screen width in px. */
    public static int screenWidth = METRICS.widthPixels;

    public static int dip2px(float dipValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 1.5, 3 dp gives 4.5
        // + 0.5 = 5 px.
        return (int) (dipValue * METRICS.density + 0.5f);
    }
}
