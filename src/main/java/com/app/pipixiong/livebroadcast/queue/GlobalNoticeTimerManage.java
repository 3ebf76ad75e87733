/*
 * Keeps one SecondTimer, built when the class loads, that every caller of the getter shares, so
 * starting or cancelling it affects them all.
 */
package com.app.pipixiong.livebroadcast.queue;

/**
 * The home screen's tick (hall-wide gift notices).
 */
public class GlobalNoticeTimerManage extends SecondTimer {
    private static final GlobalNoticeTimerManage INSTANCE = new GlobalNoticeTimerManage();

    public static GlobalNoticeTimerManage getGlobalNoticeTimerManage() {
        return INSTANCE;
    }
}
