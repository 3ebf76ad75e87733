/*
 * Declares an image view type for layout XML; its size comes from its layout parameters alone, as
 * the base class measures it.
 */
package com.app.pipixiong.message.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Cell image of the image picker grid. Only its layouts name it; it behaves as its base view.
 */
public class RatioImage extends AppCompatImageView {
    public RatioImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
