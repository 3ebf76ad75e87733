/*
 * Wraps the created chat room under its chatroom field.
 */
package com.app.pipixiong.livebroadcast.model;

/**
 * Reply of creating the user's own room.
 */
public class CreateRoomResponseBean {
    private ChatRoomBean chatroom;

    public ChatRoomBean getChatroom() {
        return chatroom;
    }
}
