/*
 * Stand-in for NetEase IM's ChatRoomQueueChangeAttachment (com.netease.nimlib.sdk.chatroom.model),
 * which can't be had here: tells a room's observers that its queue changed - OFFER with the key and
 * new content, POLL with the removed entry, DROP when emptied.
 */
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.constant.ChatRoomQueueChangeType;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.Collections;

public class ChatRoomQueueChangeAttachment extends ChatRoomNotificationAttachment {
    private final ChatRoomQueueChangeType changeType;
    private final String key;
    private final String content;

    public ChatRoomQueueChangeAttachment(ChatRoomQueueChangeType changeType, String key, String content) {
        super(NotificationType.ChatRoomQueueChange, Collections.emptyList(), null);
        this.changeType = changeType;
        this.key = key;
        this.content = content;
    }

    public ChatRoomQueueChangeType getChatRoomQueueChangeType() {
        return changeType;
    }

    public String getKey() {
        return key;
    }

    public String getContent() {
        return content;
    }
}
