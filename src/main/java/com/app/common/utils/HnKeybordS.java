/*
 * Thin wrappers over InputMethodManager. Opening focuses the field first, because showSoftInput
 * acts only on the view that has input focus.
 */
package com.app.common.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard for an input field.
 */
public class HnKeybordS {

    public static void openKeybord(EditText editText, Context context) {
        editText.requestFocus();
        // SHOW_IMPLICIT makes a soft request, which the system may choose not to honour.
        imm(context).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeKeybord(EditText editText, Context context) {
        // Hides by the field's window token, which is null when the field is not attached to a
        // window.
        imm(context).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
