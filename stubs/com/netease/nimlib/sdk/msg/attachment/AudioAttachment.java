/*
 * Stand-in for NetEase IM's AudioAttachment (com.netease.nimlib.sdk.msg.attachment), which can't
 * be had here: a voice recording with its length in milliseconds.
 */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;

public class AudioAttachment extends FileAttachment {
    private final long duration;

    public AudioAttachment(File file, long duration) {
        super(file, null);
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }
}
