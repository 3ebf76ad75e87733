/*
 * Stand-in for NetEase IM's ChatRoomStatusChangeData (com.netease.nimlib.sdk.chatroom.model), which
 * can't be had here: this user's connection state in a room (LOGINED once entered).
 */
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.StatusCode;

import java.io.Serializable;

public class ChatRoomStatusChangeData implements Serializable {
    public final String roomId;
    public final StatusCode status;

    public ChatRoomStatusChangeData(String roomId, StatusCode status) {
        this.roomId = roomId;
        this.status = status;
    }
}
