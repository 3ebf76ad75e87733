/*
 * Clips the layout, children included, to a RoundOutline whose radius is 8 times the display
 * density, e.g. 16px at density 2.
 */
package com.app.widget.roundwidget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * LinearLayout with rounded corners (8dp).
 */
public class HnUIRoundLinearLayout extends LinearLayout {

    public HnUIRoundLinearLayout(Context context) {
        this(context, null);
    }

    public HnUIRoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundOutline.apply(this, 8 * getResources().getDisplayMetrics().density);
    }
}
