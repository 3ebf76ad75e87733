/*
 * Stand-in for Umeng's UMConfigure (com.umeng.commonsdk). The served AAR (common 9.8.9) can't load
 * on a JVM: its classes lack the stack map frames that class files of version 51 need, so the
 * verifier rejects them. Plain: statistics start nowhere; the settings are kept.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    static String appKey;
    static String channel;

    public static void preInit(Context context, String key, String channelId) {
        appKey = key;
        channel = channelId;
    }

    /**
     * Only stores key and channel here; Umeng's init starts its SDK.
     */
    public static void init(Context context, String key, String channelId, int deviceType, String pushSecret) {
        preInit(context, key, channelId);
    }
}
