/*
 * Static holder shared across the process. Context and account live in memory only. Account info
 * is loaded lazily from preferences and written back on save, which needs setContext first. Before
 * that, saves stay in memory and reads find nothing stored.
 */
package com.app.pipixiong.livebroadcast.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.pipixiong.livebroadcast.model.AccountInfo;

/**
 * Process-wide IM state: the app context, the current NIM account, and the account info used to
 * join voice rooms (kept in preferences once a context is set, so it outlives the process).
 */
public class DemoCache {
    private static final String PREFS = "demo_cache";
    private static final String KEY_ACCOUNT_INFO = "account_info";

    private static Context context;
    private static String account;
    private static AccountInfo accountInfo;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        // Only the application context is kept, so the static field holds no activity; null clears
        // it.
        DemoCache.context = context == null ? null : context.getApplicationContext();
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static synchronized AccountInfo getAccountInfo() {
        if (accountInfo == null && context != null) {
            // Loaded on the first read with an empty cache. It is stored as toString's text and
            // rebuilt by the String constructor, so the two must agree.
            String raw = prefs().getString(KEY_ACCOUNT_INFO, null);
            if (raw != null) {
                accountInfo = new AccountInfo(raw);
            }
        }
        return accountInfo;
    }

    public static synchronized void saveAccountInfo(AccountInfo info) {
        accountInfo = info;
        if (context != null) {
            // A null info writes null, which removes the key.
            prefs().edit().putString(KEY_ACCOUNT_INFO, info == null ? null : info.toString()).apply();
        }
    }

    private static SharedPreferences prefs() {
        // Assumes context is set; both callers check first.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
