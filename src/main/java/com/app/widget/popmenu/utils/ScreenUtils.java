/*
 * Forwards dp-to-pixel conversion for the pop-up code to AppUtils.dip2px unchanged.
 */
package com.app.widget.popmenu.utils;

import android.content.Context;

import com.app.widget.util.AppUtils;

/**
 * Dp to pixel conversion for the pop-up pieces.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return AppUtils.dip2px(context, dp);
    }
}
