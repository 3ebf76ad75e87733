/*
 * Stand-in for NetEase IM's MsgAttachmentParser (com.netease.nimlib.sdk.msg.attachment), which
 * can't be had here: turns a custom attachment's JSON back into an attachment.
 */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {

    MsgAttachment parse(String attach);
}
