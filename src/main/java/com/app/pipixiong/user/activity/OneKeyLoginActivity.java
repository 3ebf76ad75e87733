/*
 * Offers four login routes that all end in login(), which runs the server request and then either
 * sends a third-party account without a phone to BindPhoneActivity or passes the response to
 * loginSuccess. loginSuccess stores the token and logs into IM with the returned IM token and
 * accId. Only after that succeeds does it save the user info and open the next screen. The
 * quick-login SDK is set up from onCreate through prefetchMobile, before oneKeyLogin can use it.
 * EventManager registration in onCreate lets the WeChat code arrive; onDestroy unregisters.
 */
package com.app.pipixiong.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.http.retrofit.base.BaseHttpResult;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.PConstants;
import com.app.pipixiong.URLs;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.databinding.ActivityLoginBinding;
import com.app.pipixiong.home.activity.BaseWebActivity;
import com.app.pipixiong.home.activity.HomeActivity;
import com.app.pipixiong.message.utils.IMLoginNimUtil;
import com.app.pipixiong.tools.EventManager;
import com.app.pipixiong.user.ImLoginCallBack;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.QuickLoginUiConfig;
import com.app.pipixiong.user.UserApiService;
import com.app.pipixiong.user.eventbus.GetWxCodeSuccessEvent;
import com.app.pipixiong.user.model.LoginResponseBean;
import com.app.pipixiong.user.model.UserInfoBean;
import com.app.pipixiong.utils.UiUtil;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Login screen: one-key login with this phone's number through NetEase quick login and
 * oneKeyLogin, phone and SMS login (LoginActivity), WeChat (code from WXEntryActivity, then
 * loginByWX) and QQ (Umeng auth, then loginByQQ). A third-party account without a phone goes to
 * BindPhoneActivity; any other success runs the same steps as LoginActivity.
 */
public class OneKeyLoginActivity extends BaseActivity {

    /**
     * Passed to QuickLogin.getInstance; the QQ pair below is given to PlatformConfig.setQQZone
     * before every QQ login.
     */
    private static final String QUICK_LOGIN_BUSINESS_ID = "YOUR_QUICK_LOGIN_BUSINESS_ID";
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    private static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
    /**
     * BindPhoneActivity types: 1 WeChat, 2 QQ.
     */
    private static final int TYPE_WX = 1;
    private static final int TYPE_QQ = 2;

    /**
     * Kept as a field because the click listener and the SDK callbacks read its views after
     * onCreate.
     */
    private ActivityLoginBinding binding;
    /**
     * Created in prefetchMobile and used by oneKeyLogin; the one-key button only becomes visible
     * after this is set.
     */
    private QuickLogin quickLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initImmersionBar();
        // Registration has to be in place before a WeChat login starts, because the code comes
        // back as an event to onWxCode.
        EventManager.register(this);
        initView();
        prefetchMobile();
    }

    private void initView() {
        // One listener serves all six views and tells them apart by comparing the clicked view
        // with the binding's views.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == binding.tvLogin) {
                    oneKeyLogin();
                } else if (v == binding.tvPhoneLogin) {
                    startActivity(new Intent(OneKeyLoginActivity.this, LoginActivity.class));
                } else if (v == binding.layWx) {
                    wxLogin();
                } else if (v == binding.layQq) {
                    qqLogin();
                } else if (v == binding.tvXy) {
                    startActivity(BaseWebActivity.buildIntent(OneKeyLoginActivity.this, URLs.URL_USER_AGREEMENT));
                } else if (v == binding.tvZc) {
                    startActivity(BaseWebActivity.buildIntent(OneKeyLoginActivity.this, URLs.URL_PRIVACY));
                }
            }
        };
        binding.tvLogin.setOnClickListener(listener);
        binding.tvPhoneLogin.setOnClickListener(listener);
        binding.layWx.setOnClickListener(listener);
        binding.layQq.setOnClickListener(listener);
        binding.tvXy.setOnClickListener(listener);
        binding.tvZc.setOnClickListener(listener);
    }

    /**
     * Shows this phone's masked number; without one the one-key entry is hidden and the other
     * ways remain.
     */
    private void prefetchMobile() {
        quickLogin = QuickLogin.getInstance(getApplicationContext(), QUICK_LOGIN_BUSINESS_ID);
        quickLogin.setUnifyUiConfig(QuickLoginUiConfig.getUiConfig(this));
        // Both one-key views start hidden and appear only once the prefetch returns a number; on
        // error they stay hidden.
        setOneKeyVisible(false);
        quickLogin.prefetchMobileNumber(new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
                // The SDK callback can come after the screen has started closing, and the views
                // are not touched then.
                if (isFinishing()) return;
                binding.tvMobile.setText(mobileNumber);
                setOneKeyVisible(true);
            }

            @Override
            public void onGetMobileNumberError(String YDToken, String msg) {
            }
        });
    }

    private void setOneKeyVisible(boolean visible) {
        binding.tvMobile.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.tvLogin.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the quick-login authorisation page; its token and access code go to oneKeyLogin.
     */
    private void oneKeyLogin() {
        quickLogin.onePass(new QuickLoginTokenListener() {
            @Override
            public void onGetTokenSuccess(String YDToken, String accessCode) {
                // The authorisation page is closed first on both outcomes, even when this activity
                // is finishing, so it is not left open.
                quickLogin.quitActivity();
                if (isFinishing()) return;
                Map<String, Object> map = new HashMap<>();
                map.put("token", YDToken);
                map.put("accessToken", accessCode);
                // bindType 0 and no open id, so a one-key login never goes to BindPhoneActivity.
                login(RequestManager.getInstance().createRequestService(UserApiService.class).oneKeyLogin(map), 0, null);
            }

            @Override
            public void onGetTokenError(String YDToken, String msg) {
                quickLogin.quitActivity();
                UiUtil.toast(msg);
            }
        });
    }

    private void wxLogin() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, PConstants.WX_APP_ID, true);
        api.registerApp(PConstants.WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            UiUtil.toast("请先安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // state is set to the package name and is returned by WeChat with the authorisation
        // response.
        req.state = getPackageName();
        // The result does not come back to this method; the code reaches onWxCode as a
        // GetWxCodeSuccessEvent.
        api.sendReq(req);
    }

    /**
     * WXEntryActivity posts the code WeChat returned.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxCode(GetWxCodeSuccessEvent event) {
        // Only the code is sent; the WeChat open id needed for BindPhoneActivity then comes from
        // the server's user info.
        Map<String, Object> map = new HashMap<>();
        map.put("code", event.code);
        login(RequestManager.getInstance().createRequestService(UserApiService.class).loginByWX(map), TYPE_WX, null);
    }

    private void qqLogin() {
        // The QQ app id and key are set on every tap, before Umeng checks that QQ is installed.
        PlatformConfig.setQQZone(QQ_APP_ID, QQ_APP_KEY);
        UMShareAPI shareAPI = UMShareAPI.get(this);
        if (!shareAPI.isInstall(this, SHARE_MEDIA.QQ)) {
            UiUtil.toast("请先安装QQ客户端");
            return;
        }
        shareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA shareMedia) {
            }

            @Override
            public void onComplete(SHARE_MEDIA shareMedia, int action, Map<String, String> data) {
                if (isFinishing()) return;
                // openid, name and iconurl are keys of the map Umeng returns. openId is also kept
                // for BindPhoneActivity in case the server's user info lacks it.
                String openId = data.get("openid");
                Map<String, Object> map = new HashMap<>();
                map.put("qqOpenId", openId);
                map.put("nickName", data.get("name"));
                map.put("headImg", data.get("iconurl"));
                login(RequestManager.getInstance().createRequestService(UserApiService.class).loginByQQ(map), TYPE_QQ, openId);
            }

            @Override
            public void onError(SHARE_MEDIA shareMedia, int action, Throwable throwable) {
                UiUtil.toast("QQ授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA shareMedia, int action) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng needs the activity result forwarded to deliver the QQ authorisation callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs a login request. For a WeChat or QQ login (bindType 1 or 2) an account without a phone
     * number is sent to BindPhoneActivity with its open id.
     */
    private void login(Observable<BaseHttpResult<LoginResponseBean>> request, final int bindType, final String openId) {
        // bindType 0 is one-key login, 1 WeChat, 2 QQ. The loading dialog opened here is closed on
        // failure, on the bind-phone branch, or later by loginSuccess.
        showLoading(false, true, true);
        request.subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<LoginResponseBean>(this) {
                    @Override
                    public void onSuccess(LoginResponseBean responseBean) {
                        if (isFinishing()) return;
                        UserInfoBean userInfo = responseBean == null ? null : responseBean.getUserInfo();
                        // For example, a QQ login whose user info has an empty mobile goes to
                        // BindPhoneActivity with type 2 and never reaches loginSuccess, while a
                        // one-key login with an empty mobile goes straight on.
                        if (bindType != 0 && userInfo != null && StringUtil.isEmpty(userInfo.getMobile())) {
                            hideLoading();
                            // WeChat always takes wxOpenId from the server's user info. QQ prefers
                            // the openid from the authorisation and falls back to qqOpenId only
                            // when that is empty.
                            String id = bindType == TYPE_WX ? userInfo.getWxOpenId() : StringUtil.isEmpty(openId) ? userInfo.getQqOpenId() : openId;
                            startActivity(BindPhoneActivity.buildIntent(OneKeyLoginActivity.this, bindType, id));
                            return;
                        }
                        loginSuccess(responseBean);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) return;
                        // BaseHttpObserver's own failure handling runs before the dialog is
                        // hidden.
                        super.onFail(code, msg);
                        hideLoading();
                    }
                });
    }

    /**
     * The same steps as LoginActivity: token, IM login, user info, then the profile screen when
     * isPerfect is 0, else home.
     */
    private void loginSuccess(LoginResponseBean responseBean) {
        UserInfoBean userInfo = responseBean == null ? null : responseBean.getUserInfo();
        // Both the IM token and accId are needed for the IM login; if either is empty the login
        // stops here and no token is stored.
        if (userInfo == null || StringUtil.isEmpty(userInfo.getTokenIm()) || StringUtil.isEmpty(userInfo.getAccId())) {
            hideLoading();
            UiUtil.toast("登录失败");
            return;
        }
        // The token is stored before the IM login but the user info only after it succeeds, so an
        // IM failure leaves the token set without user info.
        PPUserInfoManager.setToken(responseBean.getToken());
        IMLoginNimUtil.getInstance().LoginNim(userInfo.getTokenIm(), userInfo.getAccId(), new ImLoginCallBack() {
            @Override
            public void loginSuccess() {
                if (isFinishing()) return;
                PPUserInfoManager.setUserInfo(userInfo);
                UiUtil.toast("登录成功");
                if (userInfo.getIsPerfect() == 0) {
                    startActivity(new Intent(OneKeyLoginActivity.this, PerfectInfoActivity.class));
                } else {
                    startActivity(new Intent(OneKeyLoginActivity.this, HomeActivity.class));
                }
                // This screen is finished on either branch, so Back does not return to login.
                finish();
                hideLoading();
            }

            @Override
            public void loginFail() {
                if (isFinishing()) return;
                // On IM failure the user stays on this screen and can try again; the token stored
                // earlier is not cleared here.
                UiUtil.toast("云信登录失败");
                hideLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventManager.unregister(this);
    }
}
