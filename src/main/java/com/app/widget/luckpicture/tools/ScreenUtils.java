/*
 * Converts dp to whole pixels for the picture code by handing the call unchanged to
 * AppUtils.dip2px.
 */
package com.app.widget.luckpicture.tools;

import android.content.Context;

import com.app.widget.util.AppUtils;

/**
 * Dp to pixel conversion for the picture pieces.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int dip2px(Context context, float dp) {
        return AppUtils.dip2px(context, dp);
    }
}
