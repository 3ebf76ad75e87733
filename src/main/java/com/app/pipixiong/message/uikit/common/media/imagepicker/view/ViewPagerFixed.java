/*
 * Paging, touch and adapter handling are ViewPager's own; only the constructor used by layout
 * inflation is declared.
 */
package com.app.pipixiong.message.uikit.common.media.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the image picker's preview. Only its layouts name it; it behaves as its base view.
 */
public class ViewPagerFixed extends ViewPager {
    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
