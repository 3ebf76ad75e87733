/*
 * Stand-in for NetEase IM's NotificationType (com.netease.nimlib.sdk.msg.constant), which can't be
 * had here: the chat room notifications the in-process chat rooms send to their observers.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationType {
    ChatRoomMemberIn, ChatRoomMemberExit, ChatRoomMemberKicked,
    ChatRoomMemberBlackAdd, ChatRoomMemberBlackRemove, ChatRoomMemberMuteAdd, ChatRoomMemberMuteRemove,
    ChatRoomManagerAdd, ChatRoomManagerRemove, ChatRoomInfoUpdated, ChatRoomRoomMuted, ChatRoomRoomDeMuted,
    ChatRoomMemberTempMuteAdd, ChatRoomMemberTempMuteRemove, ChatRoomQueueChange
}
