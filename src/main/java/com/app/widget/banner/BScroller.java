/*
 * Scroller whose startScroll calls all use the duration fixed at construction, no matter what
 * duration the caller passes.
 */
package com.app.widget.banner;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * @see Scroller#startScroll(int, int, int, int, int)
 */
class BScroller extends Scroller {

    private int duration = 1000;

    /**
     * 滑动时间和速率有关
     *
     * @param duration 滑动时间
     */
    public BScroller(Context context, int duration) {
        super(context);
        this.duration = duration;
    }

    /**
     * This constructor leaves duration at its default of 1000.
     */
    public BScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration argument is replaced with the stored one, so callers cannot change
        // the scroll animation's length.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }


}
