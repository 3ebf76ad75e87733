package com.app.pipixiong.livebroadcast.nertcvoiceroom.util;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers for the room's messages and cached account.
 */
public class JsonUtil {

    /**
     * Returns null for empty or malformed text.
     */
    public static JSONObject parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
