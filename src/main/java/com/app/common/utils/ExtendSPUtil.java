/*
 * Provides static, typed read and write access (boolean, int, long, String) to a Tray preferences
 * store, plus single-key removal and full clearing. Every method goes through getPrefs, which
 * lazily builds one shared TrayEMMPrefs from whatever Context arrives first and reuses it
 * afterwards. Each operation catches any exception and logs only its message through LogUtil, so
 * writes fail without telling the caller and reads fall back to the supplied default.
 */
package com.app.common.utils;

import android.content.Context;

import net.grandcentrix.tray.TrayPreferences;

public class ExtendSPUtil {

    /**
     * config version.
     */
    private static final int VERSION = 1;

    /**
     * Private, so the class is reached only through its static methods.
     */
    private ExtendSPUtil(Context context) {
    }

    /**
     * Volatile so the double-checked locking in getPrefs never hands another thread a partly
     * constructed instance.
     */
    private volatile static TrayEMMPrefs mPrefs;

    /**
     * Double-checked locking: the second null test inside the lock stops two threads from both
     * creating an instance. The Context matters only on the very first call, and later Contexts
     * are ignored.
     */
    private static TrayEMMPrefs getPrefs(Context mContext) {
        if (mPrefs == null) {
            synchronized(ExtendSPUtil.class){
                if(mPrefs == null){
                    mPrefs = new TrayEMMPrefs(mContext);
                }
            }
        }
        return mPrefs;
    }

    private static class TrayEMMPrefs extends TrayPreferences{
        public TrayEMMPrefs(Context context) {
            // The app's package name is the module name and VERSION is the data version, so all
            // callers share one module per app.
            super(context, context.getPackageName(), VERSION);
        }
    }

    /**
     * Any failure is logged and swallowed, so there is no return value or exception to show that
     * the write did not happen.
     */
    public static void putSharedBoolean(Context mContext, String key, boolean value) {
        try{
            TrayEMMPrefs spUtil = getPrefs(mContext);
            spUtil.put(key, value);
        } catch (Exception e){
            LogUtil.e(e.getMessage());
        }
    }

    public static void putSharedInt(Context mContext, String key, int value) {
        try{
            TrayEMMPrefs spUtil = getPrefs(mContext);
            spUtil.put(key, value);
        } catch (Exception e){
            LogUtil.e(e.getMessage());
        }
    }

    public static void putSharedLong(Context mContext, String key, long value) {
        try{
            TrayEMMPrefs spUtil = getPrefs(mContext);
            spUtil.put(key, value);
        } catch (Exception e){
            LogUtil.e(e.getMessage());
        }
    }

    public static void putSharedString(Context mContext, String key, String value) {
        try{
            TrayEMMPrefs spUtil = getPrefs(mContext);
            spUtil.put(key, value);
        } catch (Exception e){
            LogUtil.e(e.getMessage());
        }
    }

    public static boolean getSharedBoolean(Context mContext, String key){
        // Defaults to false when the key is absent or the read fails.
        return getSharedBoolean(mContext, key, false);
    }

    public static boolean getSharedBoolean(Context mContext, String key, boolean defValue) {
        // Preset to defValue so that if getPrefs or getBoolean throws, the caller still gets the
        // default rather than an uninitialised value.
        boolean result = defValue;
        try{
            TrayEMMPrefs spUtil = getPrefs(mContext);
            result = spUtil.getBoolean(key, defValue);
        } catch (Exception e){
            LogUtil.e(e.getMessage());
        }
        return result;
    }

    public static int getSharedInt(Context mContext, String key){
        // Defaults to 0 when the key is absent or the read fails.
        return getSharedInt(mContext, key, 0);
    }

    public static int getSharedInt(Context mContext, String key, int defValue) {
        int result = defValue;
        try{
            TrayEMMPrefs spUtil = getPrefs(mContext);
            result = spUtil.getInt(key, defValue);
        } catch (Exception e){
            LogUtil.e(e.getMessage());
        }
        return result;
    }

    public static long getSharedLong(Context mContext, String key){
        // Defaults to 0L when the key is absent or the read fails.
        return getSharedLong(mContext, key, 0L);
    }

    public static long getSharedLong(Context mContext, String key, long defValue) {
        long result = defValue;
        try{
            TrayEMMPrefs spUtil = getPrefs(mContext);
            result = spUtil.getLong(key, defValue);
        } catch (Exception e){
            LogUtil.e(e.getMessage());
        }
        return result;
    }

    public static String getSharedString(Context mContext, String key) {
        // Defaults to null, so callers must null-check the result.
        return getSharedString(mContext, key, null);
    }

    public static String getSharedString(Context mContext, String key, String defValue) {
        String result = defValue;
        try{
            TrayEMMPrefs spUtil = getPrefs(mContext);
            result = spUtil.getString(key, defValue);
        } catch (Exception e){
            LogUtil.e(e.getMessage());
        }
        return result;
    }

    public static void remove(Context mContext, String key) {
        try {
            TrayEMMPrefs spUtil = getPrefs(mContext);
            // A null key is skipped quietly, so remove is never called with it.
            if (key != null) {
                spUtil.remove(key);
            }
        } catch (Exception e){
            LogUtil.e(e.getMessage());
        }
    }

    public static void clear(Context mContext) {
        try {
            TrayEMMPrefs spUtil = getPrefs(mContext);
            // Removes every key in this package-named module, not just keys written through this
            // class.
            spUtil.clear();
        } catch (Exception e){
            LogUtil.e(e.getMessage());
        }
    }

}
