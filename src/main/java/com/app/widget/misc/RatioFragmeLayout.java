/*
 * Frame layout whose height follows its measured width times a height-to-width ratio read from
 * XML, defaulting to 1.0.
 */
package com.app.widget.misc;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.app.base.R;

public class RatioFragmeLayout extends FrameLayout {

    private float hwRatio = 0;

    public RatioFragmeLayout(Context context) {
        this(context, null);
    }

    public RatioFragmeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioFragmeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //获取自定义属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ratioImageView, defStyle, 0);
        hwRatio = a.getFloat(R.styleable.ratioImageView_hwRatio, 1.0f);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A ratio of 0 or below keeps the normal measurement. For example, width 300 and ratio 0.5
        // give height 150, and the cast truncates any fraction.
        if (hwRatio > 0) {
            int width = getMeasuredWidth();
            int height = (int) (width * hwRatio);
            setMeasuredDimension(width, height);
        }

    }
}
