/*
 * The chat screen calls both methods for each outgoing text message. Empty content or a null
 * payload leaves the message's own push settings in place.
 */
package com.app.pipixiong.message.uikit.api.model.main;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

/**
 * Supplies the push text and payload of each message the chat screen sends.
 */
public interface CustomPushContentProvider {
    String getPushContent(IMMessage message);

    Map<String, Object> getPushPayload(IMMessage message);
}
