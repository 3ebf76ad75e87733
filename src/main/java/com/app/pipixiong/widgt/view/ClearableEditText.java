/*
 * Shows the system clear icon as the end compound drawable while the field has text, kept in step
 * by a text watcher. A finger lifted inside that icon's area empties the field.
 */
package com.app.pipixiong.widgt.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Text field with a clear button at its end while it holds text.
 */
public class ClearableEditText extends AppCompatEditText {

    private final Drawable clear;

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clear = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // The icon is 1.2 times the text size; e.g. 40 px text gives a 48 px square.
        int size = (int) (getTextSize() * 1.2f);
        clear.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showClear(s.length() > 0);
            }
        });
        // Sets the starting state for text given in XML, which was applied before the watcher was
        // added.
        showClear(length() > 0);
    }

    private void showClear(boolean show) {
        Drawable[] d = getCompoundDrawablesRelative();
        // Keeps the start, top and bottom drawables and changes only the end one.
        setCompoundDrawablesRelative(d[0], d[1], show ? clear : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Checks the end drawable slot rather than the text, measuring in from the right padding;
        // e.g. width 500, padding 20 and icon 48 mean any x above 432 counts.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - clear.getBounds().width()) {
            // Emptying the text fires the watcher, which hides the icon.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
