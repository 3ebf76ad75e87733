/*
 * Every constructor leads to the three-argument one, so the outline is installed however the view
 * is created; the radius is 6 times the display density, e.g. 18px at density 3.
 */
package com.app.widget.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.widget.roundwidget.RoundOutline;

/**
 * Image with rounded corners (6dp), clipped through the view outline.
 */
public class RoundedImageView extends AppCompatImageView {

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundOutline.apply(this, 6 * getResources().getDisplayMetrics().density);
    }
}
