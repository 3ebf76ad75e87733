/*
 * Drives the signed-in user's profile editing screen: it loads the profile from the server, fills
 * the form with it, and posts the edited form back. Header images are picked and cropped in a
 * gallery, previewed at once and uploaded at once, and the returned name is kept in userHeaderUrl.
 * On commit, any images in the album grid are uploaded first and their names are joined into
 * imgListStr; only then does editUserInfo send the request, and it requires a nickname and a
 * header name. The birthday and constellation come from a date dialog. Tags live in tagList and
 * are redrawn into the flexbox after every change.
 */
package com.app.pipixiong.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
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
import com.app.pipixiong.mine.model.PersonInfoBean;
import com.app.pipixiong.mine.widget.AddTagDialog;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.UserApiService;
import com.app.pipixiong.user.model.LoginResponseBean;
import com.app.pipixiong.user.model.UserInfoBean;
import com.app.pipixiong.utils.FileUploadHelper;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.NoRepeatClickListener;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.utils.UploadFileUtil;
import com.app.pipixiong.utils.Util;
import com.app.pipixiong.widgt.datepicker.TimeBottomDialog;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.luckpicture.PictureSelector;
import com.app.widget.luckpicture.config.PictureMimeType;
import com.app.widget.luckpicture.entity.LocalMedia;
import com.app.widget.misc.CircleImageView;
import com.app.widget.permission.RuntimeRationale;
import com.app.widget.photovideo.GridViewImageAdapter;
import com.app.widget.util.EmojiFilter;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PersonalDataActivity extends BaseActivity {


    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.iv_user_header)
    CircleImageView ivUserHeader;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_constellation)
    TextView tvConstellation;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_introduction)
    EditText edtIntroduction;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.lay_tag)
    FlexboxLayout layTag;
    @BindView(R.id.iv_add_tag)
    ImageView ivAddTag;

    private GridViewImageAdapter gridImageAdapter;

    /**
     * Shared with gridImageAdapter. Server album entries are appended here after the profile
     * loads, and on commit the field is replaced with the adapter's current data.
     */
    private List<LocalMedia> imageList = new ArrayList<>();
    /**
     * Comma-joined upload names sent as photoAlbum. It stays empty unless an album upload has
     * succeeded, so a submit with no album images sends an empty string.
     */
    private StringBuilder imgListStr = new StringBuilder();
    /**
     * Holds yyyy-MM-dd text once a date is chosen, otherwise the server's value after loading. It
     * is null if neither has happened, and is sent as is.
     */
    private String birthday;
    private UserInfoBean userInfo;
    /**
     * The header name sent as headImg. It comes from the loaded profile or from a successful
     * header upload, and editUserInfo refuses to submit while it is empty.
     */
    private String userHeaderUrl;
    /**
     * Matched in onActivityResult; results with any other request code are forwarded to the grid
     * adapter.
     */
    private final static int REQUEST_CHOOSE_HEADER = 1;
    /**
     * Each entry becomes one chip in layTag and one comma-separated item in the submitted tag
     * value.
     */
    private List<String> tagList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data_layout);
        ButterKnife.bind(this);
        // initView must run first, because the profile callback fills the views and
        // gridImageAdapter that it sets up.
        initView();
        getUserInfo();

    }

    private void initView() {
        ToolbarHelper.initHnToolbar(this, "个人资料");
        // Emoji are filtered out, and the nickname is capped at 20 characters and the introduction
        // at 100.
        edtName.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(20)});
        edtIntroduction.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(100)});
        //相册
        gridImageAdapter = new GridViewImageAdapter(this, imageList, 8, PictureMimeType.ofImage());
        gridImageAdapter.bindGridView(gridView);

        btnCommit.setOnClickListener(new NoRepeatClickListener() {
            @Override
            protected void onNoRepeatClick(View v) {
                // Reads the adapter's data because the user may have added or removed images in
                // the grid since the profile loaded.
                imageList = gridImageAdapter.getData();
                if (imageList == null || imageList.isEmpty()) {
                    editUserInfo();
                } else {
                    uploadImages();
                }

            }
        });
        ivAddTag.setOnClickListener(new NoRepeatClickListener() {
            @Override
            protected void onNoRepeatClick(View v) {
                // A new dialog is built on each click. Committed text is appended without any
                // duplicate check, and the chips are then rebuilt.
                AddTagDialog addTagDialog = new AddTagDialog(PersonalDataActivity.this);
                addTagDialog.setListener(new AddTagDialog.CommitListener() {
                    @Override
                    public void commit(String content) {
                        if (tagList == null) {
                            tagList = new ArrayList<>();
                        }
                        tagList.add(content);
                        setTagLayout();
                    }
                });
                // Showing a dialog on a finishing activity can fail with a window token error, so
                // it is skipped then.
                if (!isFinishing()) {
                    addTagDialog.show();
                }
            }
        });
    }

    private void uploadImages() {

        // Reset so that names from an earlier submit attempt are not joined again.
        imgListStr = new StringBuilder();
        showLoading(false, true, true);
        UploadFileUtil.uploadFiles(new FileUploadHelper().localMedia2UploadFile(imageList))
                .subscribe(new Consumer<UploadFileUtil.UploadFileResult>() {
                    @Override
                    public void accept(UploadFileUtil.UploadFileResult uploadFileResult) throws Exception {
                        // Drops the result once the screen is closing so no views are touched.
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        if (uploadFileResult.success) {
                            List<UploadFileUtil.UploadFile> fileList = uploadFileResult.files;
                            if (fileList != null && fileList.size() > 0) {
                                for (UploadFileUtil.UploadFile uploadFile : fileList) {
                                    imgListStr.append(StringUtil.getString(uploadFile.qiniuName)).append(",");
                                }
                                // Strips the trailing separator, e.g. names a and b give "a,b,"
                                // and then "a,b".
                                if (imgListStr.toString().endsWith(",")) {
                                    imgListStr.deleteCharAt(imgListStr.lastIndexOf(","));
                                }
                            }
                            // The form is submitted only after a successful album upload, so a
                            // failed upload blocks saving.
                            editUserInfo();
                        } else {
                            hideLoading();
                            UiUtil.toast("相册图片上传失败");
                        }
                    }
                });
    }

    @OnClick({R.id.tv_age, R.id.lay_edit_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_edit_header:
                // editHeader runs only if the camera and storage groups are granted; on denial a
                // rationale message names the needed access.
                AndPermission.with(getApplicationContext()).runtime()
                        .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                        .onGranted((permissions) -> editHeader()).rationale(new RuntimeRationale())
                        .onDenied((permissions) -> RuntimeRationale.showPersiontion(PersonalDataActivity.this
                                , permissions, "需要访问相机、相册等相关权限")).start();
                break;
            case R.id.tv_age:
                // The dialog receives the current time twice plus a moment exactly 80 years
                // earlier, computed by calendar subtraction.
                long yearMillionSeconds = System.currentTimeMillis();
                Calendar maxTime = Calendar.getInstance();
                maxTime.setTimeInMillis(yearMillionSeconds);
                maxTime.add(Calendar.YEAR, -80);
                TimeBottomDialog timeDialog = TimeBottomDialog.newInstance(yearMillionSeconds, yearMillionSeconds /*当前时间*/, maxTime.getTime().getTime());
                timeDialog.setOnChooseDateListener((year, month, day, hour, minute) -> {
                    int age = DateUtil.getAge(year, month, day);
                    // Dates giving an age under 18 are rejected, and birthday and the labels keep
                    // their previous values.
                    if (age < 18) {
                        UiUtil.toast("年龄不能小于18岁");
                        return;
                    }
                    // Locale.US keeps ASCII digits in the submitted date, e.g. year 1995, month 3,
                    // day 7 gives "1995-03-07".
                    birthday = String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
                    tvAge.setText(String.format(Locale.getDefault(), "%d岁", age));
                    tvConstellation.setText(getConstellation(month, day));
                });
                timeDialog.show(getSupportFragmentManager(), "TimeBottomDialog");
                break;
        }
    }

    private void editHeader() {
        // Single-image selection with a 1:1 crop and a camera entry; the picked image returns
        // through onActivityResult with REQUEST_CHOOSE_HEADER.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxImageSelectNum(1)// 最大图片选择数量 int
                .maxSelectNum(1)// 最大图片选择数量 int
                .withAspectRatio(1, 1)// 裁剪比
                .enableCrop(true)//是否裁剪
                .showCropFrame(true)
                .selectionMode(1)// 单选
                .isCamera(true)// 是否显示拍照按钮 true or false
                .glideOverride(160, 160)// int glide 加载宽高
                .forResult(REQUEST_CHOOSE_HEADER);//结果回调onActivityResult code

    }


    private void setTagLayout() {
        // Rebuilds every chip from scratch, so each chip's captured index always equals its
        // current position in tagList.
        layTag.removeAllViews();
        if (tagList == null || tagList.isEmpty()) {
            return;
        }
        for (int i = 0; i < tagList.size(); i++) {
            final int position = i;
            View flexItemView = createFlexItemTextView(position, tagList.get(position));
            layTag.addView(flexItemView);
        }
    }

    private View createFlexItemTextView(final int position, String text) {
        // Inflated with no parent; the layout params are assigned explicitly below.
        View viewTag = LayoutInflater.from(this).inflate(R.layout.item_user_tag_layout, null);
        TextView tvTag = viewTag.findViewById(R.id.tv_tag_content);
        tvTag.setText(StringUtil.getString(text));

        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins and minimum width are given in pixels, not density-independent units.
        lp.setMargins(20, 0, 20, 20);
        lp.setMinWidth(100);
        viewTag.setLayoutParams(lp);
        viewTag.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Safe to remove by the captured index only because every removal triggers a full
                // rebuild that renumbers the remaining chips.
                tagList.remove(position);
                setTagLayout();
            }
        });
        return viewTag;
    }

    /**
     * Joins tags with commas, e.g. ["a","b"] gives "a,b"; an empty or null list gives "".
     */
    private String getSelectedTags() {
        StringBuilder builder = new StringBuilder();
        if (tagList == null || tagList.isEmpty()) {
            return builder.toString();
        }
        for (String tag : tagList) {
            builder.append(StringUtil.getString(tag));
            builder.append(",");
        }
        if (builder.toString().endsWith(",")) {
            builder.deleteCharAt(builder.lastIndexOf(","));
        }
        return builder.toString();
    }

    private void getUserInfo() {
        // Without a user id no request is made, and the form stays blank.
        if (StringUtil.isEmpty(PPUserInfoManager.getUserId())) {
            return;
        }
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("userId", PPUserInfoManager.getUserId());
        RequestManager.getInstance().createRequestService(UserApiService.class).getUserInfo(jsonMap)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<PersonInfoBean>(PersonalDataActivity.this) {
                    @Override
                    public void onSuccess(PersonInfoBean personInfoBean) {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        if (personInfoBean != null && personInfoBean.getUserInfo() != null) {
                            userInfo = personInfoBean.getUserInfo();
                            if (userInfo == null) {
                                return;
                            }
                            // Keeping the server birthday and header name lets an unchanged form
                            // be resubmitted; without the header name, editUserInfo would refuse.
                            birthday = StringUtil.getString(userInfo.getBirthday());
                            userHeaderUrl = StringUtil.getString(userInfo.getHeadImg());
                            ImageLoadUtil.displayImage(userHeaderUrl
                                    , ivUserHeader, R.drawable.nim_avatar_default, R.drawable.nim_avatar_default, R.drawable.nim_avatar_default);
                            edtName.setText(StringUtil.getString(userInfo.getNickName()));
                            tvAge.setText(StringUtil.getString(userInfo.getAge()) + "岁");
                            tvMobile.setText(StringUtil.getString(userInfo.getMobile()));
                            tvConstellation.setText(StringUtil.getString(userInfo.getConstellation()));
                            edtIntroduction.setText(StringUtil.getString(userInfo.getSign()));
                            if (!StringUtil.isEmpty(userInfo.getPhotoAlbum())) {
                                // Each comma-separated album entry becomes a LocalMedia whose path
                                // is the stored entry. These are appended to imageList, which is
                                // then handed back to the adapter.
                                String[] imageArray = userInfo.getPhotoAlbum().split(",");
                                for (String imagePath : imageArray) {
                                    LocalMedia imageBean = new LocalMedia(imagePath, 0, PictureMimeType.ofImage(),
                                            PictureMimeType.createImageType(""));
                                    imageList.add(imageBean);
                                }
                                gridImageAdapter.setList(imageList);
                                gridImageAdapter.notifyDataSetChanged();
                            }
                            //回显个人标签
                            tagList = new ArrayList<>();
                            if (!StringUtil.isEmpty(userInfo.getTag())) {
                                String tagArray[] = userInfo.getTag().split(",");
                                tagList.addAll(Arrays.asList(tagArray));
                            }
                            setTagLayout();
                        } else {
                            // Without profile data, only the default avatar is shown.
                            ivUserHeader.setImageResource(R.drawable.nim_avatar_default);
                        }
                    }

                    @Override
                    public void onFail(int result, String reason) {
                        if (isFinishing()) {
                            return;
                        }
                        super.onFail(result, reason);
                        hideLoading();
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful header pick is handled here. Anything else, including a cancelled
        // header pick, goes to the grid adapter, which runs its own picker.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CHOOSE_HEADER) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                LocalMedia imageInfo = selectList.get(0);
                // When a crop was made, the cropped file is copied beside the original under a
                // timestamp name with the original's extension, and that copy becomes the image
                // path.
                if (!TextUtils.isEmpty(imageInfo.getCutPath())) {
                    String newPath = FileUtil.getParent(imageInfo.getPath()) + File.separator
                            + System.currentTimeMillis() + FileUtil.getExt(imageInfo.getPath());
                    FileUtil.copyFile(imageInfo.getCutPath(), newPath, true);
                    imageInfo.setPath(newPath);
                }
                // The local preview appears before the upload finishes, so it can show an image
                // whose upload later fails.
                Glide.with(this).load(imageInfo.getPath()).into(ivUserHeader);
                //上传头像
                uploadHeader(imageInfo);
            }
        } else {
            gridImageAdapter.onActivityResult(requestCode, resultCode, data);

        }
    }

    /**
     * Uploads one header image and stores the first returned name in userHeaderUrl for the next
     * submit. On failure the previous value stays.
     */
    private void uploadHeader(LocalMedia headerInfo) {
        if (headerInfo == null) {
            return;
        }
        List<LocalMedia> headImage = new ArrayList<>();
        headImage.add(headerInfo);
        showLoading(false, true, true);
        UploadFileUtil.uploadFiles(new FileUploadHelper().localMedia2UploadFile(headImage))
                .subscribe(new Consumer<UploadFileUtil.UploadFileResult>() {
                    @Override
                    public void accept(UploadFileUtil.UploadFileResult uploadFileResult) throws Exception {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        if (uploadFileResult.success) {
                            List<UploadFileUtil.UploadFile> fileList = uploadFileResult.files;
                            if (fileList != null && fileList.size() > 0) {
                                userHeaderUrl = fileList.get(0).qiniuName;
                            }

                        } else {
                            hideLoading();
                            UiUtil.toast("头像上传失败");
                        }
                    }
                });
    }

    private void editUserInfo() {
        // Both required values are checked before any loading indicator or request, so a failed
        // check only shows a toast.
        if (StringUtil.isEmpty(edtName)) {
            UiUtil.toast("请上传您的昵称");
            return;
        }
        if (StringUtil.isEmpty(userHeaderUrl)) {
            UiUtil.toast("请上传头像");
            return;
        }
        showLoading(false, true, true);
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("birthday", birthday);
        jsonMap.put("constellation", tvConstellation.getText().toString());
        jsonMap.put("headImg", userHeaderUrl);
        // The nickname and signature both pass through Util.checkLocalAntiSpam before being sent.
        jsonMap.put("nickName", Util.checkLocalAntiSpam(edtName.getText().toString()));
        jsonMap.put("sign", Util.checkLocalAntiSpam(edtIntroduction.getText().toString()));
        String selectedTag = getSelectedTags();
        // The tag key is included only when at least one tag exists; an empty tag list sends no
        // tag key at all.
        if (!StringUtil.isEmpty(selectedTag)) {
            jsonMap.put("tag", selectedTag);
        }
        jsonMap.put("photoAlbum", imgListStr.toString());

        RequestManager.getInstance().createRequestService(UserApiService.class).editUserInfo(jsonMap)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<LoginResponseBean>(PersonalDataActivity.this) {
                    @Override
                    public void onSuccess(LoginResponseBean loginResponseBean) {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        if (loginResponseBean != null && loginResponseBean.getUserInfo() != null) {
                            // The cached user info is updated only when the response carries it.
                            // The screen closes either way after a success.
                            PPUserInfoManager.setUserInfo(loginResponseBean.getUserInfo());
                        }
                        UiUtil.toast("信息保存成功");
                        finish();
                    }

                    @Override
                    public void onFail(int result, String reason) {
                        if (isFinishing()) {
                            return;
                        }
                        super.onFail(result, reason);
                        hideLoading();
                    }
                });
    }

    /**
     * Returns "" for months outside 1 to 12; the day is not range-checked. A day before the
     * month's split day selects the previous sign. For example, month 1 day 15 gives index 0, and
     * month 3 day 21 gives index 3. Month 12 day 25 gives index 12, which is why the array has 13
     * entries and repeats the first sign at the end.
     */
    public static String getConstellation(int month, int day) {
        if (month < 1 || month > 12) {
            return "";
        }
        String[] starArr = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座",
                "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int[] DayArr = {21, 20, 21, 21, 22, 22, 23, 24, 24, 24, 23, 22};// 两个星座分割日
        int index = month;
        // 所查询日期在分割日之前，索引-1，否则不变
        if (day < DayArr[month - 1]) {
            index = index - 1;
        }
        return starArr[index];
    }

}
