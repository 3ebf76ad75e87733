/*
 * Pairs a menu item id with the VoiceRoomSeat it acts on; both are set once in the constructor and
 * are only read back through getters.
 */
package com.app.pipixiong.livebroadcast.eventbus;

import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomSeat;

public class RoomManagementMenuEvent {
    private int menuId;
    private VoiceRoomSeat seat;

    public RoomManagementMenuEvent(int menuId, VoiceRoomSeat seat) {
        this.menuId = menuId;
        this.seat = seat;
    }

    public int getMenuId() {
        return menuId;
    }

    public VoiceRoomSeat getSeat() {
        return seat;
    }
}
