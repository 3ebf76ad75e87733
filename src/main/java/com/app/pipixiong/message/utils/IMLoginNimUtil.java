/*
 * Signs the user into the NIM SDK with an account and token, and keeps those credentials in app
 * preferences through SPUtil. LoginNim submits the login asynchronously. On success it stores the
 * lower-cased account in DemoCache, saves the account and token as given under two preference
 * keys, and then calls loginSuccess. Failure codes and exceptions both end in loginFail. The
 * getters read the same two keys back and return an empty string when nothing is saved.
 */
package com.app.pipixiong.message.utils;

import android.util.Log;

import com.app.common.utils.LogUtil;
import com.app.common.utils.SPUtil;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.BxApplication;
import com.app.pipixiong.livebroadcast.cache.DemoCache;
import com.app.pipixiong.user.ImLoginCallBack;
import com.app.pipixiong.utils.UiUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * 网易云信 登录及账号缓存
 */
public class IMLoginNimUtil {

    private boolean isPeopleToTheTop = true;//是否推人表白置顶


    private static IMLoginNimUtil instance;


    /**
     * Created on the first call and reused afterwards.
     */
    public static IMLoginNimUtil getInstance() {
        if (instance == null) {
            instance = new IMLoginNimUtil();
        }
        return instance;
    }


    /**
     * 登录网易云信
     */
    public void LoginNim(final String token, final String account,ImLoginCallBack loginCallBack) {
        final LoginInfo info = new LoginInfo(account, token);
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {

                    @Override
                    public void onSuccess(LoginInfo loginInfo) {
                        // DemoCache gets the lower-cased account, while preferences keep the
                        // original casing.
                        DemoCache.setAccount(StringUtil.getString(account).toLowerCase()); // 保存用户UID
                        saveNimAccountInfo(account, token);
                        if (loginCallBack != null){
                            loginCallBack.loginSuccess();
                        }

                    }

                    @Override
                    public void onFailed(int code) {
                        // The failure code is only logged; the listener gets no code.
                        LogUtil.e("nim_error_code:", code + "");
                        if (loginCallBack != null){
                            loginCallBack.loginFail();
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        Log.e("IM登录onException", exception + "");
                        // Exceptions are also shown to the user as a toast before the listener is
                        // told.
                        UiUtil.toast("IM登陆异常败：" + exception.getMessage());
                        if (loginCallBack != null) loginCallBack.loginFail();
                    }
                };
        // Returns at once; the outcome arrives only through the callback above.
        NIMClient.getService(AuthService.class).login(info).setCallback(callback);
    }

    /**
     * 保存nim 用户的account，token 信息
     *
     * @param account
     * @param token
     */
    public void saveNimAccountInfo(String account, String token) {
        SPUtil.put(BxApplication.getApp(), "im_account", account);
        SPUtil.put(BxApplication.getApp(), "im_user_token", token);
    }

    /**
     * 从本地缓存里面获取网易云的 token
     *
     * @return
     */
    public String getCacheNimToken() {
        // Reads the key that saveNimAccountInfo writes; the default is an empty string.
        return (String) SPUtil.get(BxApplication.getApp(), "im_user_token", "");
    }

    /**
     * 从本地缓存里面获取网易云的 account
     *
     * @return
     */
    public String getCacheNimAccount() {
        return (String) SPUtil.get(BxApplication.getApp(), "im_account", "");
    }



}
