/*
 * Stand-in for NetEase IM's ChatRoomKickOutEvent (com.netease.nimlib.sdk.chatroom.model), which
 * can't be had here: this user was put out of a room (kicked or blacklisted).
 */
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

public class ChatRoomKickOutEvent implements Serializable {
    private final String roomId;

    public ChatRoomKickOutEvent(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
