/*
 * Holds the single, eagerly created SecondTimer for the broadcast hall; every caller of
 * getChatRoomTimerManage gets that same object.
 */
package com.app.pipixiong.livebroadcast.queue;

/**
 * The broadcast hall's tick (headline rotation).
 */
public class BroadcastRoomTimerManage extends SecondTimer {
    private static final BroadcastRoomTimerManage INSTANCE = new BroadcastRoomTimerManage();

    public static BroadcastRoomTimerManage getChatRoomTimerManage() {
        return INSTANCE;
    }
}
