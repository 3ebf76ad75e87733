/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry here serves (JitPack
 * only): the app only shows a picture in it, so it is a plain ImageView that fits the picture in.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fits the picture only; no zoom or panning, unlike PhotoView.
        setScaleType(ScaleType.FIT_CENTER);
    }
}
