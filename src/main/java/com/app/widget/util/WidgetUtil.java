/*
 * Holds one IWidget implementation in a static field and forwards each of its other static calls
 * to it. Widget code can then log events, get watermarks, run JavaScript, load images and build
 * URLs without depending on the implementation. init must run first: until a non-null IWidget is
 * set, the void methods do nothing and the String methods return null.
 */
package com.app.widget.util;

import android.webkit.WebView;
import android.widget.ImageView;

import java.util.Map;

public class WidgetUtil {

    /**
     * Set only by init. A later init replaces it, and passing null turns every forwarded call back
     * into a no-op.
     */
    private static IWidget sIWidget;

    public static void init(IWidget iWidget) {
        sIWidget = iWidget;
    }

    public static void onEvent(String eventId, String tag, String key) {
        if (sIWidget != null) {
            sIWidget.onEvent(eventId, tag, key);
        }
    }

    public static void onEvent(String eventId) {
        if (sIWidget != null) {
            sIWidget.onEvent(eventId);
        }
    }

    public static void onEvent(String eventId, Map<String, String> parameters) {
        if (sIWidget != null) {
            sIWidget.onEvent(eventId, parameters);
        }
    }

    public static String imageWaterMark() {
        if (sIWidget != null) {
            return sIWidget.imageWaterMark();
        }
        return null;
    }

    public static String textWaterMark() {
        if (sIWidget != null) {
            return sIWidget.textWaterMark();
        }
        return null;
    }

    public static void invokeJsMethod(WebView webView, String methodKey, String params) {
        if (sIWidget != null) {
            sIWidget.invokeJsMethod(webView, methodKey, params);
        }
    }

    public static void displayImage(String url, ImageView imageView) {
        if (sIWidget != null) {
            sIWidget.displayImage(url, imageView);
        }
    }

    public static String getFullUrl(String path) {
        if (sIWidget != null) {
            return sIWidget.getFullUrl(path);
        }
        return null;
    }

    /**
     * Contract the host supplies through init. Each method here is reached only through the
     * matching WidgetUtil static method.
     */
    public interface IWidget {

        void onEvent(String eventId, String tag, String key);

        void onEvent(String eventId);

        void onEvent(String eventId, Map<String, String> parameters);

        String imageWaterMark();

        String textWaterMark();

        void invokeJsMethod(WebView webView, String methodKey, String params);

        void displayImage(String url, ImageView imageView);

        String getFullUrl(String path);

    }

}
