/*
 * Lays out children as a RelativeLayout but measures with the width's MeasureSpec for both
 * dimensions, so a width of EXACTLY 200 px also makes the height EXACTLY 200 px.
 */
package com.app.widget.photovideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout，测量时高度使用宽度的 MeasureSpec
 */
public class HackRelativeLayout extends RelativeLayout {

    public HackRelativeLayout(Context context) {
        super(context);
    }

    public HackRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HackRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HackRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 宽高都按宽度测量
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    /**
     * Maps a MeasureSpec mode to a readable name; any mode other than the three known ones yields
     * the fallback text.
     */
    private String getModeString(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        if (mode == MeasureSpec.AT_MOST) {
            return "AT_MOST";
        } else if (mode == MeasureSpec.UNSPECIFIED) {
            return "UNSPECIFIED";
        } else if (mode == MeasureSpec.EXACTLY) {
            return "EXACTLY";
        } else {
            return "unkown";
        }
    }
}
