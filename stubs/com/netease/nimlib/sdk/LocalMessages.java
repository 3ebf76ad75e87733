/*
 * Part of the stand-in for NetEase IM (com.netease.nimlib.sdk), which can't be had here: the
 * in-process MsgService and MsgServiceObserve. Histories and recent contacts are kept per signed-in
 * account; a P2P message is also delivered into the peer account's history as an unread incoming
 * one, found there when that account signs in on this process (once: a resend of a message already
 * kept is not delivered again).
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class LocalMessages implements MsgService, MsgServiceObserve {

    /** Session key (account, session type, session id) to its messages, oldest first. */
    private final Map<String, List<IMMessage>> histories = new HashMap<>();
    private final Map<String, RecentContact> recents = new HashMap<>();
    private final Local.Observers<IMMessage> status = new Local.Observers<>();
    private final Local.Observers<List<RecentContact>> recentObservers = new Local.Observers<>();

    private static String key(SessionTypeEnum type, String sessionId) {
        return Local.account + "|" + type + "|" + sessionId;
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        // Marked success at once, with no send in progress, whereas NIM first reports the message
        // as sending and changes its status only when the server answers.
        message.setStatus(MsgStatusEnum.success);
        String key = key(message.getSessionType(), message.getSessionId());
        RecentContact contact;
        synchronized (this) {
            IMMessage stored = Local.stored(message);
            List<IMMessage> history = histories.get(key);
            if (history == null) {
                histories.put(key, history = new ArrayList<>());
            }
            boolean kept = history.removeIf(m -> m.getUuid().equals(stored.getUuid()));
            history.add(stored);
            RecentContact old = recents.get(key);
            contact = new RecentContact(stored, old == null ? 0 : old.getUnreadCount());
            recents.put(key, contact);
            if (message.getSessionType() == SessionTypeEnum.P2P && message.getFromAccount() != null
                    && !(resend && kept) && !message.getSessionId().equals(message.getFromAccount())) {
                deliver(stored);
            }
        }
        status.notify(message);
        recentObservers.notify(new ArrayList<>(Collections.singletonList(contact)));
        return Local.success(null);
    }

    /** Puts the peer's copy of a sent P2P message in the peer's session with its sender, unread. */
    private void deliver(IMMessage sent) {
        IMMessage in = new IMMessage(sent.getFromAccount(), SessionTypeEnum.P2P, sent.getMsgType(), sent.getContent(),
                sent.getAttachment(), sent.getFromAccount(), sent.getTime());
        in.setDirect(MsgDirectionEnum.In);
        in.setStatus(MsgStatusEnum.success);
        in.setRemoteExtension(sent.getRemoteExtension());
        String key = sent.getSessionId() + "|" + SessionTypeEnum.P2P + "|" + sent.getFromAccount();
        histories.computeIfAbsent(key, k -> new ArrayList<>()).add(in);
        RecentContact old = recents.get(key);
        recents.put(key, new RecentContact(in, old == null ? 1 : old.getUnreadCount() + 1));
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return queryRecentContacts(Integer.MAX_VALUE);
    }

    @Override
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts(int limit) {
        String prefix = Local.account + "|";
        List<RecentContact> result = new ArrayList<>();
        for (Map.Entry<String, RecentContact> entry : recents.entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                result.add(entry.getValue());
            }
        }
        result.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        return Local.success(result.size() > limit ? new ArrayList<>(result.subList(0, limit)) : result);
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        RecentContact contact;
        synchronized (this) {
            String key = key(sessionType, account);
            RecentContact old = recents.get(key);
            if (old == null || old.getUnreadCount() == 0) {
                return;
            }
            List<IMMessage> history = histories.get(key);
            contact = new RecentContact(history.get(history.size() - 1), 0);
            recents.put(key, contact);
        }
        recentObservers.notify(new ArrayList<>(Collections.singletonList(contact)));
    }

    @Override
    public synchronized void deleteRecentContact(RecentContact recent) {
        recents.remove(key(recent.getSessionType(), recent.getContactId()));
    }

    @Override
    public synchronized void updateIMMessage(IMMessage message) {
        List<IMMessage> history = histories.get(key(message.getSessionType(), message.getSessionId()));
        if (history != null) {
            history.replaceAll(m -> m.getUuid().equals(message.getUuid()) ? Local.stored(message) : m);
        }
    }

    @Override
    public synchronized InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor,
            QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> history = histories.get(key(anchor.getSessionType(), anchor.getSessionId()));
        List<IMMessage> result = new ArrayList<>();
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        long time = anchor.getTime() == 0 && old ? Long.MAX_VALUE : anchor.getTime();
        if (history != null) {
            // Walk away from the anchor: backwards for older messages, forwards for newer ones.
            for (int i = 0; i < history.size() && result.size() < limit; i++) {
                IMMessage m = history.get(old ? history.size() - 1 - i : i);
                boolean side = old ? m.getTime() <= time : m.getTime() >= time;
                if (side && !m.getUuid().equals(anchor.getUuid())) {
                    result.add(m);
                }
            }
        }
        if (old == asc) {
            Collections.reverse(result);
        }
        return Local.success(result);
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        Local.setParser(parser);
    }

    @Override
    public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
        // Never flags anything in this stub: the same fixed result with the text as passed,
        // whereas NIM matches the content against its local anti-spam word list and may replace
        // what it finds.
        return new LocalAntiSpamResult(0, content);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        status.observe(observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        recentObservers.observe(observer, register);
    }

    /**
     * The observer is dropped, so it is never called, while NIM calls it with each batch of
     * incoming messages.
     */
    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        // Only other users' messages would be received; none reach this process.
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        // Sent by a server only.
    }

    @Override
    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        // Revokes come from peers only.
    }

    @Override
    public void observeBroadcastMessage(Observer<BroadcastMessage> observer, boolean register) {
        // Sent by a server only.
    }
}
