/*
 * Sets up the NIM instant-messaging SDK and its UI kit from one lazily created helper. init passes
 * the cached account and token with freshly built options to NIMClient.init, then runs initUIKit
 * in the main process only. initDelayConfig passes the same kind of options to NIMClient.config
 * instead, with reducedIM switched on. options() assembles notification, storage, thumbnail and
 * user-info settings. initUIKit registers the UI kit providers and the online-state manager at
 * most once per helper, guarded by uIKitHasInited.
 */
package com.app.pipixiong.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import com.app.pipixiong.BxApplication;
import com.app.pipixiong.R;
import com.app.pipixiong.home.activity.HomeActivity;
import com.app.pipixiong.livebroadcast.cache.DemoCache;
import com.app.pipixiong.message.uikit.api.NimUIKit;
import com.app.pipixiong.message.uikit.impl.provider.DefaultChatRoomProvider;
import com.app.pipixiong.message.utils.IMLoginNimUtil;
import com.app.pipixiong.message.utils.PPushContentProvider;
import com.app.pipixiong.message.utils.SessionHelper;
import com.app.pipixiong.message.utils.UserOnlineStateContentProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.io.File;

public class InitNIMuikitHelper {

  /**
   * Created lazily by instance() with no locking.
   */
  private static InitNIMuikitHelper instance = null;

  /**
   * Set before the UI kit work starts, so a second or re-entrant initUIKit call returns at once.
   */
  private boolean uIKitHasInited = false;

  private InitNIMuikitHelper() {
  }

  public static InitNIMuikitHelper instance() {
    if (instance == null) {
      instance = new InitNIMuikitHelper();
    }
    return instance;
  }

  public void initDelayConfig(Context context) {
    // 获取缓存的云信账号和token
    LoginInfo loginInfo = loginInfo();
    SDKOptions options = options();
    // reducedIM is true on this path and false in init; options() itself never sets it.
    options.reducedIM = true;
    NIMClient.config(context, loginInfo, options);
  }


  public void init(Context context) {
    // DemoCache receives the context before loginInfo() may write the lowercased account into it.
    DemoCache.setContext(context);
    LoginInfo loginInfo = loginInfo();
    SDKOptions options = options();
    options.reducedIM = false;
    NIMClient.init(context, loginInfo, options);
    // Outside the main process only NIMClient.init runs; UI kit registration is skipped.
    if (BxApplication.getApp().inMainProcess(context)) {
      // 以下逻辑只在主进程初始化时执行
      initUIKit(context);
    }
  }

  public void initUIKit(Context context) {
    if (uIKitHasInited) {
      return;
    }
    uIKitHasInited = true;
    // 初始化UIKit模块
    NimUIKit.init(context);

    // 会话窗口的定制初始化。
    SessionHelper.init();

    // 注册自定义推送文案以及选项
    NimUIKit.setCustomPushContentProvider(new PPushContentProvider());
    // 注册在线状态定制化
    NimUIKit.setOnlineStateContentProvider(new UserOnlineStateContentProvider());
    // 注册聊天室定制化
    NimUIKit.setChatRoomProvider(new DefaultChatRoomProvider());

    // 初始化用户在线状态回调
    OnlineStateEventManager.init();

    // The body of initAVChatKit is empty, so this call adds nothing yet.
    initAVChatKit();
  }

  /**
   * Builds a new SDKOptions on each call, so init and initDelayConfig never share or mutate one
   * instance.
   */
  private SDKOptions options() {
    SDKOptions options = new SDKOptions();

    // 通知栏配置
    StatusBarNotificationConfig config = new StatusBarNotificationConfig();
    config.notificationEntrance = HomeActivity.class; // 点击通知栏跳转到该Activity
    config.notificationSmallIconId = R.mipmap.app_logo;

    // 呼吸灯配置
    config.ledARGB = Color.GREEN;
    config.ledOnMs = 1000;
    config.ledOffMs = 1500;
    config.notificationSound = "android.resource://com.app.pipixiong/raw/msg";
    options.statusBarNotificationConfig = config;
    options.sessionReadAck = true;
    options.asyncInitSDK = true;
    options.improveSDKProcessPriority = false;
    options.appKey = "YOUR_NIM_APP_KEY";
    // disableAwake is set only on API 26 and up; older versions keep the SDK default.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      options.disableAwake = true;
    }
    //设置sdk数据目录
    options.sdkStorageRootPath = ensureLogDirectory(BxApplication.getApp());

    //是否预加载附件的缩略图
    options.preloadAttach = true;
    // Thumbnails are half the screen width, for example 540 px on a 1080 px wide screen.
    options.thumbnailSize = UiUtil.getScreenWidth() / 2;
    // Every callback returns null, so this provider supplies no user info, display name or avatar.
    options.userInfoProvider = new UserInfoProvider() {
      @Override
      public UserInfo getUserInfo(String s) {
        return null;
      }

      @Override
      public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
        return null;
      }

      @Override
      public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String sessionId) {
        return null;
      }
    };

    return options;
  }

  /**
   * Prefers the app-specific external "nim" directory; getExternalFilesDir returns null when
   * shared storage is unavailable, and getDir then creates a private internal directory instead.
   */
  public static String ensureLogDirectory(Context context) {
    // 根目录
    File parent = context.getExternalFilesDir("nim");

    // 如果外置 SDCard 不可用，那么使用应用镜像目录
    if (parent == null) {
      parent = context.getDir("nim", Context.MODE_PRIVATE);
    }

    return parent.getAbsolutePath();
  }

  // 如果已经存在用户登录信息，返回LoginInfo，否则返回null。
  private LoginInfo loginInfo() {
    // Returns a LoginInfo only when both the cached account and token are non-empty; DemoCache
    // gets the lowercased account while LoginInfo keeps the original case.
    IMLoginNimUtil neteaseImUtil = IMLoginNimUtil.getInstance();
    String account = neteaseImUtil.getCacheNimAccount();
    if (!TextUtils.isEmpty(account)) {
      String token = neteaseImUtil.getCacheNimToken();
      if (!TextUtils.isEmpty(token)) {
        DemoCache.setAccount(account.toLowerCase());
        return new LoginInfo(account, token);
      }
    }
    return null;
  }

  private void initAVChatKit() {
  }


}
