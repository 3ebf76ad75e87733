/*
 * Settings screen. On open it shows the app version and the real-name verification status from the
 * stored user info. A single click handler then routes each row to its action: verification,
 * blacklist, sharing, youth mode, cache clearing behind a storage permission request, the about
 * page, or logout. Logout clears the stored session and every tracked activity before opening the
 * login screen.
 */
package com.app.pipixiong.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.common.utils.FileUtil;
import com.app.common.utils.StorageUtil;
import com.app.pipixiong.BxApplication;
import com.app.pipixiong.R;
import com.app.pipixiong.URLs;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.home.activity.BaseWebActivity;
import com.app.pipixiong.livebroadcast.widget.ShareActionDialog;
import com.app.pipixiong.tools.ActivityStackManager;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.activity.OneKeyLoginActivity;
import com.app.pipixiong.user.activity.RealNameAuthActivity;
import com.app.pipixiong.user.model.UserInfoBean;
import com.app.pipixiong.utils.GlideApp;
import com.app.pipixiong.utils.ShareUtils;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.utils.Util;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.permission.RuntimeRationale;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        ToolbarHelper.initHnToolbar(this, "设置");
        initImmersionBar();
        // Shows the package's versionName with a "V" in front; the label is "V" alone if the
        // lookup fails.
        tvVersion.setText("V" + getVersionCode(this));
        showAuthInfo();
    }

    private void showAuthInfo() {
        UserInfoBean userInfoBean = PPUserInfoManager.getsUserInfo();
        // Without stored user info the status label is hidden.
        if (userInfoBean == null) {
            tvAuth.setVisibility(View.GONE);
            return;
        }
        tvAuth.setVisibility(View.VISIBLE);
        int authStatus = userInfoBean.getAuthStatus();
        // Status 1 shows 审核中, 2 shows 已认证, 3 shows 未认证, and any other value, including 0, shows
        // 未申请.
        if (authStatus == 1) {
            tvAuth.setText("审核中");
        } else if (authStatus == 2) {
            tvAuth.setText("已认证");
        } else if (authStatus == 3) {
            tvAuth.setText("未认证");
        } else {
            tvAuth.setText("未申请");
        }
    }

    /**
     * 获取当前版本号
     */
    public String getVersionCode(Context context) {
        // Returns versionName even though the method name says version code, and an empty string
        // if the package lookup fails.
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * One handler serves all seven clickable rows, dispatched by view id.
     */
    @OnClick({
            R.id.ll_auth,
            R.id.black_list,
            R.id.btn_loginout,
            R.id.lay_about,
            R.id.lay_clear,
            R.id.lay_share,
            R.id.lay_young,
    })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_auth:  // 实名认证
                // Like showAuthInfo, nothing happens when no user info is stored. Only
                // statuses 0 and 3 open the verification form, while 2 does nothing.
                UserInfoBean userInfo = PPUserInfoManager.getsUserInfo();
                if (userInfo == null) {
                    break;
                }
                int authStatus = userInfo.getAuthStatus();
                if (authStatus == 1) {
                    UiUtil.toast("您的实名认证信息正在审核中");
                    return;
                } else if (authStatus == 0 || authStatus == 3) {
                    startActivity(new Intent(this, RealNameAuthActivity.class));
                }
                break;
            case R.id.black_list:   // 黑名单列表
                Intent intent = new Intent(this, BlackListActivity.class);
                startActivity(intent);
                break;
            case R.id.lay_share:    // 分享应用
                ShareActionDialog dialog = new ShareActionDialog(this, 1);
                dialog.setListener(new ShareActionDialog.DialogMenuClickListener() {
                    @Override
                    public void share(int actionId) {
                        // All three share targets get the same link, the app name as the title,
                        // and the same text.
                        String url = ShareUtils.SHARE_URL;
                        String title = getResources().getString(R.string.app_name);
                        switch (actionId) {
                            case 1:
                                // QQ分享
                                new ShareUtils(SettingActivity.this).shareWeb(SettingActivity.this, SHARE_MEDIA.QQ, title, "宝！我发现了一个超好玩的APP，来跟大神交友吧！", url, null);
                                break;
                            case 2:
                                // 微信分享
                                new ShareUtils(SettingActivity.this).shareWeb(SettingActivity.this, SHARE_MEDIA.WEIXIN, title, "宝！我发现了一个超好玩的APP，来跟大神交友吧！", url, null);
                                break;
                            case 3:
                                // 微信朋友圈
                                new ShareUtils(SettingActivity.this).shareWeb(SettingActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, title, "宝！我发现了一个超好玩的APP，来跟大神交友吧！", url, null);
                                break;
                        }
                    }
                });
                // Showing a dialog on an activity that is finishing can throw BadTokenException,
                // so it is skipped then.
                if (!this.isFinishing()) {
                    dialog.show();
                }
                break;
            case R.id.lay_young:
                startActivity(YoungActivity.newInstance(this));
                break;
            case R.id.lay_clear:// 清除缓存
                // The cache folders are only deleted after storage permission is granted; on
                // denial the user is shown why the permission is needed.
                AndPermission.with(this)
                        .runtime()
                        .permission(Permission.Group.STORAGE)
                        .onGranted(data -> {
                            deleteCache();
                        })
                        .onDenied(data -> {
                            String message = "清除缓存需要访问存储权限";
                            RuntimeRationale.showPersiontion(SettingActivity.this, data, message);
                        }).rationale(new RuntimeRationale("清除缓存需要访问存储权限"))
                        .start();
                break;
            case R.id.lay_about:    // 关于我们
                startActivity(BaseWebActivity.buildIntent(SettingActivity.this, URLs.URL_ABOUT));
                break;

            case R.id.btn_loginout: // 退出登录
                // The stored user data and token are cleared before the login screen starts, so it
                // opens with no session.
                PPUserInfoManager.clearUserData(this);
                PPUserInfoManager.setToken("");
                Util.finishVoiceRoomActivity(SettingActivity.this);
                ActivityStackManager.getInstance().finishAllActivity();
                startActivity(new Intent(this, OneKeyLoginActivity.class));
                finish();
                break;
        }
    }

    //删除缓存
    public void deleteCache() {
        // Clears the image loader's disk cache folder, its memory cache and the HTTP cache folder
        // in turn. Any exception is swallowed, so the success toast appears only if all three
        // steps finish.
        try {
            FileUtil.deleteFolder(GlideApp.getPhotoCacheDir(BxApplication.getApp()).getAbsolutePath());
            GlideApp.get(BxApplication.getApp()).clearMemory();
            FileUtil.deleteFolder(StorageUtil.getHttpCacheDir(this).getPath());
            UiUtil.toast("清除成功");
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
