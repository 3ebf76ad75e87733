/*
 * Appearance and animation come from ProgressBar and the layout's attributes; the class adds only
 * the inflation constructor.
 */
package com.app.pipixiong.message.uikit.common.media.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Busy spinner of the image picker. Only its layouts name it; it behaves as its base view.
 */
public class GLBusyIndicatorView extends ProgressBar {
    public GLBusyIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
