/*
 * Turns colour strings into colour ints with Color.parseColor, after trimming and adding a missing
 * '#'. Any entry it can't parse throws IllegalArgumentException, and the whole call fails.
 */
package com.app.common.utils;

import android.graphics.Color;

public class ImageUtil {

    /**
     * Colour strings ("#RRGGBB", or without the '#') to colour ints.
     */
    public static int[] StringFromatColors(String[] colors) {
        int[] result = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            String c = colors[i].trim();
            result[i] = Color.parseColor(c.startsWith("#") ? c : "#" + c);
        }
        return result;
    }
}
