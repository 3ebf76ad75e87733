/*
 * Collects a real name, phone number, ID number and photos of both sides of an ID card, then
 * submits them for certification. Tapping either card area records the side in mType, asks for
 * camera and storage permission, and opens a one-image picker without crop. onActivityResult
 * previews the image in that side's view and uploads it. When the upload returns, the URL is
 * stored for the side mType names at that moment. The bind button validates everything in order;
 * on success the cached user's auth status is set to 1 and the screen closes.
 */
package com.app.pipixiong.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.FileUtil;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.model.UserInfoBean;
import com.app.pipixiong.utils.FileUploadHelper;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.utils.UploadFileUtil;
import com.app.pipixiong.utils.Util;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.luckpicture.PictureSelector;
import com.app.widget.luckpicture.config.PictureMimeType;
import com.app.widget.luckpicture.entity.LocalMedia;
import com.app.widget.permission.RuntimeRationale;
import com.bumptech.glide.Glide;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealNameAuthActivity extends BaseActivity {

    /**
     * Kept from ButterKnife.bind so that onDestroy can release the bound views.
     */
    private Unbinder unbinder;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_idcard)
    EditText edtIdcard;
    @BindView(R.id.idcard_add_front_image)
    ImageView mAddFrontImage;
    @BindView(R.id.idcard_add_front_layout)
    View mAddFrontLayout;
    @BindView(R.id.idcard_add_reverse_image)
    ImageView mAddReverseImage;
    @BindView(R.id.idcard_add_reverse_layout)
    View mAddReverseLayout;

    //身份证正面
    private String mIdcardFrontImageUrl;
    //身份证反面
    private String mIdcardReverseImageUrl;

    /**
     * Filled from the inputs on each bind tap and then read by auth, so auth always sends the text
     * that was just validated.
     */
    private String name;
    private String phone;
    private String idNo;

    private static final int REQUEST_CHOOSE_IDCARD = 1;

    /**
     * 0 means front and 1 means reverse. Every check compares with 0, so any other value counts as
     * reverse. It must not change between picking and the end of the upload.
     */
    private int mType;

    /**
     * Builds the launch intent with the extras type, account and name.
     */
    public static Intent buildIntent(Context cxt, int from, String phone, String userName) {
        Intent it = new Intent(cxt, RealNameAuthActivity.class);
        it.putExtra("type", from);
        it.putExtra("account", phone);
        it.putExtra("name", userName);
        return it;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_auth);
        // The returned Unbinder is kept so the views can be unbound in onDestroy.
        unbinder = ButterKnife.bind(this);
        initImmersionBar();
        initView();
    }

    private void initView() {
        ToolbarHelper.initHnToolbar(this, "实名认证");
    }

    @OnClick({R.id.idcard_add_front_layout, R.id.idcard_add_reverse_layout, R.id.tv_bind})
    public void onViewClick(View v) {
        // The two card areas set mType before upload(), because both the preview and the upload
        // callback read it later.
        switch (v.getId()) {
            case R.id.idcard_add_reverse_layout:
                mType = 1;
                upload();
                break;
            case R.id.idcard_add_front_layout:
                mType = 0;
                upload();
                break;
            case R.id.tv_bind:
                bind();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order name, phone presence, phone format, ID number, front photo, reverse
     * photo, and only the first failure is reported.
     */
    private void bind() {
        name = edtName.getText().toString();
        phone = edtPhone.getText().toString();
        idNo = edtIdcard.getText().toString();

        if (StringUtil.isEmpty(name)) {
            UiUtil.toast("请输入真实姓名");
            return;
        }

        if (StringUtil.isEmpty(phone)) {
            UiUtil.toast("请输入手机号码");
            return;
        }

        // The format check comes after the emptiness check, so an empty field gets its own
        // message.
        if (!Util.isPhoneNumber(phone)) {
            UiUtil.toast("请输入正确的手机号码");
            return;
        }

        if (StringUtil.isEmpty(idNo)) {
            UiUtil.toast("请输入身份证号");
            return;
        }

        // Each photo URL is set only after a successful upload, so a picked image whose upload
        // failed still blocks submission here.
        if (StringUtil.isEmpty(mIdcardFrontImageUrl)) {
            UiUtil.toast("请上传身份证正面");
            return;
        }

        if (StringUtil.isEmpty(mIdcardReverseImageUrl)) {
            UiUtil.toast("请上传身份证反面");
            return;
        }
        auth();

    }

    /**
     * Sends the five validated values. On success the cached user's authStatus becomes 1 and the
     * screen finishes; on failure the base observer handles the message and the screen stays open.
     */
    private void auth() {
        Map<String, Object> map = new HashMap<>();
        map.put("realName", name);
        map.put("phone", phone);
        map.put("idCard", idNo);
        map.put("idCardFront", mIdcardFrontImageUrl);
        map.put("idCardReverse", mIdcardReverseImageUrl);

        RequestManager.getInstance().createRequestService(MineApiService.class)
                .anchorCertification(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object o) {
                        // Returns early if the activity is closing, so the cache and toast are not
                        // touched from a finished screen.
                        if (RealNameAuthActivity.this.isFinishing()) return;
                        RealNameAuthActivity.this.hideLoading();
                        UiUtil.toast("认证成功");
                        UserInfoBean myProfileBean = PPUserInfoManager.getsUserInfo();
                        myProfileBean.setAuthStatus(1);
                        PPUserInfoManager.setUserInfo(myProfileBean);
                        RealNameAuthActivity.this.finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (RealNameAuthActivity.this.isFinishing()) return;
                        super.onFail(code, msg);
                        RealNameAuthActivity.this.hideLoading();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling unbinder after the first call means a repeated onDestroy does not unbind twice,
        // which would throw.
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void upload() {
        AndPermission.with(getApplicationContext())
                .runtime()
                .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                .onGranted(data -> editIdCard())
                .rationale(new RuntimeRationale())
                .onDenied(data -> RuntimeRationale.showPersiontion(this, data, "需要访问相机、相册等相关权限"))
                .start();
    }

    /**
     * Crop is off so the whole card image is kept. The result returns under REQUEST_CHOOSE_IDCARD.
     */
    private void editIdCard() {
        PictureSelector.create(RealNameAuthActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxImageSelectNum(1)
                .maxSelectNum(1)
                .enableCrop(false)
                .showCropFrame(false)
                .selectionMode(1)
                .isCamera(true)
                .glideOverride(100, 158)
                .forResult(REQUEST_CHOOSE_IDCARD);
    }

    /**
     * Uploads one file. On success with at least one returned file, the first file's qiniuName
     * goes to the front or reverse URL according to mType at callback time. On failure a toast is
     * shown and the URLs stay as they were.
     */
    private void uploadIdCard(LocalMedia localMedia) {
        if (localMedia == null) return;
        List<LocalMedia> list = new ArrayList<>();
        list.add(localMedia);
        showLoading(false, true, true);
        UploadFileUtil.uploadFiles(new FileUploadHelper().localMedia2UploadFile(list))
                .subscribe(new Consumer<UploadFileUtil.UploadFileResult>() {
                    @Override
                    public void accept(UploadFileUtil.UploadFileResult uploadFileResult) throws Exception {
                        if (isFinishing()) return;
                        hideLoading();
                        if (uploadFileResult.success) {
                            List<UploadFileUtil.UploadFile> uploadFiles = uploadFileResult.files;
                            if (uploadFiles != null && uploadFiles.size() > 0) {
                                UploadFileUtil.UploadFile uploadFile = uploadFiles.get(0);
                                String url = uploadFile.qiniuName;
                                if (mType == 0) {
                                    mIdcardFrontImageUrl = url;
                                } else {
                                    mIdcardReverseImageUrl = url;
                                }
                            }
                        } else {
                            hideLoading();
                            UiUtil.toast("图片上传失败");
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or any other request code is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CHOOSE_IDCARD) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                LocalMedia localMedia = selectList.get(0);
                // Same copy step as the avatar screen: if a crop path exists, it is copied beside
                // the original under a millisecond-based name and the path is switched to the
                // copy.
                if (!TextUtils.isEmpty(localMedia.getCutPath())) {
                    String tempPath = FileUtil.getParent(localMedia.getPath()) + File.separator + System.currentTimeMillis() + FileUtil.getExt(localMedia.getPath());
                    FileUtil.copyFile(localMedia.getCutPath(), tempPath, true);
                    localMedia.setPath(tempPath);
                }
                // The preview goes to the view for the side being picked, and the upload follows
                // right after.
                if (mType == 0) {
                    Glide.with(this).load(localMedia.getPath()).into(mAddFrontImage);
                } else {
                    Glide.with(this).load(localMedia.getPath()).into(mAddReverseImage);
                }
                uploadIdCard(localMedia);
            }
        }
    }
}
