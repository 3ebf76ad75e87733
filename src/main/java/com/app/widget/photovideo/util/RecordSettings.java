/*
 * Holds the option tables the recorders pick from by index: the SDK's preview ratio, preview size
 * and encoding size enums in declaration order, bitrates from 500 kbps to 4 Mbps, recording
 * speeds, and the output locations.
 */
package com.app.widget.photovideo.util;

import com.app.widget.luckpicture.VideoCutActivity;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;

/**
 * Choices offered to the video recorders: preview ratios and sizes, encoding sizes and bitrates,
 * recording speeds (index 3 is normal speed), and where recordings are written.
 */
public final class RecordSettings {

    private RecordSettings() {
    }

    public static final PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO[] PREVIEW_SIZE_RATIO_ARRAY =
            PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.values();

    public static final PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL[] PREVIEW_SIZE_LEVEL_ARRAY =
            PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.values();

    public static final PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL[] ENCODING_SIZE_LEVEL_ARRAY =
            PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.values();

    /** Bits per second. */
    public static final int[] ENCODING_BITRATE_LEVEL_ARRAY = {
            500 * 1000, 800 * 1000, 1000 * 1000, 1200 * 1000, 1600 * 1000, 2000 * 1000, 2500 * 1000, 4000 * 1000};

    /**
     * Ascending multipliers from 0.25 to 2.0, picked by index.
     */
    public static final double[] RECORD_SPEED_ARRAY = {0.25, 0.5, 0.75, 1.0, 1.5, 2.0};

    public static final String VIDEO_STORAGE_DIR = VideoCutActivity.VIDEO_STORAGE_DIR;

    /**
     * Appends the file name directly, so the directory value must end with a separator for the
     * file to land inside it.
     */
    public static final String RECORD_FILE_PATH = VIDEO_STORAGE_DIR + "record.mp4";
}
