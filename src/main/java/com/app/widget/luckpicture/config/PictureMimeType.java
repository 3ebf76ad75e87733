/*
 * Maps media kinds to small numbers and derives mime type texts from type prefixes or file
 * extensions. PictureSelectorActivity calls fileToType when the system reports no type and
 * isPictureType to choose a kind. It calls getLocalVideoDuration for every file that is not a
 * picture.
 */
package com.app.widget.luckpicture.config;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

/**
 * Media kinds (all, image, video, audio) and the mime type texts ("image/jpeg") of picked files.
 */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    /** The kind of a mime type text: image, video or audio. */
    public static int isPictureType(String pictureType) {
        // Anything that is not audio or video, null and unknown types included, counts as an
        // image.
        if (pictureType != null && pictureType.startsWith("audio")) {
            return ofAudio();
        }
        return pictureToVideo(pictureType);
    }

    /** Video for a video mime type text, image for anything else. */
    public static int pictureToVideo(String pictureType) {
        return pictureType != null && pictureType.startsWith("video") ? ofVideo() : ofImage();
    }

    /** The mime type text of a file, from its extension. */
    public static String fileToType(File file) {
        // Extensions are compared lower-cased, so "clip.MOV" gives "video/mov"; unknown or missing
        // extensions fall to the image branch.
        String ext = extension(file.getName());
        switch (ext) {
            case "mp4": case "3gp": case "avi": case "mkv": case "mov": case "webm":
                return createVideoType(file.getName());
            case "mp3": case "amr": case "aac": case "wav": case "m4a":
                return "audio/" + ext;
            default:
                return createImageType(file.getName());
        }
    }

    public static String createImageType(String path) {
        String ext = extension(path);
        // "jpg" and a missing extension both give "image/jpeg"; "a.png" gives "image/png".
        return "image/" + (ext.isEmpty() || ext.equals("jpg") ? "jpeg" : ext);
    }

    public static String createVideoType(String path) {
        String ext = extension(path);
        // A missing extension gives "video/mp4".
        return "video/" + (ext.isEmpty() ? "mp4" : ext);
    }

    /** Duration of a local video in milliseconds, 0 when it cannot be read. */
    public static int getLocalVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The retriever reports milliseconds as text; a missing value gives 0.
            return TextUtils.isEmpty(ms) ? 0 : Integer.parseInt(ms);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                // Released in every case, even after a failed setDataSource.
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }

    private static String extension(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        // Text after the last dot, lower-cased; no dot gives an empty text.
        return dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
