/*
 * Stand-in for NetEase IM's IAudioRecordCallback (com.netease.nimlib.sdk.media.record), which
 * can't be had here: what AudioRecorder reports, on the main thread; lengths are in milliseconds
 * except onRecordReachedMaxTime's, in seconds.
 */
package com.netease.nimlib.sdk.media.record;

import java.io.File;

public interface IAudioRecordCallback {

    void onRecordReady();

    void onRecordStart(File audioFile, RecordType recordType);

    void onRecordSuccess(File audioFile, long audioLength, RecordType recordType);

    void onRecordFail();

    void onRecordCancel();

    void onRecordReachedMaxTime(int maxTime);
}
