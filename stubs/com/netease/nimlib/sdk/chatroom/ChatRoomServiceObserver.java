/*
 * Stand-in for NetEase IM's ChatRoomServiceObserver (com.netease.nimlib.sdk.chatroom), which can't
 * be had here: observers of the in-process chat rooms. Received messages are the rooms'
 * notifications (a ChatRoomNotificationAttachment, e.g. ChatRoomQueueChangeAttachment).
 */
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;

import java.util.List;

public interface ChatRoomServiceObserver {

    void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register);

    void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register);

    void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register);
}
