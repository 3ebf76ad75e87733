/*
 * Stand-in for NetEase IM's MemberType (com.netease.nimlib.sdk.chatroom.constant), which can't be
 * had here: a chat room member's role. The first account to enter a room becomes its CREATOR,
 * later ones enter as GUEST; fixed members (NORMAL, ADMIN, CREATOR) stay listed when offline.
 */
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberType {
    GUEST(-1), NORMAL(0), CREATOR(1), ADMIN(2);

    private final int value;

    MemberType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
