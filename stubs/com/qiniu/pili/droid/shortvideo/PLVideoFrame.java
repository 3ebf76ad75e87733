/*
 * Stand-in for PLVideoFrame of the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo), shipped
 * as a jar with native code that no registry here serves: one decoded video frame.
 */
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;

public class PLVideoFrame {

    private final Bitmap bitmap;

    PLVideoFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap toBitmap() {
        return bitmap;
    }
}
