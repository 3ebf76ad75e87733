/*
 * Draws a pulsing set of concentric rings while an animation runs. start() replaces any running
 * ValueAnimator with one that sweeps phase from 0 to 1 every 2400 ms, repeating forever, and each
 * update stores the phase and redraws. onDraw turns that one shared phase into three evenly
 * staggered rings. stop() cancels and drops the animator, and onDraw draws nothing while it is
 * null, so a stopped or detached view is blank.
 */
package com.app.pipixiong.widgt.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Searching animation: three rings that grow from the centre and fade, after {@link #start()}
 * until {@link #stop()}.
 */
public class RippleView extends View {

    private static final int RINGS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#E69588"));
    }

    public void start() {
        // Cancelling first keeps a second start() from leaving an older animator running that
        // would also keep writing phase.
        stop();
        animator = ValueAnimator.ofFloat(0, 1).setDuration(2400);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        phase = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (animator == null) {
            return;
        }
        float max = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < RINGS; i++) {
            // Each ring is offset by a third of a cycle and wrapped into [0,1). With phase 0.5 the
            // rings get 0.5, 0.833 and 0.167 (0.5 + 0.667 = 1.167, mod 1).
            float f = (phase + (float) i / RINGS) % 1f;
            // Opacity falls as a ring grows: f 0.25 gives alpha 120, and f near 1 gives almost 0,
            // so rings fade out at the edge.
            paint.setAlpha((int) (160 * (1 - f)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * f, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
