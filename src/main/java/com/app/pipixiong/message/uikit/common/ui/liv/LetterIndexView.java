/*
 * Declares a plain view type for layout XML; with no drawing or touch code of its own, only its
 * background shows.
 */
package com.app.pipixiong.message.uikit.common.ui.liv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A-Z index bar of the contact lists. Only its layouts name it; it behaves as its base view.
 */
public class LetterIndexView extends View {
    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
