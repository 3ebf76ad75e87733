/*
 * Stand-in for NetEase IM's StatusBarNotificationConfig (com.netease.nimlib.sdk), which can't be
 * had here: a plain holder of the notification settings the app fills in.
 */
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
    public int notificationSmallIconId;
    public int ledARGB;
    public int ledOnMs;
    public int ledOffMs;
    public String notificationSound;
}
