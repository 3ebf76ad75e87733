/*
 * Clips the layout and everything drawn in it to a RoundOutline with a radius of 8 times the
 * display density, e.g. 24px at density 3.
 */
package com.app.widget.roundwidget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/**
 * RelativeLayout with rounded corners (8dp).
 */
public class HnUIRoundRelativeLayout extends RelativeLayout {

    public HnUIRoundRelativeLayout(Context context) {
        this(context, null);
    }

    public HnUIRoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundOutline.apply(this, 8 * getResources().getDisplayMetrics().density);
    }
}
