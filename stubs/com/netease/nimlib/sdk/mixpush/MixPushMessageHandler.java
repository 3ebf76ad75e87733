/*
 * Stand-in for NetEase IM's MixPushMessageHandler (com.netease.nimlib.sdk.mixpush), which can't be
 * had here: the app's handler for taps on vendor push notifications. No push service runs in this
 * process, so nothing calls it.
 */
package com.netease.nimlib.sdk.mixpush;

import android.content.Context;

import java.util.Map;

public interface MixPushMessageHandler {

    boolean onNotificationClicked(Context context, Map<String, String> payload);

    boolean cleanMixPushNotifications(int type);
}
