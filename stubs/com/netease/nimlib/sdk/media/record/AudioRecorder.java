/*
 * Stand-in for NetEase IM's AudioRecorder (com.netease.nimlib.sdk.media.record), which can't be
 * had here: there is no microphone in this process, so a "recording" writes an AAC file of silence
 * as long as the time between startRecord and completeRecord (at most maxDuration seconds) and
 * reports it through the callback on the main thread.
 */
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class AudioRecorder {

    /** One ADTS frame (AAC-LC, 16 kHz, mono) of silence: 1024 samples, 64 ms. */
    private static final byte[] SILENT_FRAME = {
            (byte) 0xFF, (byte) 0xF1, 0x60, 0x40, 0x01, 0x7F, (byte) 0xFC, 0x01, 0x40, 0x20, 0x07};
    private static final double FRAMES_PER_MS = 16000 / 1024.0 / 1000;

    private final Context context;
    private final RecordType recordType;
    private final int maxDuration;
    private final IAudioRecordCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable maxReached = this::reachMaxTime;
    private File file;
    private long startTime;

    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context;
        this.recordType = recordType;
        this.maxDuration = maxDuration;
        this.callback = callback;
    }

    public void startRecord() {
        if (file != null) {
            return;
        }
        File dir = new File(context.getCacheDir(), "nim_audio");
        dir.mkdirs();
        File started = file = new File(dir, System.currentTimeMillis() + ".aac");
        startTime = SystemClock.elapsedRealtime();
        handler.post(() -> {
            callback.onRecordReady();
            callback.onRecordStart(started, recordType);
        });
        handler.postDelayed(maxReached, maxDuration * 1000L);
    }

    /** Ends the recording: cancel drops it, otherwise the file is written and reported. */
    public void completeRecord(boolean cancel) {
        if (file == null) {
            return;
        }
        handler.removeCallbacks(maxReached);
        File done = file;
        file = null;
        long length = Math.min(SystemClock.elapsedRealtime() - startTime, maxDuration * 1000L);
        if (cancel) {
            handler.post(callback::onRecordCancel);
            return;
        }
        try (OutputStream out = new FileOutputStream(done)) {
            // The NetEase recorder encodes microphone input; this stub writes only silent frames,
            // one per 64 ms. For example, a 3000 ms recording gives round(3000 × 0.015625) =
            // round(46.875) = 47 frames.
            for (long i = Math.round(length * FRAMES_PER_MS); i > 0; i--) {
                out.write(SILENT_FRAME);
            }
        } catch (IOException e) {
            handler.post(callback::onRecordFail);
            return;
        }
        handler.post(() -> callback.onRecordSuccess(done, length, recordType));
    }

    /** Drops a recording still running and all that it has yet to report. */
    public void destroyAudioRecorder() {
        handler.removeCallbacksAndMessages(null);
        file = null;
    }

    private void reachMaxTime() {
        completeRecord(false);
        handler.post(() -> callback.onRecordReachedMaxTime(maxDuration));
    }
}
