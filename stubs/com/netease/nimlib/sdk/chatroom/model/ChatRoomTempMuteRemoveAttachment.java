/*
 * Stand-in for NetEase IM's ChatRoomTempMuteRemoveAttachment (com.netease.nimlib.sdk.chatroom
 * .model), which can't be had here: the targets' temporary mute was lifted.
 */
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.List;

public class ChatRoomTempMuteRemoveAttachment extends ChatRoomNotificationAttachment {

    public ChatRoomTempMuteRemoveAttachment(List<String> targets) {
        super(NotificationType.ChatRoomMemberTempMuteRemove, targets, null);
    }
}
