/*
 * Wraps one ChatRoomBean in the field chatroom; getChatroom returns null when none was set.
 */
package com.app.pipixiong.home.model;

import com.app.pipixiong.livebroadcast.model.ChatRoomBean;

/**
 * Reply of creating a team-up room: the chat room that was made.
 */
public class GanUpChatRoom {
    private ChatRoomBean chatroom;

    public ChatRoomBean getChatroom() {
        return chatroom;
    }
}
