/*
 * Stand-in for NetEase IM's ChatRoomTempMuteAddAttachment (com.netease.nimlib.sdk.chatroom.model),
 * which can't be had here: the targets were muted for getMuteDuration() seconds.
 */
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.List;

public class ChatRoomTempMuteAddAttachment extends ChatRoomNotificationAttachment {
    private final long muteDuration;

    public ChatRoomTempMuteAddAttachment(List<String> targets, long muteDuration) {
        super(NotificationType.ChatRoomMemberTempMuteAdd, targets, null);
        this.muteDuration = muteDuration;
    }

    public long getMuteDuration() {
        return muteDuration;
    }
}
