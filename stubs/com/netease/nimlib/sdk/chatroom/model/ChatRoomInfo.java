/*
 * Stand-in for NetEase IM's ChatRoomInfo (com.netease.nimlib.sdk.chatroom.model), which can't be
 * had here: a snapshot of an in-process chat room, with the name and announcement its owner's data
 * file (stubs/chatroom-owners.properties) gives it, if any, and an empty extension.
 */
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ChatRoomInfo implements Serializable {
    private final String roomId;
    private final String creator;
    private final int onlineUserCount;
    private final String name;
    private final String announcement;
    private final Map<String, Object> extension = new HashMap<>();

    public ChatRoomInfo(String roomId, String creator, int onlineUserCount, String name, String announcement) {
        this.roomId = roomId;
        this.creator = creator;
        this.onlineUserCount = onlineUserCount;
        this.name = name;
        this.announcement = announcement;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getCreator() {
        return creator;
    }

    public String getName() {
        return name;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    /** Whether the whole room is muted; no call here mutes a room. */
    public boolean isMute() {
        // Fixed false in this stub, while the NetEase SDK reports whether the room is actually
        // muted.
        return false;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }
}
