/*
 * Holds only the room id, null when none was set.
 */
package com.app.pipixiong.home.model;

/**
 * Reply of a team-up match: the room to enter.
 */
public class GanUpMatchChatRoom {
    private String roomId;

    public String getRoomId() {
        return roomId;
    }
}
