/*
 * Collects a four-character teen-mode password and sends it with toggleYoungState, whose type
 * field is 0 when isClose is set and 1 otherwise. Length is the only check made before sending. On
 * success it shows a message and finishes, and YoungActivity reloads the state on resume. On
 * failure the screen stays open for another try.
 */
package com.app.pipixiong.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.databinding.YoungSetPasswordBinding;
import com.app.pipixiong.livebroadcast.LivebroadcastApiService;
import com.app.pipixiong.mine.model.YoungBean;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Types the four-digit teen-mode password: a new one to turn the mode on (isClose false), or the
 * set one to turn it off (isClose true).
 */
public class YoungSetPassWordActivity extends BaseActivity {

    private static final String KEY_IS_CLOSE = "isClose";
    /**
     * This counts characters, not digits, so any input of that length passes the check made here.
     */
    private static final int PASSWORD_LENGTH = 4;

    public static Intent newInstance(Context context, boolean isClose) {
        return new Intent(context, YoungSetPassWordActivity.class).putExtra(KEY_IS_CLOSE, isClose);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YoungSetPasswordBinding binding = YoungSetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read once and captured by the click lambda, so the title and the request type always
        // agree.
        boolean isClose = getIntent().getBooleanExtra(KEY_IS_CLOSE, false);
        ToolbarHelper.initHnToolbar(this, "青少年模式");
        binding.tvTitle.setText(isClose ? "请输入密码关闭青少年模式" : "请设置青少年模式密码");
        binding.btnSubmit.setOnClickListener(v -> {
            // A null editor text counts as empty, which then fails the length check below.
            String password = binding.etPassword.getText() == null ? "" : binding.etPassword.getText().toString();
            if (password.length() != PASSWORD_LENGTH) {
                UiUtil.toast("请输入" + PASSWORD_LENGTH + "位密码");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("password", password);
            map.put("type", isClose ? 0 : 1);
            // The loader opens before the request and closes in both callbacks, except when the
            // screen is already finishing.
            showLoading(false, true, false);
            RequestManager.getInstance().createRequestService(LivebroadcastApiService.class).toggleYoungState(map)
                    .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseHttpObserver<YoungBean>(this) {
                        @Override
                        public void onSuccess(YoungBean bean) {
                            // A reply that arrives after the screen has started finishing is
                            // ignored; otherwise the loader closes, the result is shown and the
                            // screen finishes.
                            if (isFinishing()) {
                                return;
                            }
                            hideLoading();
                            UiUtil.toast(isClose ? "青少年模式已关闭" : "青少年模式已开启");
                            finish();
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            // The base onFail handles the error display, and the screen stays open
                            // so the password can be typed again.
                            if (!isFinishing()) {
                                super.onFail(code, msg);
                                hideLoading();
                            }
                        }
                    });
        });
    }
}
