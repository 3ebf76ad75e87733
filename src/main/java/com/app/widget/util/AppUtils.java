/*
 * Converts to pixels from the context's display metrics, rounding to the nearest pixel, and
 * derives widths from the screen width.
 */
package com.app.widget.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversion and screen sizes for the widgets.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // applyDimension with the sp unit includes the user's font scale, which dip2px leaves out.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Dialogs take four fifths of the screen width. */
    public static int getDialogWidth(Context context) {
        // Multiplying before dividing keeps precision: a 1080 px screen gives 864.
        return getScreenWidth(context) * 4 / 5;
    }
}
