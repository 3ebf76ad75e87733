/*
 * Stand-in for PLShortVideoRecorder of the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo),
 * shipped as a jar with native code that no registry here serves. Plain: no camera is driven here,
 * so prepare reports the camera error (4) to the listener, sections never begin and concatenation
 * reports failure.
 */
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import com.qiniu.pili.droid.shortvideo.b.k;

public class PLShortVideoRecorder {

    static final int ERROR_SETUP_CAMERA_FAILED = 4;
    static final int ERROR_NO_VIDEO = -1;

    /** Read by the app's PVUtil through reflection. */
    private final k mShortVideoCore = new k();
    private final Handler main = new Handler(Looper.getMainLooper());
    private PLRecordStateListener listener;
    private double speed = 1;
    private boolean flash;

    public void setRecordStateListener(PLRecordStateListener listener) {
        this.listener = listener;
    }

    /**
     * Opens no camera here and always posts error 4; the Qiniu recorder starts the preview and
     * calls onReady.
     */
    public void prepare(GLSurfaceView preview, PLCameraSetting camera, PLMicrophoneSetting microphone,
                        PLVideoEncodeSetting videoEncode, PLAudioEncodeSetting audioEncode,
                        PLWatermarkSetting watermark, PLRecordSetting record) {
        PLRecordStateListener l = listener;
        if (l != null) {
            main.post(() -> l.onError(ERROR_SETUP_CAMERA_FAILED));
        }
    }

    public void setRecordSpeed(double speed) {
        this.speed = speed;
    }

    /**
     * Always false here, so no section ever records; the Qiniu recorder starts recording a
     * section.
     */
    public boolean beginSection() {
        return false;
    }

    public boolean endSection() {
        return false;
    }

    public boolean deleteLastSection() {
        return false;
    }

    public void concatSections(PLVideoSaveListener saveListener) {
        main.post(() -> saveListener.onSaveVideoFailed(ERROR_NO_VIDEO));
    }

    public void switchCamera() {
    }

    public int getMaxExposureCompensation() {
        return 0;
    }

    public boolean isFlashSupport() {
        return false;
    }

    public boolean setFlashEnabled(boolean enabled) {
        flash = enabled;
        return false;
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
        listener = null;
    }
}
