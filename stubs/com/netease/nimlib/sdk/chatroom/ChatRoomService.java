/*
 * Stand-in for NetEase IM's ChatRoomService (com.netease.nimlib.sdk.chatroom), which can't be had
 * here: chat rooms kept in this process - entering makes the room if needed, members, messages and
 * the room queue are kept, and every change is told to the room's observers as a notification
 * message. Failure codes: 404 unknown room or member, 1000 not signed in, 13003 blacklisted,
 * 13004 muted.
 */
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.util.Entry;

import java.util.List;
import java.util.Map;

public interface ChatRoomService {

    InvocationFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount);

    void exitChatRoom(String roomId);

    /** Stores the message in the room's history; the sender's own observers don't get it back. */
    InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend);

    /** Up to limit messages before (QUERY_OLD, newest first) or after (QUERY_NEW) startTime. */
    InvocationFuture<List<ChatRoomMessage>> pullMessageHistoryEx(String roomId, long startTime, int limit,
                                                                 QueryDirectionEnum direction);

    InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId);

    /** A page of online members older than time (0 = from the newest), see MemberQueryType. */
    InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type, long time,
                                                             int limit);

    InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId, List<String> accounts);

    InvocationFuture<Void> kickMember(String roomId, String account, Map<String, Object> notifyExtension);

    InvocationFuture<ChatRoomMember> markChatRoomManager(boolean isAdd, MemberOption option);

    InvocationFuture<ChatRoomMember> markChatRoomBlackList(boolean isAdd, MemberOption option);

    InvocationFuture<ChatRoomMember> markChatRoomMutedList(boolean isAdd, MemberOption option);

    /** Mutes for duration seconds; 0 lifts the mute. */
    InvocationFuture<Void> markChatRoomTempMute(boolean needNotify, long duration, MemberOption option);

    InvocationFuture<Void> updateQueue(String roomId, String key, String value);

    InvocationFuture<List<Entry<String, String>>> fetchQueue(String roomId);

    /** Removes the entry of key, or the first entry when key is null. */
    InvocationFuture<Entry<String, String>> pollQueue(String roomId, String key);

    InvocationFuture<Void> dropQueue(String roomId);
}
