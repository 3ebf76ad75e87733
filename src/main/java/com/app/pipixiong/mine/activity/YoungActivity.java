/*
 * Shows whether teen mode is on. The state is fetched from LivebroadcastApiService on every
 * resume, so the screen reflects a change made in YoungSetPassWordActivity after returning from
 * it. The reply sets isOpen, which decides the label texts, the main button's target and whether
 * the change-password button is shown.
 */
package com.app.pipixiong.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.databinding.ActivityYoungBinding;
import com.app.pipixiong.livebroadcast.LivebroadcastApiService;
import com.app.pipixiong.mine.model.YoungBean;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Teen mode: shows whether it is on; turning it on sets a password, turning it off asks for it.
 */
public class YoungActivity extends BaseActivity {

    private ActivityYoungBinding binding;
    /**
     * False until the first reply, so a tap before it opens the password screen in turn-on mode.
     */
    private boolean isOpen;

    public static Intent newInstance(Context context) {
        return new Intent(context, YoungActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYoungBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ToolbarHelper.initHnToolbar(this, "青少年模式");
        // isOpen is passed as isClose: while the mode is on, the password screen turns it off;
        // otherwise it sets a new password.
        binding.btnSubmit.setOnClickListener(v -> startActivity(YoungSetPassWordActivity.newInstance(this, isOpen)));
        // Always opens the password screen with isClose false, which sends the same request type
        // as turning the mode on.
        binding.btnChangePassword.setOnClickListener(v -> startActivity(YoungSetPassWordActivity.newInstance(this, false)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        RequestManager.getInstance().createRequestService(LivebroadcastApiService.class).getYoungState()
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<YoungBean>(this) {
                    @Override
                    public void onSuccess(YoungBean bean) {
                        // A null bean leaves the previous texts and isOpen unchanged.
                        if (isFinishing() || bean == null) {
                            return;
                        }
                        isOpen = bean.data;
                        binding.tvState.setText(isOpen ? "青少年模式已开启" : "青少年模式未开启");
                        binding.btnSubmit.setText(isOpen ? "关闭青少年模式" : "开启青少年模式");
                        // The change-password button is shown only while the mode is on.
                        binding.btnChangePassword.setVisibility(isOpen ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
