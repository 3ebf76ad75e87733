/*
 * Chooses the first screen on launch, copies the launch intent's extras onto it, starts it and
 * finishes itself so that back does not return here.
 */
package com.app.pipixiong.home.activity;

import android.content.Intent;
import android.os.Bundle;

import com.app.common.utils.SPUtil;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.message.utils.IMLoginNimUtil;
import com.app.pipixiong.message.utils.SessionHelper;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.activity.OneKeyLoginActivity;
import com.app.pipixiong.user.model.UserInfoBean;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

/**
 * Launcher: the guide on first start, then Home for a saved complete user (IM session restored
 * from the cached account) or the login screen. A notification tap's extras are passed on.
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_layout);
        Intent intent;
        ArrayList<IMMessage> notified = null;
        UserInfoBean userInfoBean = PPUserInfoManager.getsUserInfo();
        // The flag defaults to true, so the guide is shown until false is stored under
        // show_guide_tag.
        if ((Boolean) SPUtil.get(this, "show_guide_tag", true)) {
            intent = new Intent(this, GuideActivity.class);
        } else if (userInfoBean == null || StringUtil.isEmpty(userInfoBean.getUserId()) || userInfoBean.getIsPerfect() == 0) {
            intent = new Intent(this, OneKeyLoginActivity.class);
        } else {
            IMLoginNimUtil nimUtil = IMLoginNimUtil.getInstance();
            // IM login uses the cached token and account, and Home is started without waiting for
            // its result.
            nimUtil.LoginNim(nimUtil.getCacheNimToken(), nimUtil.getCacheNimAccount(), null);
            intent = new Intent(this, HomeActivity.class);
            // Notification messages are read only on the Home path.
            notified = (ArrayList<IMMessage>) getIntent().getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        }
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        // A notification tap (HnMixPushMessageHandler) opens its session over Home.
        if (notified != null) {
            // Started after Home so the session opens on top of it; only the first message's
            // session is used.
            SessionHelper.toImDetail(this, notified.get(0).getSessionId(), null);
        }
        finish();
    }
}
