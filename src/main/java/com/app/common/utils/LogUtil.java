/*
 * Wrappers over android.util.Log at debug, info and error levels; the one-argument forms use the
 * fixed TAG.
 */
package com.app.common.utils;

import android.util.Log;

/**
 * Log helper; the one-argument forms log under the default tag.
 */
public class LogUtil {

    private static final String TAG = "pipixiong";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into "null", because Log throws on a null message.
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
