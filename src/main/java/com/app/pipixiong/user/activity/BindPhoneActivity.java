/*
 * Screen that ties a phone number to a third-party login identified by an open id, then completes
 * the sign-in. The user first requests an SMS code, which starts a one-minute countdown that locks
 * the resend button, and then submits phone and code. bindMobile sends them with the open id to
 * the endpoint chosen by the login type, stores the returned token and logs into the IM service
 * with the returned IM token and account id. Only after that login succeeds does it save the user
 * info and move on to profile completion or the home screen. The loading indicator shown before
 * each request is hidden in the response handlers.
 */
package com.app.pipixiong.user.activity;

import android.content.Context;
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
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BindPhoneActivity extends BaseActivity {

    /**
     * Extra keys shared by buildIntent and initView; both sides must use the same names.
     */
    private final static String KEY_TYPE = "type";
    private final static String KEY_OPEN_ID = "openId";
    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    /**
     * 1 and 2 select the two bind endpoints. When the extra is missing it stays 0, and bindMobile
     * then sends no request.
     */
    private int loginType;
    private String openId;
    private Unbinder unbinder;
    /**
     * Created in initView, started after a code is sent and cancelled in onDestroy.
     */
    private VerCodeCountDownTimerUtil verCodeCountDownTimerUtil;

    /**
     * Callers open this screen through this intent so that type and openId arrive under the keys
     * initView reads.
     */
    public static Intent buildIntent(Context context, int type, String openId) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_OPEN_ID, openId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it; initView runs afterwards so those views are available.
        unbinder = ButterKnife.bind(this);
        initImmersionBar();
        initView();
    }

    private void initView() {
        ToolbarHelper.initHnToolbar(this, "绑定手机号");

        if (getIntent() != null) {
            loginType = getIntent().getIntExtra(KEY_TYPE, 0);
            openId = getIntent().getStringExtra(KEY_OPEN_ID);
        }

        // 60000 ms in steps of 1000 ms gives one tick per second, so the button label counts down
        // in whole seconds over a minute before onFinish restores it.
        verCodeCountDownTimerUtil = new VerCodeCountDownTimerUtil(60000, 1000); // 设置倒计时时长
    }

    /**
     * Both buttons share one handler, dispatched by view id.
     */
    @OnClick({R.id.tv_bind, R.id.tv_get_code})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bind:
                bindMobile();
                break;
            case R.id.tv_get_code:
                getSmsCode();
                break;
        }
    }

    /**
     * Validates the input, then submits phone, code and open id. The length check only sets a
     * minimum: a 10-digit number is rejected, while 11 or more digits pass.
     */
    private void bindMobile() {
        if (StringUtil.isEmpty(edtMobile)) {
            UiUtil.toast("请输入手机号码");
            return;
        }
        if (edtMobile.getText().toString().length() < 11) {
            UiUtil.toast("手机号码不正确");
            return;
        }
        if (StringUtil.isEmpty(edtCode)) {
            UiUtil.toast("请输入手机验证码");
            return;
        }
        showLoading(false, true, true);
        // One observer serves both bind endpoints, so the success path is the same whichever login
        // type was used.
        BaseHttpObserver<LoginResponseBean> baseHttpObserver = new BaseHttpObserver<LoginResponseBean>(this) {
            @Override
            public void onSuccess(LoginResponseBean bodyData) {
                if (isFinishing()) {
                    return;
                }
                if (bodyData != null) {
                    UserInfoBean userInfo = bodyData.getUserInfo();
                    // The IM login needs both the IM token and the IM account id; if either is
                    // empty the sign-in is reported as failed.
                    if (userInfo != null && !StringUtil.isEmpty(userInfo.getTokenIm()) && !StringUtil.isEmpty(userInfo.getAccId())) {
                        // The API token is saved before the IM login, while the user info is saved
                        // only once the IM login succeeds.
                        PPUserInfoManager.setToken(bodyData.getToken());
                        IMLoginNimUtil.getInstance().LoginNim(userInfo.getTokenIm(), userInfo.getAccId(), new ImLoginCallBack() {
                            @Override
                            public void loginSuccess() {
                                if (isFinishing()) {
                                    return;
                                }
                                PPUserInfoManager.setUserInfo(userInfo);
                                // Closes the one-key login screen left on the activity stack so
                                // back navigation does not return to it.
                                ActivityStackManager.getInstance().finishActivity(OneKeyLoginActivity.class);
                                UiUtil.toast("登录成功");
                                // An isPerfect of 0 sends the user to complete the profile; any
                                // other value goes straight to the home screen.
                                if (userInfo.getIsPerfect() == 0) {
                                    startActivity(new Intent(BindPhoneActivity.this, PerfectInfoActivity.class));
                                } else {
                                    startActivity(new Intent(BindPhoneActivity.this, HomeActivity.class));
                                }
                                BindPhoneActivity.this.finish();
                                hideLoading();
                            }

                            @Override
                            public void loginFail() {
                                if (isFinishing()) {
                                    return;
                                }
                                // Here the bind request succeeded but the IM login did not; the
                                // user stays on this screen and can submit again.
                                UiUtil.toast("云信登录失败");
                                hideLoading();
                            }
                        });

                    } else {
                        hideLoading();
                        UiUtil.toast("登录失败");
                    }

                }
            }

            @Override
            public void onFail(int errCode, String msg) {
                if (isFinishing()) {
                    return;
                }
                // Lets the base observer handle the error before the loading indicator is hidden.
                super.onFail(errCode, msg);
                hideLoading();
            }
        };
        // Phone and code are sent exactly as typed, without trimming.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", edtMobile.getText().toString());
        map.put("smsCode", edtCode.getText().toString());

        // The open id goes under the key that matches the endpoint: wxOpenId for type 1, qqOpenId
        // for type 2.
        switch (loginType) {
            case 1:
                map.put("wxOpenId", openId);
                RequestManager.getInstance().createRequestService(UserApiService.class).wxLoginBindPhone(map)
                        .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseHttpObserver);
                break;
            case 2:
                map.put("qqOpenId", openId);
                RequestManager.getInstance().createRequestService(UserApiService.class).qqLoginBindPhone(map)
                        .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseHttpObserver);
                break;
        }

    }

    /**
     * Requests an SMS code with smsMode 0. Only an empty phone is rejected here; the length rule
     * applies at bind time.
     */
    private void getSmsCode() {
        if (StringUtil.isEmpty(edtMobile)) {
            UiUtil.toast("请输入手机号码");
            return;
        }
        showLoading(false, true, true);
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", edtMobile.getText().toString());
        map.put("smsMode", 0);

        RequestManager.getInstance().createRequestService(UserApiService.class).getSmsCode(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object bodyData) {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves the button usable.
                        BindPhoneActivity.this.startCountDownTimer();
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        super.onFail(errCode, msg);
                        hideLoading();
                    }
                });
    }

    /**
     * Announces the sent code and starts the countdown; the button stays unclickable until the
     * timer's onFinish.
     */
    public void startCountDownTimer() {
        UiUtil.toast("获取短信验证码成功");
        verCodeCountDownTimerUtil.start();
        tvGetCode.setClickable(false);
        tvGetCode.setClickable(false);
    }

    public void cancelCountDownTimer() {
        if (verCodeCountDownTimerUtil != null) {
            verCodeCountDownTimerUtil.cancel();
        }
    }

    /**
     * The timer is cancelled after super.onDestroy but before unbind, because its callbacks write
     * to tvGetCode, which unbind sets to null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelCountDownTimer();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * 验证码倒计时
     */
    public class VerCodeCountDownTimerUtil extends CountDownTimer {
        /**
         * An inner, non-static class so its callbacks can reach tvGetCode of the enclosing
         * activity.
         */
        public VerCodeCountDownTimerUtil(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时中
            // Integer division drops the remainder: 42999 ms left shows as 42 seconds.
            tvGetCode.setText(String.format(Locale.US, "%ds后可重发", (millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
            // Re-enables the button and restores its label once the full period has passed.
            tvGetCode.setClickable(true);
            tvGetCode.setClickable(true);
            tvGetCode.setText("获取验证码");
        }
    }
}
