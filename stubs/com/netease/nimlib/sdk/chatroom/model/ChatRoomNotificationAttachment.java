/*
 * Stand-in for NetEase IM's ChatRoomNotificationAttachment (com.netease.nimlib.sdk.chatroom.model),
 * which can't be had here: a chat room event (member in, kicked, marked, queue change, ...), with
 * the accounts it concerns and the extension given by the operator.
 */
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChatRoomNotificationAttachment extends NotificationAttachment {
    private final ArrayList<String> targets;
    private final Map<String, Object> extension;

    public ChatRoomNotificationAttachment(NotificationType type, List<String> targets, Map<String, Object> extension) {
        super(type);
        this.targets = new ArrayList<>(targets);
        this.extension = extension;
    }

    public ArrayList<String> getTargets() {
        return targets;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }
}
