/*
 * Stand-in for NetEase IM's MsgTypeEnum (com.netease.nimlib.sdk.msg.constant), which can't be had
 * here: the kinds of message content.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text, image, audio, video, location, file, notification, tip, custom
}
