/*
 * Everything about surface texture handling comes from TextureView; only the constructor used by
 * layout inflation is added.
 */
package com.app.pipixiong.message.uikit.common.media.imagepicker.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * Surface a picked video plays on. Only its layouts name it; it behaves as its base view.
 */
public class GLVideoView extends TextureView {
    public GLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
