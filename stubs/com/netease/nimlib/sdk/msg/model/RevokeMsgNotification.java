/*
 * Stand-in for NetEase IM's RevokeMsgNotification (com.netease.nimlib.sdk.msg.model), which can't
 * be had here: a message revoked by its peer. No peer is reached, so none is ever delivered.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class RevokeMsgNotification implements Serializable {
    private final IMMessage message;

    public RevokeMsgNotification(IMMessage message) {
        this.message = message;
    }

    public IMMessage getMessage() {
        return message;
    }
}
