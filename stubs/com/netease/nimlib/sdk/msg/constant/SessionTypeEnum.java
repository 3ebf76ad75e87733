/*
 * Stand-in for NetEase IM's SessionTypeEnum (com.netease.nimlib.sdk.msg.constant), which can't be
 * had here: the kinds of session a message belongs to.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P(0), Team(1), ChatRoom(10001);

    private final int value;

    SessionTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
