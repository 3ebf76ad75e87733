/*
 * Stand-in for NetEase IM's ChatRoomMessage (com.netease.nimlib.sdk.chatroom.model), which can't be
 * had here: a message of an in-process chat room, carrying how its sender showed in the room.
 */
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class ChatRoomMessage extends IMMessage {
    private ChatRoomMessageExtension extension = new ChatRoomMessageExtension(null, null, null);

    /** Used by ChatRoomMessageBuilder and the chat rooms' notifications. */
    public ChatRoomMessage(String roomId, MsgTypeEnum msgType, String content, MsgAttachment attachment,
                           String fromAccount) {
        super(roomId, SessionTypeEnum.ChatRoom, msgType, content, attachment, fromAccount, System.currentTimeMillis());
    }

    public ChatRoomMessageExtension getChatRoomMessageExtension() {
        return extension;
    }

    public void setChatRoomMessageExtension(ChatRoomMessageExtension extension) {
        this.extension = extension;
    }

    @Override
    public ChatRoomMessage clone() {
        return (ChatRoomMessage) super.clone();
    }
}
