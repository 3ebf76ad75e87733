/*
 * Stand-in for NetEase IM's NotificationAttachment (com.netease.nimlib.sdk.msg.attachment), which
 * can't be had here: the attachment of a notification message, with its type.
 */
package com.netease.nimlib.sdk.msg.attachment;

import com.netease.nimlib.sdk.msg.constant.NotificationType;

public class NotificationAttachment implements MsgAttachment {
    private final NotificationType type;

    public NotificationAttachment(NotificationType type) {
        this.type = type;
    }

    public NotificationType getType() {
        return type;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"type\":\"" + type + "\"}";
    }
}
