/*
 * A single static helper that view holders call with the raw message text. A view that is not a
 * TextView is left untouched, and the context is never read.
 */
package com.app.pipixiong.message.uikit.business.session.emoji;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Shows message text with its emoticons. The kit's emoticons are Unicode emoji, which text views
 * draw themselves, so the text is set as it is.
 */
public class MoonUtil {

    /** Sets the text on a TextView (or EditText); align is the image-span alignment, unused here. */
    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        if (textView instanceof TextView) {
            ((TextView) textView).setText(value);
        }
    }
}
