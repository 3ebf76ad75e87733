/*
 * RelativeLayout that measures its children normally, then forces itself square using the width
 * from the parent's measure spec.
 */
package com.app.widget.photovideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {
    private static final String TAG = "SquareRelativeLayout";

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the spec size whatever its mode, so any height constraint from the parent is
        // ignored.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);

        setMeasuredDimension(width, width);
    }
}
