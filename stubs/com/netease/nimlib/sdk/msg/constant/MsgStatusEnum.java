/*
 * Stand-in for NetEase IM's MsgStatusEnum (com.netease.nimlib.sdk.msg.constant), which can't be
 * had here: a message is sending until MsgService.sendMessage stores it (success).
 */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending, success, fail
}
