/*
 * Stand-in for NetEase IM's MemberQueryType (com.netease.nimlib.sdk.chatroom.constant), which
 * can't be had here: ONLINE_NORMAL lists online fixed members by update time, GUEST_DESC online
 * guests by enter time, newest first.
 */
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberQueryType {
    ONLINE_NORMAL, GUEST_DESC
}
