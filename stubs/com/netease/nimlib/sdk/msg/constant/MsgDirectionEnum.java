/*
 * Stand-in for NetEase IM's MsgDirectionEnum (com.netease.nimlib.sdk.msg.constant), which can't be
 * had here: Out for messages this user wrote, In for received ones.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out, In
}
