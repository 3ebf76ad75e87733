/*
 * Walks the inserted range code point by code point and rebuilds it without emoji, following the
 * InputFilter contract: returning null keeps the input unchanged, and a returned sequence replaces
 * it.
 */
package com.app.widget.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that drops emoji (characters outside the basic plane, and the symbol and dingbat
 * blocks) from what is typed or pasted.
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean dropped = false;
        for (int i = start; i < end; ) {
            // Reading whole code points keeps the two halves of a surrogate pair together, so 'a',
            // an emoji and 'b' become 'ab'.
            int cp = Character.codePointAt(source, i);
            i += Character.charCount(cp);
            if (isEmoji(cp)) {
                dropped = true;
            } else {
                kept.appendCodePoint(cp);
            }
        }
        return dropped ? kept : null;
    }

    private static boolean isEmoji(int cp) {
        // 0xFE0F and 0x200D are dropped too, because they restyle or join emoji sequences.
        return cp > 0xFFFF || (cp >= 0x2600 && cp <= 0x27BF) || (cp >= 0x2B00 && cp <= 0x2BFF)
                || cp == 0xFE0F || cp == 0x200D;
    }
}
