/*
 * Checked state and tinting come unchanged from AppCompatCheckBox; the single constructor exists
 * so layouts can inflate it.
 */
package com.app.pipixiong.message.uikit.common.media.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Select box of the image picker's preview. Only its layouts name it; it behaves as its base view.
 */
public class SuperCheckBox extends AppCompatCheckBox {
    public SuperCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
