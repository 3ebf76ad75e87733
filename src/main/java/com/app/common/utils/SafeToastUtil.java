/*
 * Only on SDK 25 (Android 7.1), it replaces the Toast's inner handler through reflection on the
 * private mTN and mHandler fields; other versions leave the toast untouched. Only messages
 * dispatched after the swap are covered, so hook is called before show. Any reflection failure is
 * logged, and the toast keeps its original handler.
 */
package com.app.common.utils;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * Android 7.1 throws BadTokenException when a toast's window token is gone before it shows;
 * hook swaps the toast's internal handler for one that swallows that error.
 */
public class SafeToastUtil {

    public static void hook(Toast toast) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
            return;
        }
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            handlerField.set(tn, new SafeHandler((Handler) handlerField.get(tn)));
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }

    private static class SafeHandler extends Handler {
        private final Handler impl;

        SafeHandler(Handler impl) {
            this.impl = impl;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                // super.dispatchMessage runs either the message's posted callback or
                // handleMessage, so the catch covers both paths.
                super.dispatchMessage(msg);
            } catch (WindowManager.BadTokenException e) {
                LogUtil.e(e.getMessage());
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Forwarding to the original handler keeps the toast's own message handling; the
            // wrapper only adds the catch.
            impl.handleMessage(msg);
        }
    }
}
