/*
 * Numeric password field: the number-password input type brings a digit keyboard and masks typed
 * characters, the length filter stops input at six characters, and a letter spacing of one em
 * spreads the centred characters apart.
 */
package com.app.widget.paykeyboard;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry of a six-digit payment password, shown as dots.
 */
public class PayEditTextLayout extends AppCompatEditText {

    public PayEditTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        setGravity(Gravity.CENTER);
        setLetterSpacing(1f);
    }
}
