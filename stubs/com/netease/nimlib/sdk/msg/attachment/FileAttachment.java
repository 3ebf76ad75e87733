/*
 * Stand-in for NetEase IM's FileAttachment (com.netease.nimlib.sdk.msg.attachment), which can't be
 * had here: a local file sent with a message. Nothing is uploaded, so the url is the local path.
 */
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class FileAttachment implements MsgAttachment {
    private final String path;
    private final long size;
    private final String displayName;
    private String md5;

    public FileAttachment(File file, String displayName) {
        this.path = file.getAbsolutePath();
        this.size = file.length();
        this.displayName = displayName != null ? displayName : file.getName();
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    /** Where a thumbnail of this file is kept: the cache directory, named after the path. */
    public String getThumbPathForSave() {
        return new File(System.getProperty("java.io.tmpdir"),
                "nim-thumb-" + Integer.toHexString(path.hashCode()) + ".jpg").getAbsolutePath();
    }

    /** The saved thumbnail, or null while there is none. */
    public String getThumbPath() {
        String thumb = getThumbPathForSave();
        return new File(thumb).exists() ? thumb : null;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("path", path).put("size", size).put("name", displayName)
                    .put("md5", md5).toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
