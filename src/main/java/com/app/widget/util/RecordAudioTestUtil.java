/*
 * Checks whether the app can record audio by opening a microphone AudioRecord and starting it.
 * test calls testPermission, treats any thrown error as a failure and shows a toast on failure.
 * testPermission uses the first configuration findAudioRecord can initialize, and falls back to
 * the microphone feature flag when none works.
 */
package com.app.widget.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.app.common.utils.ToastUtil;

public class RecordAudioTestUtil {

    private static final int[] RATES = {8000, 11025, 22050, 44100};

    private RecordAudioTestUtil() {
    }

    public static boolean test(Context context) {
        boolean result = false;
        try {
            result = testPermission(context);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (!result) {
            ToastUtil.show(context, "需要录音相关权限");
        }
        return result;
    }

    /**
     * Returns true when recording actually starts. If no recorder works, it returns true only on a
     * device without a microphone, so such devices are not reported as denied.
     */
    public static boolean testPermission(Context context) throws Throwable {
        AudioRecord audioRecord = findAudioRecord();
        try {
            if (audioRecord != null) {
                audioRecord.startRecording();
                return audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
            } else {
                // Without a usable recorder, only a device that has a microphone counts as denied
                return !existMicrophone(context);
            }
        } catch (Throwable t) {
            // Any failure while starting is judged the same way as having no recorder.
            return !existMicrophone(context);
        } finally {
            if (audioRecord != null) {
                audioRecord.stop();
                audioRecord.release();
            }
        }
    }

    private static boolean existMicrophone(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
    }

    /**
     * Tries up to sixteen combinations of rate, 8- or 16-bit PCM and mono or stereo, and returns
     * the first recorder in STATE_INITIALIZED. The first combination tried is 8000 Hz, 8-bit,
     * mono. Returns null if none initializes.
     */
    private static AudioRecord findAudioRecord() {
        for (int rate : RATES) {
            for (short audioFormat : new short[]{AudioFormat.ENCODING_PCM_8BIT, AudioFormat.ENCODING_PCM_16BIT}) {
                for (short channelConfig : new short[]{AudioFormat.CHANNEL_IN_MONO, AudioFormat.CHANNEL_IN_STEREO}) {
                    int bufferSize = AudioRecord.getMinBufferSize(rate, channelConfig, audioFormat);
                    if (bufferSize != AudioRecord.ERROR_BAD_VALUE) {
                        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, rate, channelConfig, audioFormat, bufferSize);
                        if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                            return audioRecord;
                        }
                    }
                }
            }
        }
        return null;
    }

}
