/*
 * Stand-in for NetEase Yidun quick login's QuickLogin (com.netease.nis.quicklogin), which no
 * registry here serves and which asks the mobile carrier for the SIM's number. Plain: with a ready
 * SIM (TelephonyManager's sim state) prefetching gives its line number masked and one-tap login a
 * fresh token and access code; without one both report failure. Listeners are called on the main
 * thread.
 */
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import java.util.UUID;

public class QuickLogin {

    private static final String NO_SIM = "no SIM card ready";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TelephonyManager telephony;
    private UnifyUiConfig uiConfig;

    private QuickLogin(Context context) {
        telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** One per caller, so it reads the SIM of the context it is given. */
    public static QuickLogin getInstance(Context context, String businessId) {
        // businessId is ignored here. The quick login SDK uses it to identify the business to its
        // service.
        return new QuickLogin(context);
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
        uiConfig = config;
    }

    private boolean simReady() {
        return telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        if (!simReady()) {
            main.post(() -> listener.onGetMobileNumberError("", NO_SIM));
            return;
        }
        String number = telephony.getLine1Number();
        String masked = number == null ? "" : number.replaceAll("(\\d{3})\\d{4}(\\d{4})$", "$1****$2");
        String token = UUID.randomUUID().toString();
        main.post(() -> listener.onGetMobileNumberSuccess(token, masked));
    }

    public void onePass(QuickLoginTokenListener listener) {
        if (!simReady()) {
            main.post(() -> listener.onGetTokenError("", NO_SIM));
            return;
        }
        String token = UUID.randomUUID().toString();
        String accessCode = UUID.randomUUID().toString();
        main.post(() -> listener.onGetTokenSuccess(token, accessCode));
    }

    /** Closes the vendor's login page; this stand-in shows none. */
    public void quitActivity() {
    }
}
