/*
 * Two JSON paths: Gson for binding text to classes, and org.json for loose objects. Both turn
 * parse failures into null instead of throwing.
 */
package com.app.common.utils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * Null for empty or malformed text.
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        try {
            // Gson returns null for empty text; malformed text throws JsonSyntaxException, a
            // RuntimeException, which the catch logs before returning null.
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            LogUtil.e(e.getMessage());
            return null;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Null for null or malformed text.
     */
    public static JSONObject parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
