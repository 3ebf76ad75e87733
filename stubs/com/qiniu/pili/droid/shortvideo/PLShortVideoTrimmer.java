/*
 * Stand-in for PLShortVideoTrimmer of the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo),
 * shipped as a jar with native code that no registry here serves. Plain: there is no codec here,
 * so trimming reports failure to the listener on the main thread.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PLShortVideoTrimmer {

    public enum TRIM_MODE { ACCURATE, FAST }

    private final Handler main = new Handler(Looper.getMainLooper());

    public PLShortVideoTrimmer(Context context, String srcPath, String dstPath) {
    }

    /**
     * Always posts failure here; the Qiniu trimmer writes the cut clip and reports success.
     */
    public void trim(long beginMs, long endMs, TRIM_MODE mode, PLVideoSaveListener listener) {
        main.post(() -> listener.onSaveVideoFailed(PLShortVideoRecorder.ERROR_NO_VIDEO));
    }

    public void cancelTrim() {
        main.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        main.removeCallbacksAndMessages(null);
    }
}
