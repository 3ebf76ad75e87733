/*
 * Stand-in for PLDroidPlayer's AVOptions (com.pili.pldroid.player), shipped as a jar with native
 * code that no registry here serves: player options, kept.
 */
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {

    /** Normal speed in the player's 0xNNNNDDDD (numerator, denominator) form. */
    public static final int SPEED_NORMAL = 0x00010001;

    final Map<String, Object> values = new HashMap<>();

    public void setInteger(String key, int value) {
        values.put(key, value);
    }

    public void setString(String key, String value) {
        values.put(key, value);
    }
}
