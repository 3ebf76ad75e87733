/*
 * Rounded image view that derives one measured side from the other by a ratio read from XML,
 * defaulting to 1. It redoes layout when the ratio is changed in code.
 */
package com.app.widget.misc;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.app.base.R;
import com.app.widget.roundedimageview.RoundedImageView;

public class RatioRoundImageView extends RoundedImageView {

    private float hwRatio;

    private int hwStandard;

    public RatioRoundImageView(Context context) {
        this(context, null);
    }

    public RatioRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ratioImageView, defStyleAttr, 0);
        hwRatio = arr.getFloat(R.styleable.ratioImageView_hwRatio, 1);
        // A hwStandard of 1 makes height the fixed side; any other value, including the default 0,
        // keeps width fixed.
        hwStandard = arr.getInt(R.styleable.ratioImageView_hwStandard, 0);
        arr.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (hwRatio > 0) {
            int width, height;
            // With standard 1, height 200 and ratio 1.5 give width 300; otherwise width 200 gives
            // height 300. A ratio of 0 or below leaves super's measurement untouched.
            if (hwStandard == 1) {
                height = getMeasuredHeight();
                width = (int) (height * hwRatio);
            } else {
                width = getMeasuredWidth();
                height = (int) (width * hwRatio);
            }
            setMeasuredDimension(width, height);
        }
    }

    public float getHwRatio() {
        return hwRatio;
    }

    public void setHwRatio(float hwRatio) {
        this.hwRatio = hwRatio;
        requestLayout();
    }
}
