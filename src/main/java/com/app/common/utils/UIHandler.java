/*
 * Gives shared access to one main-looper Handler, and runs work on the UI thread either
 * immediately or by posting it.
 */
package com.app.common.utils;

import android.os.Handler;
import android.os.Looper;

public final class UIHandler {

    private UIHandler() {
        // No-op
    }

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static final Handler get() {
        return handler;
    }
    public static boolean isUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * On the UI thread the runnable runs synchronously, before this method returns.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (isUiThread()) {
            runnable.run();
        } else {
            get().post(runnable);
        }
    }

}
