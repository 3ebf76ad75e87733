/*
 * Declares a switch type for layout XML; its checked state and change listeners are exactly those
 * of the base switch.
 */
package com.app.pipixiong.message.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off toggle of the profile settings rows. Only its layouts name it; it behaves as its base view.
 */
public class SwitchButton extends SwitchCompat {
    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
