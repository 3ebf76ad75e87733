/*
 * Only the inflation constructor is declared and onDraw is not overridden, so the view draws
 * nothing beyond its background.
 */
package com.app.pipixiong.message.uikit.common.media.imagepicker.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round recording progress of the camera screen. Only its layouts name it; it behaves as its base view.
 */
public class CircleProgressView extends View {
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
