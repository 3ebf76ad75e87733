/*
 * Shows a swipeable preview of the images and videos passed in through the launching Intent, with
 * a page counter in the title, and lets the user delete or download the visible item, mark it as
 * the home page, or pick a cover image for it. The media list and homePageIndex are shared state:
 * the pager adapter, the title and both dialogs read them, and deletions and home-page or cover
 * changes are posted to RxBus as SetMainEvent together with uid. The setting button opens either
 * DeleteAndDownloadDialog or CoverSettingDialog. Their callbacks lead to the delete prompt,
 * permission requests, the download or the gallery picker, whose result returns through
 * onActivityResult into the cover dialog. onCreate must call featchIntentData before initView,
 * because view setup reads the list, position and flags.
 */
package com.app.widget.luckpicture.preview;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.base.R;
import com.app.common.http.download.HnDownloadFile;
import com.app.common.utils.FileUtil;
import com.app.common.utils.LogUtil;
import com.app.common.utils.ToastUtil;
import com.app.widget.dialog.CommonDialog;
import com.app.widget.dialog.LoadingDialog;
import com.app.widget.luckpicture.PictureSelector;
import com.app.widget.luckpicture.config.PictureMimeType;
import com.app.widget.luckpicture.entity.LocalMedia;
import com.app.widget.luckpicture.rxbus2.RxBus;
import com.app.widget.luckpicture.widget.CoverSettingDialog;
import com.app.widget.luckpicture.widget.DeleteAndDownloadDialog;
import com.app.widget.permission.RuntimeRationale;
import com.app.widget.rxgalleryfinal.bean.SetMainEvent;
import com.app.widget.util.WidgetUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the simple dialog's listener so that DeleteAndDownloadDialog calls onClickDelete and
 * onClickDownload directly on this activity.
 */
public class PVPreviewActivity extends FragmentActivity implements DeleteAndDownloadDialog.OnClickItemListener {

    /**
     * Extra keys written by buildIntent and read back in featchIntentData; both sides must use the
     * same constants.
     */
    private static final String KEY_POSITION = "POSITION";
    private static final String KEY_MEDIALS = "MEDIALS";
    private static final String KEY_SHOW_SETTING = "SHOW_SETTING";
    private static final String KEY_SHOW_DELETE = "SHOW_DELETE";
    private static final String KEY_UID = "UID";
    private static final String KEY_SHOW_MAINSET = "SHOW_MAINSET";

    private ImmersionBar mImmersionBar;
    private int position;
    /**
     * Pager index of the item marked as home page; starts at 0, is moved by the cover dialog's
     * save callback and is adjusted in deletePV so it keeps following the same item.
     */
    private int homePageIndex = 0;
    private TextView tvTitle, tvSetting;
    private ViewPager previewPager;
    private ArrayList<LocalMedia> imageAndVideos;
    private SimpleAdapter previewAdapter;
    private DeleteAndDownloadDialog deleteAndDownloadDialog;
    private boolean showSetting;
    private boolean showDelete;
    private boolean showMainSet;
    /**
     * Copied into each SetMainEvent this screen posts and not used otherwise here.
     */
    private int uid;

    /**
     * Built lazily on first use in showMainSetDlg and then reused for every page.
     */
    private CoverSettingDialog coverSettingDialog;

    /**
     * showSetting decides whether the setting button is visible, showMainSet switches the button
     * to the cover dialog and enables the home-page title, and showDelete is handed to the cover
     * dialog as its download-and-delete option.
     */
    public static Intent buildIntent(Context context, ArrayList<LocalMedia> imageAndVideos, int currentPosition, boolean showSetting, boolean showMainSet,
                                     boolean showDelete, int uid) {
        Intent intent = new Intent(context, PVPreviewActivity.class);
        intent.putExtra(KEY_POSITION, currentPosition);
        intent.putParcelableArrayListExtra(KEY_MEDIALS, imageAndVideos);
        intent.putExtra(KEY_SHOW_SETTING, showSetting);
        intent.putExtra(KEY_SHOW_DELETE, showDelete);
        intent.putExtra(KEY_SHOW_MAINSET, showMainSet);
        intent.putExtra(KEY_UID, uid);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
        setContentView(R.layout.activity_pv_preview);
        featchIntentData();
        initView();

    }

    private void featchIntentData() {
        Intent newIntent = getIntent();
        // Missing extras fall back to 0 or false; a missing list leaves imageAndVideos null, which
        // the adapter, title and getCurrentMedia all treat as empty.
        this.position = newIntent.getIntExtra(KEY_POSITION, 0);
        this.uid = newIntent.getIntExtra(KEY_UID, 0);
        this.imageAndVideos = newIntent.getParcelableArrayListExtra(KEY_MEDIALS);
        showDelete = newIntent.getBooleanExtra(KEY_SHOW_DELETE, false);
        showSetting = newIntent.getBooleanExtra(KEY_SHOW_SETTING, false);
        showMainSet = newIntent.getBooleanExtra(KEY_SHOW_MAINSET, false);
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 1.0f)
                .init();
    }

    private void initView() {
        // Created once and reused; onDestroy dismisses it if it is still showing.
        deleteAndDownloadDialog = new DeleteAndDownloadDialog(this, this);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        previewPager = (ViewPager) findViewById(R.id.preview_pager);
        // The title is set here from the intent position because the page listener is attached
        // only after the first setCurrentItem, so it does not report the initial page.
        updateTitle(position);
        previewAdapter = new SimpleAdapter(getSupportFragmentManager());
        previewPager.setAdapter(previewAdapter);
        previewPager.setCurrentItem(position);
        previewPager.addOnPageChangeListener(new MyPageChangeListener());
        previewPager.setCurrentItem(position);
        tvSetting = (TextView) findViewById(R.id.tv_setting);
        tvSetting.setVisibility(showSetting ? View.VISIBLE : View.GONE);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSetting();
            }
        });
    }

    private void onClickSetting() {
        // The simple dialog is used only when home-page setting is off and the visible item is not
        // a video; for example, showMainSet false on an image page opens DeleteAndDownloadDialog,
        // while any video page opens the cover dialog.
        if (!showMainSet && !showCover()) {
            if (!deleteAndDownloadDialog.isShowing()) {
                deleteAndDownloadDialog.show();
            }
        } else {
            showMainSetDlg();
        }
    }

    /**
     * The builder and its listeners run only once; every call then pushes the visible page's
     * cover, whether it is the home page, whether it is a video and the showMainSet flag into the
     * dialog, since one instance serves all pages.
     */
    private void showMainSetDlg() {
        if (coverSettingDialog == null) {
            coverSettingDialog = CoverSettingDialog.builder(this)
                    .chooseCover(true)
                    .setMain(showMainSet)
                    .showDownloadAndDelete(showDelete)
                    .onClickItemListener(new CoverSettingDialog.DefaultClickItemListener() {

                        @Override
                        public void onClickAddAlbum(String savedAlbum) {
                            clickAddAlbum(savedAlbum);
                        }

                        @Override
                        public void onClickSave(String cover, boolean isMain) {
                            if (isMain) {
                                // Marks the visible page as home page and redraws the title so it
                                // switches to the home-page label when showMainSet is on, then
                                // posts the item with uid.
                                homePageIndex = previewPager.getCurrentItem();
                                updateTitle(previewPager.getCurrentItem());
                                RxBus.getDefault().post(new SetMainEvent(imageAndVideos.get(homePageIndex), uid));
                            }
                            // A non-empty cover is stored in the item's extra map under "cover"
                            // and "isMain" (the flag as a string), the map being created when
                            // absent, and the item is posted with code 2.
                            if (!TextUtils.isEmpty(cover)) {
                                LocalMedia localMedia = imageAndVideos.get(previewPager.getCurrentItem());
                                Map<String, String> exMap = localMedia.getExMap();
                                if (exMap == null) {
                                    exMap = new HashMap<>(2);
                                }
                                exMap.put("cover", cover);
                                exMap.put("isMain", String.valueOf(isMain));
                                localMedia.setExMap(exMap);
                                RxBus.getDefault().post(new SetMainEvent(2, localMedia, uid));
                            }
                            coverSettingDialog.dismiss();
                        }

                        @Override
                        public void onClickDelete() {
                            // The dialog is dismissed before the confirmation prompt opens.
                            coverSettingDialog.dismiss();
                            showDeletePrompt();
                        }

                        @Override
                        public void onClickDownload() {
                            PVPreviewActivity.this.onClickDownload();
                            coverSettingDialog.dismiss();

                        }
                    })
                    .build();
        }
        coverSettingDialog.setAlbumPath(getCurrentMediaCover());
        coverSettingDialog.setIsMain(homePageIndex == previewPager.getCurrentItem());
        coverSettingDialog.setShowCover(showCover());
        coverSettingDialog.showMain(showMainSet);
        coverSettingDialog.show();
    }

    /**
     * 显示删除提示
     */
    private void showDeletePrompt() {
        // Only the right-hand button runs deletePV; the prompt wording switches between video and
        // picture by the visible page's type.
        CommonDialog.createDialogWith2ButtonWithTitle(this, "提示", "你确定要放弃此" + (showCover() ? "视频" : "图片"), "取消", "确定", new CommonDialog.DefaultOnClickFor2ButtonListener() {
            @Override
            public void onClickRightButton() {
                deletePV();
            }
        }).show();
    }


    /**
     * Example: three items with homePageIndex 2, deleting page 1 leaves two items, homePageIndex
     * becomes 1 and the pager is clamped to index 1, whose title then shows the home-page label if
     * showMainSet is on.
     */
    private void deletePV() {
        int currentPosition = previewPager.getCurrentItem();
        // Returns without change when there is no list or the pager index is past the end.
        if (imageAndVideos == null || currentPosition >= imageAndVideos.size()) {
            return;
        }
        LocalMedia localMedia = imageAndVideos.remove(currentPosition);
        // Deleting the home page resets it to the first item. Deleting an earlier page shifts
        // homePageIndex back by one, so it keeps pointing at the same item.
        if (currentPosition == homePageIndex) {
            homePageIndex = 0;
        } else if (currentPosition < homePageIndex) {
            homePageIndex--;
        }
        // Works together with getItemPosition returning POSITION_NONE, so every page fragment is
        // rebuilt and the removed item disappears.
        previewAdapter.notifyDataSetChanged();
        // After deleting the last remaining item, min gives -1 and max lifts it to 0;
        // setCurrentItem is then skipped and the title shows "0".
        currentPosition = Math.max(0, Math.min(currentPosition, imageAndVideos.size() - 1));
        if (!imageAndVideos.isEmpty()) {
            previewPager.setCurrentItem(currentPosition);
        }
        updateTitle(currentPosition);
        // The removed item is posted with code 1, the one used for deletions.
        RxBus.getDefault().post(new SetMainEvent(1, localMedia, uid));
        // The setting button is hidden once nothing is left to act on.
        if (imageAndVideos == null || imageAndVideos.isEmpty()) {
            tvSetting.setVisibility(View.GONE);
        }
    }


    /**
     * Expects getCurrentMedia to return an item, so the list must be non-empty and the pager index
     * in range when this is called.
     */
    private boolean showCover() {
        LocalMedia currentMedia = getCurrentMedia();
        // 2 = video
        return PictureMimeType.pictureToVideo(currentMedia.getPictureType()) == 2;
    }


    /**
     * Requests the storage and camera groups; the picker opens only on grant and while the
     * activity is not finishing, and on denial the rationale helper is shown with the denied
     * permissions.
     */
    private void clickAddAlbum(String cover) {
        AndPermission.with(getApplicationContext())
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (!isFinishing()) {
                            pickPhoto();
                        }
                    }
                })
                .rationale(new RuntimeRationale("需要访问外部存储器、相机相关权限"))
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (!isFinishing()) {
                            RuntimeRationale.showPersiontion(PVPreviewActivity.this, data, "需要访问外部存储器、相机相关权限");
                        }
                    }
                })
                .start();
    }

    /**
     * Opens a single-selection gallery with camera that returns one image cropped to a square; 188
     * is the request code that onActivityResult checks for.
     */
    private void pickPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxImageSelectNum(1)// 最大照片选择数量
                .maxSelectNum(1)// 最大图片选择数量
                .withAspectRatio(1, 1)// 裁剪比例
                .enableCrop(true)// 是否裁剪
                .showCropFrame(true)
                .selectionMode(1)// 单选
                .isCamera(true)// 是否显示拍照按钮
                .glideOverride(160, 160)// 压缩大小
                .forResult(188);//结果回调onActivityResult code
    }

    private String getCurrentMediaCover() {
        LocalMedia currentMedia = getCurrentMedia();
        return currentMedia != null ? currentMedia.getCover() : null;
    }

    private String getCurrentMediaPath() {
        LocalMedia currentMedia = getCurrentMedia();
        return currentMedia != null ? currentMedia.getPath() : null;
    }

    /**
     * Returns null when there is no list or the pager index is beyond its end.
     */
    private LocalMedia getCurrentMedia() {
        if (imageAndVideos != null && previewPager.getCurrentItem() < imageAndVideos.size()) {
            return imageAndVideos.get(previewPager.getCurrentItem());
        }
        return null;
    }


    /**
     * Example: five items and position 2 give "3/5"; with showMainSet on and position equal to
     * homePageIndex the home-page label replaces the counter; an empty or missing list gives "0".
     * Exceptions are only printed.
     */
    private void updateTitle(int position) {
        try {
            int size = imageAndVideos == null ? 0 : imageAndVideos.size();
            String title = size > 0 ? showMainSet && position == homePageIndex ? "首图" : Math.min(size, Math.max(0, position + 1)) + "/" + size : "0";
            tvTitle.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Drops the exit animation; the back icon and the back key both end here.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Dismisses any dialog still on screen as the activity goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (deleteAndDownloadDialog.isShowing()) {
            deleteAndDownloadDialog.dismiss();
        }
        if (coverSettingDialog != null && coverSettingDialog.isShowing()) {
            coverSettingDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                if (images != null && images.size() > 0) {
                    LocalMedia localMedia = images.get(0);
                    // When a crop was made, the cropped file is copied beside the original under a
                    // name of the current milliseconds plus FileUtil.getExt of the original path,
                    // and the item's path is pointed at that copy.
                    if (!TextUtils.isEmpty(localMedia.getCutPath())) {
                        String newPath = FileUtil.getParent(localMedia.getPath()) + File.separator + System.currentTimeMillis() + FileUtil.getExt(localMedia.getPath());
                        FileUtil.copyFile(localMedia.getCutPath(), newPath, true);
                        localMedia.setPath(newPath);
                    }
                    // The result lands only in the cover dialog, which the picker is opened from;
                    // it is built and shown again if the screen was recreated meanwhile.
                    if (coverSettingDialog == null) {
                        showMainSetDlg();
                    }
                    coverSettingDialog.setAlbumPath(localMedia.getPath());
                }
            }
        }
    }


    @Override
    public void onClickDelete() {
        showDeletePrompt();
    }

    @Override
    public void onClickDownload() {
        AndPermission.with(getApplicationContext())
                .runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (!isFinishing()) {
                            doDownload();
                        }
                    }
                })
                .rationale(new RuntimeRationale("需要访问存储设备相关权限"))
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (!isFinishing()) {
                            RuntimeRationale.showPersiontion(PVPreviewActivity.this, data, "需要访问存储设备相关权限");
                        }
                    }
                })
                .start();
    }

    private void doDownload() {
        // Returns early when there is no visible item path to resolve.
        final String path = WidgetUtil.getFullUrl(getCurrentMediaPath());
        if (path == null) {
            return;
        }
        final String downFolder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/hn_downloads";
        File downLoadFolder = new File(downFolder);
        if (!downLoadFolder.exists()) {
            downLoadFolder.mkdir();
        }
        // The extension is taken after the last dot only if the dot is not the first character and
        // more than three characters follow it: "v/a.mp4" (length 7, dot at 3) gives "mp4", while
        // "a.gz" falls back to mp4 or jpg by page type.
        int extStartFlag = path.lastIndexOf(".");
        String ext = extStartFlag > 0 && extStartFlag < (path.length() - 3) ? path.substring(extStartFlag + 1) : "";
        if (TextUtils.isEmpty(ext)) {
            ext = showCover() ? "mp4" : "jpg";
        }
        // Target name is the current milliseconds plus the extension, inside hn_downloads under
        // external storage.
        final String downloadFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/hn_downloads/" + System.currentTimeMillis() + "." + ext;
        LogUtil.d("xxoo: " + downloadFile);
        final LoadingDialog loadingDialog = new LoadingDialog(this, "下载中...", true);
        loadingDialog.show();
        // A path starting with "/" is copied on the calling thread, so the dialog is dismissed,
        // the scanner notified and the toast shows the copy result right away; any other path goes
        // to HnDownloadFile.
        if (path.startsWith("/")) {
            boolean result = FileUtil.copyFile(path, downloadFile, false);
            if (loadingDialog.isShowing()) {
                loadingDialog.dissmiss();
            }
            sendToAlbum(downloadFile);
            ToastUtil.show(this, result ? "保存成功" : "保存失败");
        } else {
            HnDownloadFile.instance().downloadFile(path, downloadFile, new HnDownloadFile.HnDownloadFileListener() {
                @Override
                public void onStart(String targetUrl, long totalSize) {
                }

                @Override
                public void onProgress(String targetPath, float percent) {
                }

                @Override
                public void onFinished(String srcUrl, final String fileName) {
                    // Dialog and toast work is posted with runOnUiThread so it runs on the main
                    // thread whichever thread the downloader calls back on.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                //添加到图库
                                sendToAlbum(fileName);
                                loadingDialog.dissmiss();
                            } catch (Exception e) {
                                LogUtil.d("ooxx: " + e.getMessage());
                            }
                            ToastUtil.show(PVPreviewActivity.this, "保存成功");
                        }

                    });
                }

                @Override
                public void onFailed(String errot) {
                    if (!isFinishing()) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                try {
                                    loadingDialog.dissmiss();
                                } catch (Exception e) {
                                }
                                ToastUtil.show(PVPreviewActivity.this, "保存失败");
                            }

                        });
                    }
                }
            });
        }
    }

    /**
     * The MIME type passed to the scanner follows the visible page's type, video/mp4 or
     * image/jpeg.
     */
    private void sendToAlbum(String filePath) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {  //4.4以上
            MediaScannerConnection.scanFile(this, new String[]{filePath}, new String[]{showCover() ? "video/mp4" : "image/jpeg"}, null);
        } else {    //4.4以下
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(new File(filePath))));
        }
    }

    /**
     * Keeps the title counter in step with each page swipe.
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            updateTitle(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Builds one fragment per list item, choosing the image or video preview by isPicture.
     */
    class SimpleAdapter extends FragmentStatePagerAdapter {

        public SimpleAdapter(FragmentManager fm) {
            super(fm);
            changeMedialToFragments();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns null for an index outside the list or when no list exists.
            if (imageAndVideos != null && position >= 0 && position < imageAndVideos.size()) {
                LocalMedia media = imageAndVideos.get(position);
                if (media.isPicture()) {
                    return ImagePreviewFragment.newInstance(media);
                } else {
                    return VideoPreviewFragment.newInstance(media);
                }
            }
            return null;
        }

        @Override
        public int getCount() {
            return imageAndVideos == null ? 0 : imageAndVideos.size();
        }

        /**
         * POSITION_NONE makes every page count as changed, so notifyDataSetChanged after a
         * deletion recreates all page fragments.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        private void changeMedialToFragments() {

        }
    }


}
