/*
 * Adds no behaviour to SlidingTabLayout and has only the two-argument constructor used when
 * inflating from XML.
 */
package com.app.pipixiong.widgt.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.app.widget.tablayout.SlidingTabLayout;

/**
 * The order screen's tab strip: a {@link SlidingTabLayout} over its pager.
 */
public class SendOrderSlidingTabLayout extends SlidingTabLayout {

    public SendOrderSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
