/*
 * Stand-in for NetEase Yidun quick login's QuickLogin (com.netease.nis.quicklogin), which no
 * registry here serves and which asks the mobile carrier for the SIM's number. No carrier can be
 * reached here, so prefetching the number and one-tap login always report failure to the
 * listener, on the main thread; the app then falls back to SMS login.
 */
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {

    private static final String NO_CARRIER = "no carrier network";
    private static QuickLogin instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private UnifyUiConfig uiConfig;

    private QuickLogin() {
    }

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null) {
            instance = new QuickLogin();
        }
        return instance;
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
        uiConfig = config;
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        main.post(() -> listener.onGetMobileNumberError("", NO_CARRIER));
    }

    public void onePass(QuickLoginTokenListener listener) {
        main.post(() -> listener.onGetTokenError("", NO_CARRIER));
    }
}
