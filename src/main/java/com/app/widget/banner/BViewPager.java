/*
 * ViewPager whose touch handling can be switched off. When the flag is false, both the intercept
 * and touch callbacks return false, so swipes neither move pages nor get consumed. Page changes
 * made in code are not affected by these overrides.
 */
package com.app.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 允许使用者禁止用户主动滑动
 */
public class BViewPager extends ViewPager {

    /**
     * Defaults to true, which gives normal ViewPager touch behavior.
     */
    private boolean allowUserScrollable = true;

    public BViewPager(Context context) {
        super(context);
    }

    public BViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowUserScrollable(boolean allowUserScrollable) {
        this.allowUserScrollable = allowUserScrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (allowUserScrollable) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (allowUserScrollable) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }
}
