/*
 * Stand-in for NetEase IM's MsgService (com.netease.nimlib.sdk.msg), which can't be had here: the
 * in-process message store of the signed-in account - sending keeps the message in its session's
 * history and in the recent contacts.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {

    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** Recent contacts, newest first. */
    InvocationFuture<List<RecentContact>> queryRecentContacts();

    InvocationFuture<List<RecentContact>> queryRecentContacts(int limit);

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    void deleteRecentContact(RecentContact recent);

    /** Keeps the message's changed local extension in its session's history. */
    void updateIMMessage(IMMessage message);

    /**
     * Up to limit messages of the anchor's session older (QUERY_OLD) or newer (QUERY_NEW) than the
     * anchor, in ascending time order when asc is true.
     */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit,
                                                         boolean asc);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    /** No word list is loaded here: the text is always passed (operator 0). */
    LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement);
}
