/*
 * Signs a user in with a mobile number and an SMS code. One button requests a code and, once the
 * server accepts, starts a 60-second countdown that keeps the button unclickable. The other button
 * submits the number and the code. A successful server login stores the token, then logs into the
 * IM service through IMLoginNimUtil with the returned IM token and account id. Only after that
 * step succeeds is the user info saved and the user sent on to the next screen. Both requests run
 * on the request thread pool and report back on the main thread.
 */
package com.app.pipixiong.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.home.activity.HomeActivity;
import com.app.pipixiong.message.utils.IMLoginNimUtil;
import com.app.pipixiong.tools.ActivityStackManager;
import com.app.pipixiong.user.ImLoginCallBack;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.UserApiService;
import com.app.pipixiong.user.model.LoginResponseBean;
import com.app.pipixiong.user.model.UserInfoBean;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.utils.Util;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    /**
     * Comes from ButterKnife.bind and is released and set to null in onDestroy.
     */
    private Unbinder unbinder;

    /**
     * Created once in initView and reused for every code request; onDestroy cancels it so no tick
     * writes to tvGetCode after the bindings are cleared.
     */
    private VerCodeCountDownTimerUtil verCodeCountDownTimerUtil;


    /**
     * Countdown length in milliseconds (60 s) and the tick interval (1 s) passed to
     * VerCodeCountDownTimerUtil.
     */
    private static final int MILLI_SINFUTURE = 60000;
    private static final int COUNTDOWN_INTERVAL = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_layout);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout.
        unbinder = ButterKnife.bind(this);
        initImmersionBar();
        initView();
    }

    private void initView() {
        ToolbarHelper.initHnToolbar(this, "登录");
        // Built here so the timer exists before any click can reach startCountDownTimer.
        verCodeCountDownTimerUtil = new VerCodeCountDownTimerUtil(MILLI_SINFUTURE, COUNTDOWN_INTERVAL);
    }

    /**
     * One handler serves both bound views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.tv_get_code, R.id.tv_login})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                getSmsCode();
                break;
            case R.id.tv_login:
                login();
                break;
        }
    }

    /**
     * Checks that a mobile number is present and that Util.isPhoneNumber accepts it, then checks
     * for a code before sending both to phoneLogin. Login then runs in two stages, the server
     * login and then the IM login.
     */
    private void login() {
        String mobile = edtMobile.getText().toString().trim();
        if (StringUtil.isEmpty(mobile)) {
            UiUtil.toast("请输入手机号码");
            return;
        }

        if (!Util.isPhoneNumber(mobile)) {
            UiUtil.toast("请输入正确的手机号码");
            return;
        }
        if (StringUtil.isEmpty(edtCode)) {
            UiUtil.toast("请输入手机验证码");
            return;
        }
        showLoading(false, true, true);
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("smsCode", edtCode.getText().toString());
        RequestManager.getInstance()
                .createRequestService(UserApiService.class)
                .phoneLogin(params)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<LoginResponseBean>(LoginActivity.this) {
                    @Override
                    public void onSuccess(LoginResponseBean responseBean) {
                        // Each callback returns early once the activity is finishing, so a screen
                        // that is closing is never updated.
                        if (isFinishing()) return;
                        if (responseBean == null) {
                            return;
                        }
                        UserInfoBean userInfo = responseBean.getUserInfo();
                        // The IM token and the account id are both needed for the second stage, so
                        // a response missing either one ends as a failed login.
                        if (userInfo == null || StringUtil.isEmpty(userInfo.getTokenIm()) || StringUtil.isEmpty(userInfo.getAccId())) {
                            hideLoading();
                            UiUtil.toast("登录失败");
                            return;
                        }
                        // The token is stored before the IM login, so it stays set even if that
                        // login then fails.
                        PPUserInfoManager.setToken(responseBean.getToken());
                        IMLoginNimUtil.getInstance().LoginNim(userInfo.getTokenIm(), userInfo.getAccId(), new ImLoginCallBack() {
                            @Override
                            public void loginSuccess() {
                                if (isFinishing()) return;
                                // User info is persisted only after the IM login has succeeded.
                                PPUserInfoManager.setUserInfo(userInfo);
                                // Closes the OneKeyLoginActivity entry on the activity stack, if
                                // it is there, because login has finished.
                                ActivityStackManager.getInstance().finishActivity(OneKeyLoginActivity.class);
                                UiUtil.toast("登录成功");
                                // An isPerfect value of 0 sends the user to PerfectInfoActivity;
                                // any other value goes to HomeActivity.
                                if (userInfo.getIsPerfect() == 0) {
                                    startActivity(new Intent(LoginActivity.this, PerfectInfoActivity.class));
                                } else {
                                    startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                                }
                                finish();
                                hideLoading();

                            }

                            @Override
                            public void loginFail() {
                                if (isFinishing()) return;
                                UiUtil.toast("云信登录失败");
                                hideLoading();
                            }
                        });
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) return;
                        // Lets BaseHttpObserver run its default failure handling before the
                        // loading state is cleared.
                        super.onFail(code, msg);
                        hideLoading();
                    }
                });
    }

    /**
     * Uses the same mobile checks as login, but sends only the number and smsMode to getSmsCode.
     */
    private void getSmsCode() {
        String mobile = edtMobile.getText().toString().trim();
        if (StringUtil.isEmpty(mobile)) {
            UiUtil.toast("请输入手机号码");
            return;
        }

        if (!Util.isPhoneNumber(mobile)) {
            UiUtil.toast("请输入正确的手机号码");
            return;
        }
        showLoading(false, true, true);
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("smsMode", 0);
        RequestManager.getInstance()
                .createRequestService(UserApiService.class)
                .getSmsCode(params)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(LoginActivity.this) {
                    @Override
                    public void onSuccess(Object data) {
                        if (isFinishing()) return;
                        hideLoading();
                        // The countdown starts only after the server has accepted the request; a
                        // failure leaves the button usable.
                        startCountDownTimer();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) return;
                        super.onFail(code, msg);
                        hideLoading();
                    }
                });
    }


    /**
     * Makes the get-code view unclickable until the timer's onFinish makes it clickable again.
     */
    public void startCountDownTimer() {
        UiUtil.toast("获取短信验证码成功");
        //开始计时
        verCodeCountDownTimerUtil.start();
        tvGetCode.setClickable(false);
        tvGetCode.setClickable(false);
    }


    /**
     * Null-checked so that cancelling is harmless if the timer was never created.
     */
    public void cancelCountDownTimer() {
        if (verCodeCountDownTimerUtil != null) {
            verCodeCountDownTimerUtil.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs before unbinding, so a pending tick cannot reach tvGetCode after it has been
        // nulled.
        cancelCountDownTimer();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * An inner, non-static class, so its callbacks can update the activity's tvGetCode directly.
     */
    public class VerCodeCountDownTimerUtil extends CountDownTimer {
        public VerCodeCountDownTimerUtil(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, truncated; for example, 42700 ms shows 42. Locale.US keeps
            // the digits ASCII.
            tvGetCode.setText(String.format(Locale.US, "%ds后可重发", millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Restores the clickable state and the original label once the countdown ends.
            tvGetCode.setClickable(true);
            tvGetCode.setClickable(true);
            tvGetCode.setText("获取验证码");
        }
    }

}
