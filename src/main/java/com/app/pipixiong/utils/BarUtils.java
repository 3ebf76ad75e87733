/*
 * Switches the light-status-bar flag on an activity's window decor view.
 */
package com.app.pipixiong.utils;

import android.app.Activity;
import android.view.View;

/**
 * Status bar helpers.
 */
public class BarUtils {

    /**
     * Light mode draws dark status bar icons (for light backgrounds); otherwise the icons are light.
     */
    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        // A null activity is ignored rather than failing.
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // Reads the current flags first, so only the light-status-bar bit changes and every other
        // system UI flag is kept.
        int flags = decor.getSystemUiVisibility();
        if (isLightMode) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
