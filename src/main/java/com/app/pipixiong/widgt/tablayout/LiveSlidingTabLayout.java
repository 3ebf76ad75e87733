/*
 * Adapts the base strip's tab-move-select callback to a one-method OnPageSelectListener that
 * receives the page index.
 */
package com.app.pipixiong.widgt.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.app.widget.tablayout.SlidingTabLayout;

/**
 * The live tab's strip: a {@link SlidingTabLayout} that reports each page the pager settles on.
 */
public class LiveSlidingTabLayout extends SlidingTabLayout {

    public LiveSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPageSelectListener(OnPageSelectListener listener) {
        // Each position reported by the base class goes straight to the listener.
        setOnTabMoveSelectListener(listener::onPageSelected);
    }

    /** Hears the page the pager has moved to. */
    public interface OnPageSelectListener {
        void onPageSelected(int position);
    }
}
