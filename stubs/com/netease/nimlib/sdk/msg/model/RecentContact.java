/*
 * Stand-in for NetEase IM's RecentContact (com.netease.nimlib.sdk.msg.model), which can't be had
 * here: one session in the recent list, with its last message and unread count.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/**
 * The NIM SDK's RecentContact is an interface. Here it is a class that reads every field but the
 * unread count from the last message it was given.
 */
public class RecentContact implements Serializable {
    private final IMMessage last;
    private final int unreadCount;

    public RecentContact(IMMessage last, int unreadCount) {
        this.last = last;
        this.unreadCount = unreadCount;
    }

    public String getContactId() {
        return last.getSessionId();
    }

    public SessionTypeEnum getSessionType() {
        return last.getSessionType();
    }

    public String getFromAccount() {
        return last.getFromAccount();
    }

    public MsgTypeEnum getMsgType() {
        return last.getMsgType();
    }

    public String getContent() {
        return last.getContent();
    }

    public long getTime() {
        return last.getTime();
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
