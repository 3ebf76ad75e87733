/*
 * Holds a user's room id with an int live flag, so a caller can decide whether to enter the room.
 */
package com.app.pipixiong.mine.model;

/**
 * A user's live room; isOnlineAnchor 1 means the user is live in it now.
 */
public class QueryUserRoom {
    private String roomId;
    private int isOnlineAnchor;

    public String getRoomId() {
        return roomId;
    }

    public int getIsOnlineAnchor() {
        return isOnlineAnchor;
    }
}
