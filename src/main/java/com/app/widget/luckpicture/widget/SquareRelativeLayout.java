/*
 * RelativeLayout that keeps itself square by reusing the width measure spec for the height. Its
 * constructors only pass their arguments through to RelativeLayout.
 */
package com.app.widget.luckpicture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 方形布局
 */
public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec twice makes the height follow the same constraint as the width.
        // For example, an exact width of 300 px gives a 300 by 300 measurement, whatever height
        // the parent asks for.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
