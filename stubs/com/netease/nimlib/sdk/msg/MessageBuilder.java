/*
 * Stand-in for NetEase IM's MessageBuilder (com.netease.nimlib.sdk.msg), which can't be had here:
 * makes outgoing messages of the signed-in account, stamped with the current time.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class MessageBuilder {

    private MessageBuilder() {
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return create(sessionId, sessionType, MsgTypeEnum.text, text, null, System.currentTimeMillis());
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file,
                                               String displayName) {
        return create(sessionId, sessionType, MsgTypeEnum.image, null, new ImageAttachment(file, displayName),
                System.currentTimeMillis());
    }

    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum sessionType, File file,
                                               long duration) {
        return create(sessionId, sessionType, MsgTypeEnum.audio, null, new AudioAttachment(file, duration),
                System.currentTimeMillis());
    }

    public static IMMessage createVideoMessage(String sessionId, SessionTypeEnum sessionType, File file,
                                               long duration, int width, int height, String displayName) {
        return create(sessionId, sessionType, MsgTypeEnum.video, null,
                new VideoAttachment(file, duration, width, height, displayName), System.currentTimeMillis());
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType,
                                                MsgAttachment attachment) {
        return create(sessionId, sessionType, MsgTypeEnum.custom, null, attachment, System.currentTimeMillis());
    }

    /** A tip line in the session; its text is set as the content. */
    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType, String content) {
        return create(sessionId, sessionType, MsgTypeEnum.tip, content, null, System.currentTimeMillis());
    }

    /** An anchor for MsgService.queryMessageListEx; time 0 stands for "now". */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        return create(sessionId, sessionType, MsgTypeEnum.text, null, null, time);
    }

    private static IMMessage create(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type,
                                    String content, MsgAttachment attachment, long time) {
        return new IMMessage(sessionId, sessionType, type, content, attachment, NIMClient.getCurrentAccount(), time);
    }
}
