/*
 * Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer), which no registry here
 * serves. Plain: an ImageView that shows no frames; a started animation runs for one second per
 * loop and then reports onFinished to the callback. A loop count of zero or less (the app sets
 * -1) runs until stopped.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {

    private static final long LOOP_MS = 1000;

    private int loops = 1;
    private boolean animating;
    private SVGACallback callback;
    private final Runnable finish = () -> {
        animating = false;
        if (callback != null) {
            callback.onFinished();
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(new SVGADrawable(videoItem, new SVGADynamicEntity()));
    }

    /**
     * In this stub no frames play: onFinished comes after one second per loop, so 3 loops give
     * 3000 ms; SVGAPlayer's timing follows the animation's own frames.
     */
    public void startAnimation() {
        removeCallbacks(finish);
        animating = true;
        if (loops > 0) {
            postDelayed(finish, LOOP_MS * loops);
        }
    }

    public void stopAnimation() {
        stopAnimation(false);
    }

    public void stopAnimation(boolean clear) {
        removeCallbacks(finish);
        animating = false;
        if (clear) {
            clear();
        }
    }

    public void clear() {
        setImageDrawable(null);
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public SVGACallback getCallback() {
        return callback;
    }
}
