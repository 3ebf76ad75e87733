/*
 * Stand-in for NetEase IM's AVChatType (com.netease.nimlib.sdk.avchat.constant), which can't be
 * had here: the kind of call, audio or video.
 */
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatType {
    AUDIO(1), VIDEO(2);

    private final int value;

    AVChatType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
