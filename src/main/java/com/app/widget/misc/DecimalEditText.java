/*
 * Wraps an EditText with a single input filter that limits how many digits may follow the decimal
 * point, taking the limit from the decimalNumber attribute (default 2) or setDecimalNumber. Each
 * edit passes through the filter, which turns a leading "." into "0." and drops insertions that
 * would push the fractional part past the limit.
 */
package com.app.widget.misc;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

import com.app.base.R;

public class DecimalEditText extends EditText {

    private static final int DEFAULT_DECIMAL_NUMBER = 2;

    /**
     * Read by the filter on every edit, so a change through setDecimalNumber applies from the next
     * keystroke on.
     */
    private int mDecimalNumber = DEFAULT_DECIMAL_NUMBER;

    public DecimalEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DecimalEditText);
        mDecimalNumber = a.getInt(R.styleable.DecimalEditText_decimalNumber, DEFAULT_DECIMAL_NUMBER);
        a.recycle();
        init();
    }

    public DecimalEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public DecimalEditText(Context context) {
        this(context, null);
    }

    private void init() {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Despite its name this holds the text already in the field (dest), not the text
                // being inserted.
                String sourceStr = dest.toString();
                // Typing "." into an empty field inserts "0." instead, so the value never starts
                // with a bare point.
                if (source.equals(".") && sourceStr.length() == 0) {
                    return "0.";
                }
                if (sourceStr.contains(".")) {
                    // Rejects input after the point that would leave more than mDecimalNumber places;
                    // with 2 and "3.14", any digit inserted after the point gives 3, so it is dropped.
                    int pointIndex = sourceStr.indexOf(".");
                    // Current places, minus the replaced span, plus the inserted length; selecting
                    // "14" in "3.14" (point at 1, dstart 2, dend 4) and typing "7" gives 4 - 1 - 1
                    // - 2 + 1 = 1, which is allowed.
                    int decimals = sourceStr.length() - pointIndex - 1 - (dend - dstart) + (end - start);
                    // Edits at or before the point are never rejected here, because dstart must
                    // lie after pointIndex.
                    if (dstart > pointIndex && decimals > mDecimalNumber) {
                        return "";
                    }
                }
                // Returning null keeps the typed text unchanged; returning "" discards it.
                return null;
            }
        };
        // Replaces the view's whole filter array with this one-element array.
        setFilters(filters);
    }

    public int getDecimalNumber() {
        return mDecimalNumber;
    }

    public void setDecimalNumber(int decimalNumber) {
        mDecimalNumber = decimalNumber;
    }
}
