/*
 * Stand-in for NetEase IM's ChatRoomQueueChangeType (com.netease.nimlib.sdk.msg.constant), which
 * can't be had here: OFFER (updateQueue), POLL (pollQueue) and DROP (dropQueue).
 */
package com.netease.nimlib.sdk.msg.constant;

public enum ChatRoomQueueChangeType {
    OFFER, POLL, DROP
}
