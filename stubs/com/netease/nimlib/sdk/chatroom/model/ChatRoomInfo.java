/*
 * Stand-in for NetEase IM's ChatRoomInfo (com.netease.nimlib.sdk.chatroom.model), which can't be
 * had here: a snapshot of an in-process chat room. Rooms are made on first entry, so they have no
 * name, announcement or extension of their own (empty extension).
 */
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ChatRoomInfo implements Serializable {
    private final String roomId;
    private final String creator;
    private final int onlineUserCount;
    private final Map<String, Object> extension = new HashMap<>();

    public ChatRoomInfo(String roomId, String creator, int onlineUserCount) {
        this.roomId = roomId;
        this.creator = creator;
        this.onlineUserCount = onlineUserCount;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getCreator() {
        return creator;
    }

    public String getName() {
        return null;
    }

    public String getAnnouncement() {
        return null;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }
}
