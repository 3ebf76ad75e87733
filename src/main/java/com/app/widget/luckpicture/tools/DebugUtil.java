/*
 * Provides static logging helpers that forward to android.util.Log at the error, info, debug or
 * verbose level. Each level has two overloads: one takes an explicit tag, and the other uses the
 * shared TAG constant. Every call is guarded by DEBUG, and DEBUG is a compile-time constant set to
 * false, so all of these methods currently do nothing. Setting DEBUG to true turns the output on
 * everywhere. Note that both log and error write at the error level.
 */
package com.app.widget.luckpicture.tools;

import android.util.Log;

/**
 * @desc Log输入类
 */
public class DebugUtil {
    public static final String TAG = "com.luck.picture.lib";
    public static final boolean DEBUG = false;

    public static void log(String tag, String string) {
        if (DEBUG) {
            Log.e(tag, string);
        }
    }

    public static void log(String string) {
        if (DEBUG) {
            Log.e(TAG, string);
        }
    }

    public static void i(String tag, String string) {
        if (DEBUG) {
            Log.i(tag, string);
        }
    }

    public static void i(String string) {
        if (DEBUG) {
            Log.i(TAG, string);
        }
    }

    public static void error(String tag, String string) {
        if (DEBUG) {
            Log.e(tag, string);
        }
    }

    public static void error(String string) {
        if (DEBUG) {
            Log.e(TAG, string);
        }
    }

    public static void debug(String tag, String string) {
        if (DEBUG) {
            Log.d(tag, string);
        }
    }

    public static void debug(String string) {
        if (DEBUG) {
            Log.d(TAG, string);
        }
    }

    public static void v(String tag, String string) {
        if (DEBUG) {
            Log.v(tag, string);
        }
    }

    public static void v(String string) {
        if (DEBUG) {
            Log.v(TAG, string);
        }
    }

}
