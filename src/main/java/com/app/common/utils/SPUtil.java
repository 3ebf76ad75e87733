/*
 * Stores and reads single values in the private "share_data" preferences file, choosing the call
 * by the runtime type of the value or default. Boolean, Integer, Long and Float use the matching
 * typed call; anything else is stored as its toString. Reading a key with a default of another
 * type than the stored one makes SharedPreferences throw ClassCastException.
 */
package com.app.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences helper: the default value's type picks the stored type.
 */
public class SPUtil {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates the in-memory copy at once and writes to disk in the background, so a get
        // right afterwards already sees the new value.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = sp(context);
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // Types without their own call come back as Strings: put of the Double 1.5 stores "1.5",
        // and get with default 0.0 returns the String "1.5".
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
