/*
 * Stand-in for NetEase IM's EnterChatRoomResultData (com.netease.nimlib.sdk.chatroom.model), which
 * can't be had here: the entered room and this user's own member record in it.
 */
package com.netease.nimlib.sdk.chatroom.model;

public class EnterChatRoomResultData {
    private final ChatRoomInfo roomInfo;
    private final ChatRoomMember member;

    public EnterChatRoomResultData(ChatRoomInfo roomInfo, ChatRoomMember member) {
        this.roomInfo = roomInfo;
        this.member = member;
    }

    public String getRoomId() {
        return roomInfo.getRoomId();
    }

    public ChatRoomInfo getRoomInfo() {
        return roomInfo;
    }

    public ChatRoomMember getMember() {
        return member;
    }
}
