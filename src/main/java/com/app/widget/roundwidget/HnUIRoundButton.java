/*
 * Passes a negative radius, which RoundOutline turns into half the shorter side, so a 120×40px
 * button gets 20px round ends.
 */
package com.app.widget.roundwidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button with fully rounded ends.
 */
public class HnUIRoundButton extends AppCompatButton {

    public HnUIRoundButton(Context context) {
        this(context, null);
    }

    public HnUIRoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundOutline.apply(this, -1);
    }
}
