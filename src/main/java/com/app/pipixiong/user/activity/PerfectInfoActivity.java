/*
 * Collects a profile photo, nickname, sex and birthday from a user who has to complete the
 * profile, saves them on the server, then moves on to the home screen. Picking a photo asks for
 * camera and storage permission and opens a square-crop picker for one image. The picked image is
 * previewed and uploaded, and the name the upload returns is kept in userHeaderUrl. A date dialog
 * fills birthday. Every change of photo, name or birthday recolours the submit button through
 * setBtnView. Submitting checks the three required values and posts them, and the back key and the
 * toolbar arrow only show a toast.
 */
package com.app.pipixiong.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.DateUtil;
import com.app.common.utils.FileUtil;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.home.activity.HomeActivity;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.UserApiService;
import com.app.pipixiong.user.model.LoginResponseBean;
import com.app.pipixiong.user.model.UserInfoBean;
import com.app.pipixiong.utils.FileUploadHelper;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.NoRepeatClickListener;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.utils.UploadFileUtil;
import com.app.pipixiong.widgt.datepicker.TimeBottomDialog;
import com.app.pipixiong.widgt.hntoolbar.ToolbarConfig;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.luckpicture.PictureSelector;
import com.app.widget.luckpicture.config.PictureMimeType;
import com.app.widget.luckpicture.entity.LocalMedia;
import com.app.widget.permission.RuntimeRationale;
import com.app.widget.util.EmojiFilter;
import com.bumptech.glide.Glide;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PerfectInfoActivity extends BaseActivity {

    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.radio_man)
    RadioButton radioMan;
    @BindView(R.id.radio_woman)
    RadioButton radioWoman;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_bind)
    TextView tvBind;

    /**
     * 用户头像地址
     */
    private String userHeaderUrl;
    /**
     * Chosen birthday as year-month-day text; it stays null until a picked date passes the age
     * check, and submit refuses while it is null.
     */
    private String birthday;

    /**
     * Request code that onActivityResult matches to pick out the photo picker's result.
     */
    private static final int REQUEST_CHOOSE_HEADER = 1;// 选择头像


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_info);
        ButterKnife.bind(this);
        initImmersionBar();
        // Runs after ButterKnife.bind because initView uses the bound view fields, which are still
        // null before binding.
        initView();
    }

    private void initView() {
        ToolbarHelper.initHnToolbar(this, "");
        ImageLoadUtil.displayImage("", ivHeader);
        // Filters apply in array order: emoji are stripped first, then the nickname is capped at
        // 20 characters.
        edtName.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(20)});
        // Tapping submit runs the whole save flow in perfectUserInfo; its checks run whatever
        // colour the button shows.
        tvBind.setOnClickListener(new NoRepeatClickListener() {
            @Override
            protected void onNoRepeatClick(View v) {
                perfectUserInfo();
            }
        });

        edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated after every edit, so clearing the name turns the button grey again.
                setBtnView();
            }
        });
    }

    @Override
    protected void initHnToolbar() {
        // The config is filled in before super.initHnToolbar() is called, so the base class gets
        // the back listener that only toasts.
        baseHnToolbarConfig = new ToolbarConfig();
        baseHnToolbarConfig.titleStr = "";
        baseHnToolbarConfig.backClicklistener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //禁止返回,让用户一直停留在此界面
                UiUtil.toast("请先完善个人信息");
            }
        };
        super.initHnToolbar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.lay_header, R.id.lay_choose_age})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_header:
                // editHeader opens the picker only once both permission groups are granted; on
                // denial a dialog explains the need instead.
                AndPermission.with(getApplicationContext())
                        .runtime()
                        .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                        .onGranted(data -> editHeader())
                        .rationale(new RuntimeRationale())
                        .onDenied(data -> RuntimeRationale.showPersiontion(this, data, "需要访问相机、相册等相关权限"))
                        .start();
                break;
            case R.id.lay_choose_age:
                //选择生日
                long now = System.currentTimeMillis();
                Calendar nowDate = Calendar.getInstance();
                nowDate.setTimeInMillis(now);
                // Moves the calendar copy back 80 years to get the earliest selectable day; for
                // the current year Y it is the same day in Y-80. The long now is not changed, so
                // it still caps the latest choice at today.
                nowDate.add(Calendar.YEAR, -80);
                Date minDate = nowDate.getTime();
                TimeBottomDialog.newInstance(now, now, minDate.getTime())
                        .setOnChooseDateListener((year, month, day, hour, minute) -> {
                            // A year counts only once its month and day have come: the 18th
                            // birthday itself passes, the day before it does not.
                            if (DateUtil.getAge(year, month, day) < 18) {
                                UiUtil.toast("年龄不能小于18岁");
                                return;
                            }
                            // Locale.US keeps the digits ASCII on any device, and the zero padding
                            // keeps the width fixed, so month 3 and day 5 become 03 and 05.
                            birthday = String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
                            tvAge.setText(birthday);
                            // Only a date that passed the age check reaches here, so the button
                            // can turn pink only with a valid birthday.
                            setBtnView();
                        })
                        .show(getSupportFragmentManager(), "TimeBottomDialog");
                break;
        }
    }

    /**
     * Opens the gallery with a camera option for one image and forces a 1:1 crop so the avatar
     * comes out square; the result returns to onActivityResult under REQUEST_CHOOSE_HEADER.
     */
    private void editHeader() {
        PictureSelector.create(PerfectInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxImageSelectNum(1)
                .maxSelectNum(1)
                .withAspectRatio(1, 1)
                .enableCrop(true)
                .showCropFrame(true)
                .selectionMode(1)
                .isCamera(true)
                .glideOverride(160, 160)
                .forResult(REQUEST_CHOOSE_HEADER);
    }

    /**
     * 保存资料
     */
    private void perfectUserInfo() {
        // Checks run in the order photo, name, birthday, and only the first missing one is
        // reported. Sex needs no check because it always has a value.
        if (StringUtil.isEmpty(userHeaderUrl)) {
            UiUtil.toast("请上传头像");
            return;
        }
        if (StringUtil.isEmpty(edtName)) {
            UiUtil.toast("请上传您的昵称");
            return;
        }
        if (StringUtil.isEmpty(birthday)) {
            UiUtil.toast("请选择您的生日");
            return;
        }
        showLoading(false, true, true);
        Map<String, Object> querys = new HashMap<>();
        querys.put("birthday", birthday);
        querys.put("nickName", edtName.getText().toString());
        querys.put("head", userHeaderUrl);
        // Woman checked sends 2; any other state, including neither button checked, sends 1.
        querys.put("sex",  radioWoman.isChecked() ? 2 : 1);
        // The request runs on the shared request pool, and the callbacks come back on the main
        // thread, where views and toasts can be touched.
        RequestManager.getInstance().createRequestService(UserApiService.class)
                .perfectUserInfo(querys)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<LoginResponseBean>(this) {
                    @Override
                    public void onSuccess(LoginResponseBean loginResponseBean) {
                        // Stops if the screen is already closing, so there is no toast and no
                        // navigation from a dying activity.
                        if (PerfectInfoActivity.this.isFinishing()) return;
                        PerfectInfoActivity.this.hideLoading();
                        UiUtil.toast("信息保存成功");

                        // Marks the cached user as complete first. If the response carries a user,
                        // that user then replaces the cache entirely, so the server's value wins
                        // over this flag.
                        UserInfoBean cached = PPUserInfoManager.getsUserInfo();
                        cached.setIsPerfect(1);
                        PPUserInfoManager.setUserInfo(cached);
                        if (loginResponseBean != null && loginResponseBean.getUserInfo() != null) {
                            PPUserInfoManager.setUserInfo(loginResponseBean.getUserInfo());
                        }
                        // Starting home and then finishing removes this screen from the back
                        // stack, so back from home cannot return here.
                        PerfectInfoActivity.this.startActivity(new Intent(PerfectInfoActivity.this, HomeActivity.class));
                        PerfectInfoActivity.this.finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (PerfectInfoActivity.this.isFinishing()) return;
                        super.onFail(code, msg);
                        PerfectInfoActivity.this.hideLoading();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CHOOSE_HEADER) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                LocalMedia localMedia = selectList.get(0);
                // When the picker made a crop, the cropped file is copied next to the original
                // under a name made of the current millisecond count plus the original's
                // extension, and the media path is pointed at the copy. Without a crop, the
                // original path is used as is.
                if (!TextUtils.isEmpty(localMedia.getCutPath())) {
                    String tempPath = FileUtil.getParent(localMedia.getPath()) + File.separator + System.currentTimeMillis() + FileUtil.getExt(localMedia.getPath());
                    FileUtil.copyFile(localMedia.getCutPath(), tempPath, true);
                    localMedia.setPath(tempPath);
                }
                // The preview shows before the upload finishes, so it can show a photo whose
                // upload later fails and leaves userHeaderUrl unchanged.
                Glide.with(this).load(localMedia.getPath()).into(ivHeader);
                uploadHeader(localMedia);
            }
        }
    }

    /**
     * Uploads the one picked file. Only a successful result with at least one returned file sets
     * userHeaderUrl, to the first file's qiniuName, which submit sends as head. A failure keeps
     * any earlier value and shows a toast.
     */
    private void uploadHeader(LocalMedia localMedia) {
        if (localMedia == null) return;
        showLoading(false, true, true);
        List<LocalMedia> list = new ArrayList<>();
        list.add(localMedia);
        showLoading(false, true, true);
        UploadFileUtil.uploadFiles(new FileUploadHelper().localMedia2UploadFile(list))
                .subscribe(new Consumer<UploadFileUtil.UploadFileResult>() {
                    @Override
                    public void accept(UploadFileUtil.UploadFileResult uploadFileResult) throws Exception {
                        // Skips the result if the activity is finishing, so a late upload does not
                        // touch a closed screen.
                        if (isFinishing()) return;
                        hideLoading();
                        if (uploadFileResult.success) {
                            List<UploadFileUtil.UploadFile> uploadFiles = uploadFileResult.files;
                            if (uploadFiles != null && uploadFiles.size() > 0) {
                                UploadFileUtil.UploadFile uploadFile = uploadFiles.get(0);
                                userHeaderUrl = uploadFile.qiniuName;
                                setBtnView();
                            }
                        } else {
                            hideLoading();
                            UiUtil.toast("头像上传失败");
                        }
                    }
                });
    }

    /**
     * Only changes the look: grey while any of the three required values is empty, pink once all
     * are set. perfectUserInfo still runs its own checks.
     */
    private void setBtnView() {
        if (StringUtil.isEmpty(userHeaderUrl) || StringUtil.isEmpty(edtName) || StringUtil.isEmpty(birthday)) {
            tvBind.setBackgroundResource(R.drawable.shape_button_deepgrey_bg);
        } else {
            tvBind.setBackgroundResource(R.drawable.shape_btn_pink_11);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is never passed to super, so the default back action does not run and the
        // user stays until the save succeeds.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //禁止返回,让用户一直停留在此界面
            UiUtil.toast("请先完善个人信息");
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
