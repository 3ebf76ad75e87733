/*
 * Part of the stand-in for NetEase IM (com.netease.nimlib.sdk), which can't be had here: the
 * in-process ChatRoomService and ChatRoomServiceObserver. A room is made when it is first entered:
 * its creator (a fixed member, offline until it enters) is the owner that the data file
 * stubs/chatroom-owners.properties names, else that first entrant; that file also gives a listed
 * room its name and announcement. Changes reach the receive observers as notification messages,
 * while text and custom messages are only kept in the history, since a sender does not get its own
 * room messages back.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTempMuteAddAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTempMuteRemoveAttachment;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.constant.ChatRoomQueueChangeType;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.util.Entry;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

final class LocalChatRooms implements ChatRoomService, ChatRoomServiceObserver {

    private static final class Room {
        final String id;
        final String creator;
        final Map<String, ChatRoomMember> members = new LinkedHashMap<>();
        final LinkedHashMap<String, String> queue = new LinkedHashMap<>();
        final List<ChatRoomMessage> history = new ArrayList<>();

        Room(String id, String creator) {
            this.id = id;
            this.creator = creator;
            member(creator).setMemberType(MemberType.CREATOR);
        }

        ChatRoomInfo info() {
            int online = 0;
            for (ChatRoomMember m : members.values()) {
                online += m.isOnline() ? 1 : 0;
            }
            return new ChatRoomInfo(id, creator, online, OWNERS.getProperty(id + ".name"),
                    OWNERS.getProperty(id + ".announcement"));
        }

        /** The member record of account; a fixed (NORMAL) offline one is made for a newcomer. */
        ChatRoomMember member(String account) {
            ChatRoomMember m = members.get(account);
            if (m == null) {
                m = new ChatRoomMember(id, account);
                m.setMemberType(MemberType.NORMAL);
                members.put(account, m);
            }
            return m;
        }
    }

    /**
     * Room id -> its owner's IM account, and id.name / id.announcement -> its name / announcement,
     * read from the data file (run from the repository root).
     */
    private static final Properties OWNERS = new Properties();

    static {
        try (Reader in = new InputStreamReader(new FileInputStream("stubs/chatroom-owners.properties"),
                StandardCharsets.UTF_8)) {
            OWNERS.load(in);
        } catch (IOException e) {
            // Without the file every room is made with its first entrant as creator.
        }
    }

    private final Map<String, Room> rooms = new HashMap<>();
    private final Local.Observers<List<ChatRoomMessage>> receive = new Local.Observers<>();
    private final Local.Observers<ChatRoomKickOutEvent> kickOut = new Local.Observers<>();
    private final Local.Observers<ChatRoomStatusChangeData> status = new Local.Observers<>();

    /** Tells the room's observers about a change, as a notification message from this user. */
    private void notifyRoom(String roomId, ChatRoomNotificationAttachment attachment) {
        ChatRoomMessage message = new ChatRoomMessage(roomId, MsgTypeEnum.notification, null, attachment,
                Local.account);
        message.setStatus(MsgStatusEnum.success);
        receive.notify(new ArrayList<>(Collections.singletonList(message)));
    }

    private void notifyRoom(String roomId, NotificationType type, String account, Map<String, Object> extension) {
        notifyRoom(roomId, new ChatRoomNotificationAttachment(type, Collections.singletonList(account), extension));
    }

    /** Takes the member offline; guests leave the member list altogether. */
    private static void leave(Room room, ChatRoomMember member) {
        member.setOnline(false);
        if (member.getMemberType() == MemberType.GUEST) {
            room.members.remove(member.getAccount());
        }
    }

    /**
     * retryCount is ignored here; the real service uses it as the number of times it retries
     * entering.
     */
    @Override
    public InvocationFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        String account = Local.account;
        if (account == null) {
            return Local.failure(1000);
        }
        EnterChatRoomResultData result;
        synchronized (this) {
            Room room = rooms.get(data.getRoomId());
            // A missing room is made here on entry, whereas the real service fails entry to a room
            // that was not made beforehand.
            if (room == null) {
                rooms.put(data.getRoomId(), room = new Room(data.getRoomId(),
                        OWNERS.getProperty(data.getRoomId(), account)));
            }
            ChatRoomMember member = room.members.get(account);
            if (member == null) {
                member = new ChatRoomMember(room.id, account);
                member.setMemberType(account.equals(room.creator) ? MemberType.CREATOR : MemberType.GUEST);
                room.members.put(account, member);
            } else if (member.isInBlackList()) {
                return Local.failure(13003);
            }
            long now = System.currentTimeMillis();
            member.setNick(data.getNick());
            member.setAvatar(data.getAvatar());
            member.setExtension(data.getExtension());
            member.setOnline(true);
            member.setEnterTime(now);
            member.setUpdateTime(now);
            result = new EnterChatRoomResultData(room.info(), member);
        }
        // Reports LOGINED directly; the real service first reports CONNECTING and LOGINING for the
        // room.
        status.notify(new ChatRoomStatusChangeData(data.getRoomId(), StatusCode.LOGINED));
        notifyRoom(data.getRoomId(), NotificationType.ChatRoomMemberIn, account, null);
        return Local.success(result);
    }

    /**
     * Only takes the member offline: no ChatRoomMemberExit notification reaches the receive
     * observers, while the real service sends one to the room.
     */
    @Override
    public synchronized void exitChatRoom(String roomId) {
        Room room = rooms.get(roomId);
        ChatRoomMember member = room == null ? null : room.members.get(Local.account);
        if (member != null) {
            leave(room, member);
        }
    }

    @Override
    public synchronized InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        Room room = rooms.get(message.getSessionId());
        ChatRoomMember member = room == null ? null : room.members.get(message.getFromAccount());
        if (member == null || !member.isOnline()) {
            return Local.failure(404);
        }
        if (member.isMuted() || member.isTempMuted()) {
            message.setStatus(MsgStatusEnum.fail);
            return Local.failure(13004);
        }
        message.setChatRoomMessageExtension(new ChatRoomMessageExtension(member.getNick(), member.getAvatar(),
                member.getExtension()));
        message.setStatus(MsgStatusEnum.success);
        room.history.add(Local.stored(message));
        return Local.success(null);
    }

    /**
     * History lives only in this process and holds only messages that went through sendMessage, so
     * it is gone when the process ends, where the real room's history is kept by the server.
     */
    @Override
    public synchronized InvocationFuture<List<ChatRoomMessage>> pullMessageHistoryEx(String roomId, long startTime,
            int limit, QueryDirectionEnum direction) {
        Room room = rooms.get(roomId);
        List<ChatRoomMessage> result = new ArrayList<>();
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        for (int i = 0; room != null && i < room.history.size() && result.size() < limit; i++) {
            ChatRoomMessage m = room.history.get(old ? room.history.size() - 1 - i : i);
            if (old ? m.getTime() <= startTime : m.getTime() >= startTime) {
                result.add(m);
            }
        }
        return Local.success(result);
    }

    @Override
    public synchronized InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        Room room = rooms.get(roomId);
        return room == null ? Local.failure(404) : Local.success(room.info());
    }

    /**
     * Every type other than GUEST_DESC gives the online non-guest members, newest update first;
     * the real NORMAL query also lists fixed members who are offline.
     */
    @Override
    public synchronized InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type,
            long time, int limit) {
        Room room = rooms.get(roomId);
        boolean guests = type == MemberQueryType.GUEST_DESC;
        List<ChatRoomMember> result = new ArrayList<>();
        for (ChatRoomMember m : room == null ? Collections.<ChatRoomMember>emptyList() : room.members.values()) {
            long t = guests ? m.getEnterTime() : m.getUpdateTime();
            if (m.isOnline() && (m.getMemberType() == MemberType.GUEST) == guests && (time == 0 || t < time)) {
                result.add(m);
            }
        }
        result.sort(Comparator.comparingLong(
                (ChatRoomMember m) -> guests ? m.getEnterTime() : m.getUpdateTime()).reversed());
        return Local.success(result.size() > limit ? new ArrayList<>(result.subList(0, limit)) : result);
    }

    @Override
    public synchronized InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId,
            List<String> accounts) {
        Room room = rooms.get(roomId);
        List<ChatRoomMember> result = new ArrayList<>();
        for (String account : accounts) {
            ChatRoomMember m = room == null ? null : room.members.get(account);
            if (m != null) {
                result.add(m);
            }
        }
        return Local.success(result);
    }

    /**
     * No permission is checked here, nor in the manager, blacklist and mute calls below; the real
     * service refuses a caller that lacks the creator or manager role the operation needs.
     */
    @Override
    public InvocationFuture<Void> kickMember(String roomId, String account, Map<String, Object> notifyExtension) {
        synchronized (this) {
            Room room = rooms.get(roomId);
            ChatRoomMember member = room == null ? null : room.members.get(account);
            if (member == null || !member.isOnline()) {
                return Local.failure(404);
            }
            leave(room, member);
        }
        notifyRoom(roomId, NotificationType.ChatRoomMemberKicked, account, notifyExtension);
        if (account.equals(Local.account)) {
            kickOut.notify(new ChatRoomKickOutEvent(roomId));
        }
        return Local.success(null);
    }

    @Override
    public InvocationFuture<ChatRoomMember> markChatRoomManager(boolean isAdd, MemberOption option) {
        ChatRoomMember member;
        synchronized (this) {
            Room room = rooms.get(option.getRoomId());
            if (room == null) {
                return Local.failure(404);
            }
            member = room.member(option.getAccount());
            member.setMemberType(isAdd ? MemberType.ADMIN : MemberType.NORMAL);
            member.setUpdateTime(System.currentTimeMillis());
        }
        notifyRoom(option.getRoomId(), isAdd ? NotificationType.ChatRoomManagerAdd
                : NotificationType.ChatRoomManagerRemove, option.getAccount(), null);
        return Local.success(member);
    }

    @Override
    public InvocationFuture<ChatRoomMember> markChatRoomBlackList(boolean isAdd, MemberOption option) {
        ChatRoomMember member;
        boolean wasOnline;
        synchronized (this) {
            Room room = rooms.get(option.getRoomId());
            if (room == null) {
                return Local.failure(404);
            }
            member = room.member(option.getAccount());
            member.setInBlackList(isAdd);
            wasOnline = isAdd && member.isOnline();
            member.setOnline(member.isOnline() && !isAdd);
        }
        notifyRoom(option.getRoomId(), isAdd ? NotificationType.ChatRoomMemberBlackAdd
                : NotificationType.ChatRoomMemberBlackRemove, option.getAccount(), null);
        if (wasOnline && option.getAccount().equals(Local.account)) {
            kickOut.notify(new ChatRoomKickOutEvent(option.getRoomId()));
        }
        return Local.success(member);
    }

    @Override
    public InvocationFuture<ChatRoomMember> markChatRoomMutedList(boolean isAdd, MemberOption option) {
        ChatRoomMember member;
        synchronized (this) {
            Room room = rooms.get(option.getRoomId());
            if (room == null) {
                return Local.failure(404);
            }
            member = room.member(option.getAccount());
            member.setMuted(isAdd);
        }
        notifyRoom(option.getRoomId(), isAdd ? NotificationType.ChatRoomMemberMuteAdd
                : NotificationType.ChatRoomMemberMuteRemove, option.getAccount(), null);
        return Local.success(member);
    }

    @Override
    public InvocationFuture<Void> markChatRoomTempMute(boolean needNotify, long duration, MemberOption option) {
        synchronized (this) {
            Room room = rooms.get(option.getRoomId());
            ChatRoomMember member = room == null ? null : room.members.get(option.getAccount());
            if (member == null) {
                return Local.failure(404);
            }
            member.setTempMuteDuration(Math.max(0, duration));
        }
        if (needNotify) {
            List<String> targets = Collections.singletonList(option.getAccount());
            notifyRoom(option.getRoomId(), duration > 0 ? new ChatRoomTempMuteAddAttachment(targets, duration)
                    : new ChatRoomTempMuteRemoveAttachment(targets));
        }
        return Local.success(null);
    }

    @Override
    public InvocationFuture<Void> updateQueue(String roomId, String key, String value) {
        synchronized (this) {
            Room room = rooms.get(roomId);
            if (room == null) {
                return Local.failure(404);
            }
            room.queue.put(key, value);
        }
        notifyRoom(roomId, new ChatRoomQueueChangeAttachment(ChatRoomQueueChangeType.OFFER, key, value));
        return Local.success(null);
    }

    @Override
    public synchronized InvocationFuture<List<Entry<String, String>>> fetchQueue(String roomId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return Local.failure(404);
        }
        List<Entry<String, String>> result = new ArrayList<>();
        for (Map.Entry<String, String> e : room.queue.entrySet()) {
            result.add(new Entry<>(e.getKey(), e.getValue()));
        }
        return Local.success(result);
    }

    @Override
    public InvocationFuture<Entry<String, String>> pollQueue(String roomId, String key) {
        Entry<String, String> polled;
        synchronized (this) {
            Room room = rooms.get(roomId);
            if (room == null) {
                return Local.failure(404);
            }
            Iterator<Map.Entry<String, String>> it = room.queue.entrySet().iterator();
            if (key == null && it.hasNext()) {
                key = it.next().getKey();
            }
            if (key == null || !room.queue.containsKey(key)) {
                return Local.failure(404);
            }
            polled = new Entry<>(key, room.queue.remove(key));
        }
        notifyRoom(roomId, new ChatRoomQueueChangeAttachment(ChatRoomQueueChangeType.POLL, polled.key, polled.value));
        return Local.success(polled);
    }

    @Override
    public InvocationFuture<Void> dropQueue(String roomId) {
        synchronized (this) {
            Room room = rooms.get(roomId);
            if (room == null) {
                return Local.failure(404);
            }
            room.queue.clear();
        }
        notifyRoom(roomId, new ChatRoomQueueChangeAttachment(ChatRoomQueueChangeType.DROP, null, null));
        return Local.success(null);
    }

    @Override
    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        receive.observe(observer, register);
    }

    @Override
    public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
        kickOut.observe(observer, register);
    }

    @Override
    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
        status.observe(observer, register);
    }
}
