/*
 * Reads this app's own versionName from PackageManager; a null context or a missing package record
 * returns null instead of throwing.
 */
package com.app.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtil {

    /**
     * Null without a context or when the package can't be read.
     */
    public static String getVersionName(Context context) {
        if (context == null) return null;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
