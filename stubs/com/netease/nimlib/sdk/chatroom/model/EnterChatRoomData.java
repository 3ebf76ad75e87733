/*
 * Stand-in for NetEase IM's EnterChatRoomData (com.netease.nimlib.sdk.chatroom.model), which can't
 * be had here: the room to enter and how this member shows in it.
 */
package com.netease.nimlib.sdk.chatroom.model;

import java.util.Map;

public class EnterChatRoomData {
    private final String roomId;
    private String nick;
    private String avatar;
    private Map<String, Object> extension;

    public EnterChatRoomData(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }
}
