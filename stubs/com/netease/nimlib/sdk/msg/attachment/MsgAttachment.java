/*
 * Stand-in for NetEase IM's MsgAttachment (com.netease.nimlib.sdk.msg.attachment), which can't be
 * had here: message content beyond text. Custom attachments are packed with toJson when a message
 * is stored and parsed back through the registered MsgAttachmentParser.
 */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {

    String toJson(boolean send);
}
