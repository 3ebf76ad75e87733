/*
 * Stand-in for Tray's TrayPreferences (net.grandcentrix.tray), which no registry here serves:
 * a small working replacement over SharedPreferences, one store per module name, with the members
 * the app calls. Tray's multi-process content provider is not rebuilt.
 */
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

public class TrayPreferences {

    private final SharedPreferences prefs;

    public TrayPreferences(Context context, String module, int version) {
        // The version argument is ignored here, whereas Tray's TrayPreferences keeps a version per
        // module and calls onCreate or onUpgrade when it changes.
        prefs = context.getSharedPreferences("tray_" + module, Context.MODE_PRIVATE);
    }

    public boolean put(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean put(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean put(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean put(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean remove(String key) {
        return prefs.edit().remove(key).commit();
    }

    public boolean clear() {
        return prefs.edit().clear().commit();
    }
}
