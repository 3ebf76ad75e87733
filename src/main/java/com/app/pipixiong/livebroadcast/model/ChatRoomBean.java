/*
 * Holds only the created room's id, read through getRoomid.
 */
package com.app.pipixiong.livebroadcast.model;

/**
 * A chat room as the server returns it after creating one.
 */
public class ChatRoomBean {
    private String roomid;

    public String getRoomid() {
        return roomid;
    }
}
