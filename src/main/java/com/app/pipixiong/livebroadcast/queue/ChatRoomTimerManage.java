/*
 * Holds the single, eagerly created SecondTimer for the voice room; every caller of
 * getChatRoomTimerManage gets that same object.
 */
package com.app.pipixiong.livebroadcast.queue;

/**
 * The voice room's tick (entry banners, noble banners).
 */
public class ChatRoomTimerManage extends SecondTimer {
    private static final ChatRoomTimerManage INSTANCE = new ChatRoomTimerManage();

    public static ChatRoomTimerManage getChatRoomTimerManage() {
        return INSTANCE;
    }
}
