/*
 * Stand-in for NetEase IM's EventSubscribeRequest (com.netease.nimlib.sdk.event.model), which
 * can't be had here: which event type of which publishers to follow, and for how long.
 */
package com.netease.nimlib.sdk.event.model;

import java.util.List;

public class EventSubscribeRequest {
    private int eventType;
    private List<String> publishers;
    private long expiry;
    private boolean syncCurrentValue;

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public List<String> getPublishers() {
        return publishers;
    }

    public void setPublishers(List<String> publishers) {
        this.publishers = publishers;
    }

    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }

    public void setSyncCurrentValue(boolean syncCurrentValue) {
        this.syncCurrentValue = syncCurrentValue;
    }
}
