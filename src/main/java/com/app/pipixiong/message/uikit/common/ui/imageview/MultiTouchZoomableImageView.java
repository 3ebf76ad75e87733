/*
 * Turns pinch gestures into a uniform scale of the whole view, held between 1x and 4x.
 */
package com.app.pipixiong.message.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that pinches to zoom between 1x and 4x.
 */
public class MultiTouchZoomableImageView extends AppCompatImageView {

    private final ScaleGestureDetector detector;

    public MultiTouchZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Each step multiplies the current scale by the gesture's factor, then clamps it.
                // At 3.5x a factor of 1.5 gives 5.25, which is held to 4; shrinking below 1 is
                // held at 1.
                float scale = Math.max(1f, Math.min(4f, getScaleX() * d.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Every event is consumed so the view keeps receiving the whole gesture stream. The base
        // class's touch handling is never reached.
        return true;
    }
}
