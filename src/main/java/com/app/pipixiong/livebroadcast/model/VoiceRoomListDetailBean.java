package com.app.pipixiong.livebroadcast.model;

/**
 * Reply of getLiveBroadcastChatRoom (no caller reads it yet).
 */
public class VoiceRoomListDetailBean {
}
