/*
 * Stores the logged-in user's profile as JSON, and the auth token as a separate entry, in the
 * app's config storage, and exposes both through static methods. Every profile getter goes through
 * getsUserInfo, which rereads and parses the stored JSON on each call, so the stored entry rather
 * than the cached field decides the result. setUserInfo also pushes the IM account details to
 * DemoCache. clearUserData removes the profile locally and logs out of the IM service.
 */
package com.app.pipixiong.user;

import android.content.Context;

import com.app.common.utils.FileCacheUtil;
import com.app.common.utils.JsonUtil;
import com.app.common.utils.StorageUtil;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.BxApplication;
import com.app.pipixiong.livebroadcast.cache.DemoCache;
import com.app.pipixiong.livebroadcast.model.AccountInfo;
import com.app.pipixiong.user.model.UserInfoBean;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PPUserInfoManager {

    private static final String MULTI_USERS_CACHE_FILE_NAME = "hn_users";
    private static final String MULTI_USER_CACHE_DIR = "hn_users_cache_dir";
    private static final String USER_INFO = "user_info";
    private static final String USER_TOKEN = "token";

    /**
     * Built when the class is first loaded, so BxApplication.getApp() must already return the
     * application by then.
     */
    private static final String MULTI_USER_CACHE_PATH =
            "/data/data/" + BxApplication.getApp().getPackageName() + "/" + MULTI_USER_CACHE_DIR + "/";
    private static volatile UserInfoBean sUserInfo;
    private static ExecutorService sCacheThread = Executors.newSingleThreadExecutor();
    private static final Object SYNC_OBJECT = new Object();

    public static volatile int UN_READ_MSG_NUM = 0;

    private PPUserInfoManager() {
        // Throwing here stops even reflective construction; the class is only used through its
        // static methods.
        throw new RuntimeException("u can't be here");
    }

    public synchronized static UserInfoBean getsUserInfo() {
        // Reads the stored JSON and replaces sUserInfo with the parse result on every call. The
        // static synchronized methods here all lock on the class, so these reads do not interleave
        // with setUserInfo or the token methods.
        String json = (String) FileCacheUtil.getSerializableDataFromFile(StorageUtil.getConfigAppPath(BxApplication.getApp()), USER_INFO);
        sUserInfo = JsonUtil.parseObject(json, UserInfoBean.class);
        return sUserInfo;
    }

    public synchronized static void setUserInfo(UserInfoBean userInfo) {
        sUserInfo = userInfo;
        // Only a non-null user updates the IM account cache, but the JSON of userInfo is written
        // in either case.
        if (sUserInfo != null) {
            DemoCache.saveAccountInfo(new AccountInfo(
                    sUserInfo.getAccId(),
                    sUserInfo.getNickName(),
                    sUserInfo.getTokenIm(),
                    sUserInfo.getHeadImg()));
        }
        String json = JsonUtil.toJson(userInfo);
        FileCacheUtil.saveSerializableDataToFile(json, StorageUtil.getConfigAppPath(BxApplication.getApp()), USER_INFO);

    }


    public static synchronized void setToken(String token) {
        FileCacheUtil.saveSerializableDataToFile(token, StorageUtil.getConfigAppPath(BxApplication.getApp()), USER_TOKEN);
    }

    public synchronized static String getToken() {
        return StringUtil.getString((String) FileCacheUtil.getSerializableDataFromFile(StorageUtil.getConfigAppPath(BxApplication.getApp()), USER_TOKEN));
    }

    public synchronized static String getUserToJs() {
        StringBuffer sb = new StringBuffer();
        // Produces a query string such as ?app=2&token=abc when the stored token is abc.
        sb.append("?app=2");
        sb.append("&token=").append(getToken());
        return sb.toString();
    }

    public static boolean isLogin() {
        // Login is judged only by a non-empty user id taken from the stored profile.
        return !StringUtil.isEmpty(getUserId());
    }

    public static String getUserId() {
        String userId = "";
        UserInfoBean userInfo = PPUserInfoManager.getsUserInfo();
        if (userInfo == null) {
            return "";
        }

        userId = StringUtil.getString(userInfo.getUserId());
        // Falls back to the id field when userId is empty; a missing profile gives the empty
        // string earlier on.
        if (StringUtil.isEmpty(userId)) {
            userId = StringUtil.getString(userInfo.getId());
        }
        return userId;
    }

    public static String getUserHeadPic() {
        UserInfoBean userInfo = PPUserInfoManager.getsUserInfo();
        if (userInfo == null) {
            return "";
        }
        return StringUtil.getString(userInfo.getHeadImg());
    }

    public static String getUserNobility() {
        UserInfoBean userInfo = PPUserInfoManager.getsUserInfo();
        if (userInfo == null) {
            return "";
        }
        return StringUtil.getString(userInfo.getTitleOfNobility());
    }

    public static int getUserBubbleType() {
        UserInfoBean userInfo = PPUserInfoManager.getsUserInfo();
        if (userInfo == null) {
            // 0 is the bubble type returned when no profile is stored.
            return 0;
        }
        return userInfo.bubbleType;
    }

    public static String getMobile() {
        UserInfoBean userInfo = PPUserInfoManager.getsUserInfo();
        if (userInfo == null) {
            return "";
        }
        return StringUtil.getString(userInfo.getMobile());
    }

    public static String getNickName() {
        UserInfoBean userInfo = PPUserInfoManager.getsUserInfo();
        if (userInfo == null) {
            return "";
        }
        return StringUtil.getString(userInfo.getNickName());
    }

    public static void clearUserData(Context context) {
        // Only the profile entry is removed here; the token entry written by setToken is not
        // touched.
        FileCacheUtil.deleteSerializableData(context, USER_INFO);
        sUserInfo = null;
        NIMClient.getService(AuthService.class).logout();
        DemoCache.setAccount(null);
    }


}
