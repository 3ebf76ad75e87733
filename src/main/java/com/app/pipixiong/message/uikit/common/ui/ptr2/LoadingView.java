/*
 * Declares a progress bar type for layout XML; its look comes from the attributes handed to its
 * inflation constructor.
 */
package com.app.pipixiong.message.uikit.common.ui.ptr2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Spinner of the pull-to-refresh header. Only its layouts name it; it behaves as its base view.
 */
public class LoadingView extends ProgressBar {
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
