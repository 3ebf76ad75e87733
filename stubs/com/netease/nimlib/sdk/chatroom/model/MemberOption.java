/*
 * Stand-in for NetEase IM's MemberOption (com.netease.nimlib.sdk.chatroom.model), which can't be
 * had here: names the member a manager marks (manager, blacklist, mute, temporary mute).
 */
package com.netease.nimlib.sdk.chatroom.model;

public class MemberOption {
    private final String roomId;
    private final String account;

    public MemberOption(String roomId, String account) {
        this.roomId = roomId;
        this.account = account;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getAccount() {
        return account;
    }
}
