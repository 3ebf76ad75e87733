/*
 * Reads device facts from the platform on every call, with nothing cached. Build model and release
 * are never null, thanks to StringUtil.getString. It also gives the active connection's type, the
 * screen size in pixels from the resources' DisplayMetrics, and the wlan0 hardware address.
 */
package com.app.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device facts sent with requests and used for layout sizes.
 */
public class DeviceUtil {

    public static String getBuildModel() {
        return StringUtil.getString(Build.MODEL);
    }

    public static String getBuildVersionRelease() {
        return StringUtil.getString(Build.VERSION.RELEASE);
    }

    /**
     * "WIFI", "MOBILE", "OTHER", or "NONE" without a connection.
     */
    public static String getCurNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // Only Wi-Fi and mobile are named; ethernet, Bluetooth, VPN and every other type return
        // "OTHER".
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "WIFI";
            case ConnectivityManager.TYPE_MOBILE:
                return "MOBILE";
            default:
                return "OTHER";
        }
    }

    public static int getLcdWidth(Context context) {
        // Read from the Context's current resources, so the value follows the current orientation.
        return metrics(context).widthPixels;
    }

    public static int getLcdHeight(Context context) {
        return metrics(context).heightPixels;
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * The hardware address of wlan0, or "" when the system hides it.
     */
    public static String getMacAddress(Context context) {
        try {
            // Any exception while listing or reading interfaces is logged, and the method returns
            // "".
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(ni.getName())) continue;
                byte[] mac = ni.getHardwareAddress();
                // Only the first interface named wlan0 (any case) is read; a null address ends the
                // search with "".
                if (mac == null) return "";
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    // Each byte becomes two upper-case hex digits with colons in between, so a
                    // six-byte address gives 17 characters.
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
        return "";
    }
}
