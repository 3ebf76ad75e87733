/*
 * No cropping logic is declared here. Image display and scaling are those of AppCompatImageView,
 * reached through the XML constructor.
 */
package com.app.pipixiong.message.uikit.common.media.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image being cropped in the image picker. Only its layouts name it; it behaves as its base view.
 */
public class GlideCropImageView extends AppCompatImageView {
    public GlideCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
