/*
 * The process's Application class: onCreate stores itself in sApp, then wires RequestManager,
 * activity tracking, the Umeng pre-init, the widget bridge, the SVGA parser, and NIM push and UI
 * kit, in that order. The public fields are shared state that screens read and write through
 * getApp(). Nothing synchronizes them or the two lists.
 */
package com.app.pipixiong;

import android.app.Application;
import android.content.Context;
import android.webkit.WebView;
import android.widget.ImageView;

import com.app.common.http.RequestManager;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.GlobalNoticeEventAttachment;
import com.app.pipixiong.message.utils.HnMixPushMessageHandler;
import com.app.pipixiong.tools.ActivityStackManager;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.InitNIMuikitHelper;
import com.app.pipixiong.utils.RequestInterfaceImpl;
import com.app.pipixiong.utils.SystemUtil;
import com.app.widget.util.WidgetUtil;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.opensource.svgaplayer.SVGAParser;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app's Application: wires the HTTP layer, the activity stack, IM and the widget library at
 * start, and holds the process-wide room and notice state the screens share.
 */
public class BxApplication extends Application {

    /**
     * Set first thing in onCreate; getApp returns null before that.
     */
    private static BxApplication sApp;

    /** Whether the app is in the foreground; kept by ActivityStackManager. */
    public static boolean isActive;

    public boolean isShowGlobalNoticeView;
    public boolean isShowGlobalNoticeIng;
    /** Room screen to return to when a screen opened from a room finishes; "" for none. */
    public String backClassName = "";
    public boolean isAnchor;
    /** Id of the voice room playing in the background; "" for none. */
    public String playingRoomId = "";
    /**
     * Plain ArrayLists shared by every screen that reaches them through getApp(), with no locking.
     */
    public List<GlobalNoticeEventAttachment> mGlobalNoticeList = new ArrayList<>();
    public List<GlobalNoticeEventAttachment> mGlobalJueWeiOpenList = new ArrayList<>();
    public boolean APP_IS_EXIT_BROADCAST;
    /** Umeng channel. */
    public String channelId = "official";

    public static BxApplication getApp() {
        return sApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;
        // The implementation is set before init, and before anything loads URLs, whose page
        // addresses read its base URL once when that class loads.
        RequestManager.getInstance().setRequestImpl(new RequestInterfaceImpl()).init(this);
        ActivityStackManager.getInstance().onApplicationCreated(this);
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", channelId);
        WidgetUtil.init(new AppWidget());
        SVGAParser.Companion.shareParser().init(this);
        NIMPushClient.registerMixPushMessageHandler(new HnMixPushMessageHandler());
        InitNIMuikitHelper.instance().init(this);
    }

    public boolean inMainProcess(Context context) {
        // Compares the package name with SystemUtil's process name for this context, so it is true
        // only in the process named after the package.
        return getPackageName().equals(SystemUtil.getProcessName(context));
    }

    /** What the widget library asks of the app: statistics and image loading. */
    private class AppWidget implements WidgetUtil.IWidget {

        @Override
        public void onEvent(String eventId, String tag, String key) {
            // The key argument is dropped; only eventId and tag reach MobclickAgent.
            MobclickAgent.onEvent(BxApplication.this, eventId, tag);
        }

        @Override
        public void onEvent(String eventId) {
            MobclickAgent.onEvent(BxApplication.this, eventId);
        }

        @Override
        public void onEvent(String eventId, Map<String, String> parameters) {
            MobclickAgent.onEvent(BxApplication.this, eventId, parameters);
        }

        @Override
        public String imageWaterMark() {
            // Both watermark hooks return null.
            return null;
        }

        @Override
        public String textWaterMark() {
            return null;
        }

        @Override
        public void invokeJsMethod(WebView webView, String methodKey, String params) {
            if (webView != null) {
                // Builds methodKey("params") with params placed between double quotes exactly as
                // given, and runs it with no result callback; WebView requires this on its own
                // thread.
                webView.evaluateJavascript(methodKey + "(\"" + params + "\")", null);
            }
        }

        @Override
        public void displayImage(String url, ImageView imageView) {
            ImageLoadUtil.displayImage(url, imageView);
        }

        @Override
        public String getFullUrl(String path) {
            // Paths are returned unchanged, with no base URL added.
            return path;
        }
    }
}
