/*
 * Stand-in for Umeng's MobclickAgent (com.umeng.analytics); see UMConfigure for why the served AAR
 * can't be used. Plain: page and event statistics are sent nowhere.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public enum PageMode {
        LEGACY_AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    /**
     * Does nothing here; Umeng's MobclickAgent records and uploads the event.
     */
    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
    }
}
