/*
 * Stand-in for PLMediaFile of the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo), shipped
 * as a jar with native code that no registry here serves: duration and frames of a video file,
 * read through android.media.MediaMetadataRetriever (0 and null where the platform can't tell).
 */
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public class PLMediaFile {

    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    private boolean opened;

    public PLMediaFile(String path) {
        try {
            retriever.setDataSource(path);
            opened = true;
        } catch (RuntimeException e) {
            opened = false;
        }
    }

    public long getDurationMs() {
        String ms = opened ? retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) : null;
        try {
            return ms == null ? 0 : Long.parseLong(ms);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public PLVideoFrame getVideoFrameByTime(long timeMs, boolean keyFrame, int width, int height) {
        if (!opened) {
            return null;
        }
        Bitmap frame = retriever.getFrameAtTime(timeMs * 1000, keyFrame
                ? MediaMetadataRetriever.OPTION_CLOSEST_SYNC : MediaMetadataRetriever.OPTION_CLOSEST);
        return frame == null ? null : new PLVideoFrame(Bitmap.createScaledBitmap(frame, width, height, true));
    }

    public void release() {
        try {
            retriever.release();
        } catch (Exception e) {
            // already released
        }
    }
}
