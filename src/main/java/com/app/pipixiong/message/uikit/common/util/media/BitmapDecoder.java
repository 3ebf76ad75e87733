/*
 * Grabs a frame from a video file and writes it out as a JPEG image.
 */
package com.app.pipixiong.message.uikit.common.util.media;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Makes image files from media files.
 */
public class BitmapDecoder {

    /** Saves the first frame of a video as a JPEG; false when the video can't be read or saved. */
    public static boolean extractThumbnail(String videoFile, String thumbFile) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoFile);
            // Without a time argument the retriever picks its own frame. Null means no frame could
            // be decoded.
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) {
                return false;
            }
            File parent = new File(thumbFile).getParentFile();
            if (parent != null) {
                // Missing directories are created first, since opening the output stream fails
                // when they are absent.
                parent.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(thumbFile)) {
                // Quality is 80 of 100. The result is compress's own success flag, and the stream
                // is closed either way.
                return frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
        } catch (Exception e) {
            return false;
        } finally {
            // Runs on every exit, including the early false, and swallows release errors so they
            // never replace the result.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
