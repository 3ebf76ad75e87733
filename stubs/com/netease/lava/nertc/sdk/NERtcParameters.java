/*
 * Stand-in for NetEase NERtc's NERtcParameters (com.netease.lava.nertc.sdk), which no registry here
 * serves: a map of engine parameters.
 */
package com.netease.lava.nertc.sdk;

import java.util.HashMap;
import java.util.Map;

public class NERtcParameters {

    public static final String KEY_AUTO_SUBSCRIBE_AUDIO = "auto_subscribe_audio";

    final Map<String, Object> values = new HashMap<>();

    public void setBoolean(String key, boolean value) {
        values.put(key, value);
    }
}
