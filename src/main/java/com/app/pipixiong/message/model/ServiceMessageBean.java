/*
 * Immutable row value for the service message list. All five fields are set once in the
 * constructor, as showRecentContacts does, and afterwards are only read through the getters.
 */
package com.app.pipixiong.message.model;

/**
 * A row of the system message list (orders, activities, ...): icon, name, last message, its time and
 * the unread count.
 */
public class ServiceMessageBean {
    private final String msgName;
    /**
     * A drawable resource id rather than a loaded image.
     */
    private final int msgIcon;
    private final String msgContent;
    /**
     * Already formatted for display; empty when the session has no message.
     */
    private final String time;
    private final int unReadCount;

    public ServiceMessageBean(String msgName, int msgIcon, String msgContent, String time, int unReadCount) {
        this.msgName = msgName;
        this.msgIcon = msgIcon;
        this.msgContent = msgContent;
        this.time = time;
        this.unReadCount = unReadCount;
    }

    public String getMsgName() {
        return msgName;
    }

    public int getMsgIcon() {
        return msgIcon;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getTime() {
        return time;
    }

    public int getUnReadCount() {
        return unReadCount;
    }
}
