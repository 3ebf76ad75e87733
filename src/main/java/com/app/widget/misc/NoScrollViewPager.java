package com.app.widget.misc;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the pager from scrolling horizontally through its own reporting of scroll ability.
 */
public class NoScrollViewPager extends ViewPager {
    private boolean noScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    /**
     * Always reporting false tells parents and children that this pager cannot scroll horizontally
     * in either direction.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }
}
