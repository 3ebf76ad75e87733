/*
 * Like a plain View it draws only its background. The class adds the XML inflation constructor and
 * nothing else.
 */
package com.app.pipixiong.message.uikit.common.media.imagepicker.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Placeholder shown before a picked video plays. Only its layouts name it; it behaves as its base view.
 */
public class GLVideoPlaceholder extends View {
    public GLVideoPlaceholder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
