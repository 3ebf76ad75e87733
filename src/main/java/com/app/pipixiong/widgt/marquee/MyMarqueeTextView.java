/*
 * Turns on single line, marquee ellipsizing with endless repeat, and selection, and reports focus
 * at all times so the scrolling never stops.
 */
package com.app.pipixiong.widgt.marquee;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line text that scrolls endlessly, whether or not it has focus.
 */
public class MyMarqueeTextView extends AppCompatTextView {

    public MyMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats without end.
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        // Reporting focus at all times keeps the marquee running even when another view holds
        // focus.
        return true;
    }
}
