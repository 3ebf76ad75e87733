/*
 * Stand-in for NetEase IM's ImageAttachment (com.netease.nimlib.sdk.msg.attachment), which can't
 * be had here: a picture file, with its size in pixels read from the file.
 */
package com.netease.nimlib.sdk.msg.attachment;

import android.graphics.BitmapFactory;

import java.io.File;

public class ImageAttachment extends FileAttachment {
    private final int width;
    private final int height;

    public ImageAttachment(File file, String displayName) {
        super(file, displayName);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        width = options.outWidth;
        height = options.outHeight;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
