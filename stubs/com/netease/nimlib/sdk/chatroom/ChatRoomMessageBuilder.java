/*
 * Stand-in for NetEase IM's ChatRoomMessageBuilder (com.netease.nimlib.sdk.chatroom), which can't
 * be had here: makes chat room messages of the signed-in account.
 */
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public class ChatRoomMessageBuilder {

    private ChatRoomMessageBuilder() {
    }

    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        return new ChatRoomMessage(roomId, MsgTypeEnum.text, text, null, NIMClient.getCurrentAccount());
    }

    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        return new ChatRoomMessage(roomId, MsgTypeEnum.custom, null, attachment, NIMClient.getCurrentAccount());
    }
}
