/*
 * Stand-in for PLRecordStateListener of the Qiniu short video SDK
 * (com.qiniu.pili.droid.shortvideo), shipped as a jar with native code that no registry here serves.
 */
package com.qiniu.pili.droid.shortvideo;

public interface PLRecordStateListener {

    void onReady();

    void onError(int code);

    void onDurationTooShort();

    void onRecordStarted();

    void onSectionRecording(long sectionDurationMs, long videoDurationMs, int sectionCount);

    void onRecordStopped();

    void onSectionIncreased(long incDuration, long totalDuration, int sectionCount);

    void onSectionDecreased(long decDuration, long totalDuration, int sectionCount);

    void onRecordCompleted();
}
