/*
 * Stand-in for NetEase IM's BroadcastMessage (com.netease.nimlib.sdk.msg.model), which can't be
 * had here: a server-wide broadcast. No server is reached, so none is ever delivered.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/**
 * Only the content is kept here, while the NIM SDK's BroadcastMessage also gives its id, sender
 * and time.
 */
public class BroadcastMessage implements Serializable {
    private final String content;

    public BroadcastMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
