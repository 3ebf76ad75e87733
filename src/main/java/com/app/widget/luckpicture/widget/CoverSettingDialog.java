/*
 * Bottom-sheet dialog for a single album image. It shows the image, or an add placeholder when
 * there is no image. It can also show a "set as main" toggle and delete and download buttons, and
 * it always shows a save button. The Builder copies its options into fields before the dialog is
 * created. onCreate then inflates the layout, initView wires the views and sets their visibility,
 * and initData applies the main flag and the image. The public setters can be called before or
 * after creation: they always store the value, and they update a view only once it exists. Every
 * click is forwarded to OnClickItemListener, and the dialog never dismisses itself.
 */
package com.app.widget.luckpicture.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.base.R;
import com.app.widget.util.AppUtils;
import com.app.widget.util.WidgetUtil;

/**
 * 封面设置
 */
public class CoverSettingDialog extends Dialog {

    ImageView ivAlbum;
    LinearLayout llAddAlbum;
    CheckedTextView cbMain;
    private String albumPath;
    private boolean isMain;
    private OnClickItemListener onClickItemListener;
    // 是否显示选择封面
    private boolean chooseCover;
    /**
     * Controls whether the "set as main" row is shown and whether it gets a click handler in
     * initView.
     */
    private boolean setMain;
    /**
     * When true, tapping the main row does not toggle the checkbox, so an image that is already
     * main cannot be unmarked here.
     */
    private boolean fixMain;
    /**
     * Set only through the Builder. It shows the delete and download buttons and makes the bottom
     * line visible.
     */
    private boolean showDownloadAndDelete;
    View vBottomLine;
    View vMain;


    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public CoverSettingDialog(Context context) {
        // Uses bottomDialogStyle. The fields are filled by Builder.build or by the setters.
        super(context, R.style.bottomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_album_setting);

        Window window = this.getWindow();
        // Clearing the decor padding, together with MATCH_PARENT width and bottom gravity, lets
        // the sheet span edge to edge at the bottom of the screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        this.setCanceledOnTouchOutside(true);
        initView();
        initData();
    }

    private void initView() {
        // An image that starts as main is locked from the first frame.
        fixMain = isMain;

        vBottomLine = findViewById(R.id.v_line_bottom);
        ivAlbum = findViewById(R.id.iv_album);
        llAddAlbum = findViewById(R.id.ll_add_album);
        llAddAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClickAddAlbum(albumPath);
                }
            }
        });
        // Both views used by updateCoverView are assigned above, so this call applies chooseCover
        // fully.
        updateCoverView();

        // INVISIBLE, unlike GONE, keeps the line's space and the margin that updateCoverView set.
        vBottomLine.setVisibility(showDownloadAndDelete ? View.VISIBLE : View.INVISIBLE);
        cbMain = findViewById(R.id.cb_main);

        vMain = findViewById(R.id.ll_set_as_main);
        if (setMain) {
            vMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!fixMain) {
                        cbMain.setChecked(!cbMain.isChecked());
                    }
                }
            });
        }
        vMain.setVisibility(setMain ? View.VISIBLE : View.INVISIBLE);
        // The separator follows the main row's visibility.
        findViewById(R.id.v_line).setVisibility(vMain.getVisibility());
        // 删除
        View tvDelete = findViewById(R.id.tv_delete);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDelete();
            }
        });
        tvDelete.setVisibility(showDownloadAndDelete ? View.VISIBLE : View.GONE);
        // 下载
        View downloadView = findViewById(R.id.tv_download);
        downloadView.setVisibility(showDownloadAndDelete ? View.VISIBLE : View.GONE);
        downloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDownload();
            }
        });
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    // Passes the current path and checkbox state. Closing the dialog is left to
                    // the listener's owner.
                    onClickItemListener.onClickSave(albumPath, cbMain.isChecked());
                }
            }
        });
    }

    /**
     * Null checks allow setShowCover to be called before onCreate. The line's top margin is 60 dp
     * when the add row is shown and 160 dp when it is hidden.
     */
    private void updateCoverView() {
        if (llAddAlbum != null) {
            llAddAlbum.setVisibility(chooseCover ? View.VISIBLE : View.GONE);
        }
        if (vBottomLine != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vBottomLine.getLayoutParams();
            layoutParams.topMargin = AppUtils.dip2px(getContext(), chooseCover ? 60f : 160f);
            vBottomLine.setLayoutParams(layoutParams);
        }
    }

    private void onClickDownload() {
        if (onClickItemListener != null) {
            onClickItemListener.onClickDownload();
        }
    }

    private void onClickDelete() {
        if (onClickItemListener != null) {
            onClickItemListener.onClickDelete();
        }
    }

    /**
     * Must run after initView, because it uses cbMain and ivAlbum. A null or empty path shows the
     * add placeholder.
     */
    private void initData() {
        cbMain.setChecked(isMain);
        if (!TextUtils.isEmpty(albumPath)) {
            WidgetUtil.displayImage(albumPath, ivAlbum);
        } else {
            ivAlbum.setImageResource(R.drawable.ic_add_album);
        }
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * Must be called after the dialog is created, because it touches cbMain and ivAlbum without
     * null checks. fixMain is left unchanged by this method.
     */
    public void clearSet() {
        isMain = false;
        albumPath = null;
        cbMain.setChecked(false);
        ivAlbum.setImageResource(R.drawable.ic_add_album);
    }

    /**
     * Unlike initData, this does not check for an empty path before displaying the image.
     */
    public void setAlbumPath(String albumPath) {
        this.albumPath = albumPath;
        if (ivAlbum != null) {
            WidgetUtil.displayImage(albumPath, ivAlbum);
        }
    }

    /**
     * Also sets fixMain, so marking an image as main locks the toggle.
     */
    public void setIsMain(boolean isMain) {
        this.isMain = isMain;
        if (cbMain != null) {
            cbMain.setChecked(isMain);
        }
        fixMain = isMain;
    }

    public void setShowCover(boolean chooseCover) {
        this.chooseCover = chooseCover;
        updateCoverView();
    }

    /**
     * Changes only the row's visibility. The click handler is attached only in initView, when
     * setMain is already true at that point.
     */
    public void showMain(boolean setMain) {
        this.setMain = setMain;
        if (vMain != null) {
            vMain.setVisibility(setMain ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Every option defaults to false or null.
     */
    public static class Builder {
        private String albumPath;
        private boolean isMain;
        private boolean chooseCover;
        private boolean setMain;
        private boolean showDownloadAndDelete;
        private Context context;
        OnClickItemListener onClickItemListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder albumPath(String albumPath) {
            this.albumPath = albumPath;
            return this;
        }

        public Builder isMain(boolean isMain) {
            this.isMain = isMain;
            return this;
        }

        /**
         * 是否显示删除与下载 默认显示false
         */
        public Builder showDownloadAndDelete(boolean show) {
            this.showDownloadAndDelete = show;
            return this;
        }

        /**
         * 是否显示选择封面 默认显示false
         */
        public Builder chooseCover(boolean chooseCover) {
            this.chooseCover = chooseCover;
            return this;
        }

        /**
         * 是否显示设置主图 默认显示false
         */
        public Builder setMain(boolean setMain) {
            this.setMain = setMain;
            return this;
        }

        public Builder onClickItemListener(OnClickItemListener onClickItemListener1) {
            this.onClickItemListener = onClickItemListener1;
            return this;
        }

        /**
         * Copies the options straight into the dialog's fields without showing it, so the values
         * are in place before onCreate reads them.
         */
        public CoverSettingDialog build() {
            CoverSettingDialog coverSettingDialog = new CoverSettingDialog(context);
            coverSettingDialog.albumPath = albumPath;
            coverSettingDialog.isMain = isMain;
            coverSettingDialog.onClickItemListener = onClickItemListener;
            coverSettingDialog.chooseCover = chooseCover;
            coverSettingDialog.setMain = setMain;
            coverSettingDialog.showDownloadAndDelete = showDownloadAndDelete;
            return coverSettingDialog;
        }
    }

    public interface OnClickItemListener {
        void onClickAddAlbum(String albumPath);

        void onClickDownload();

        void onClickDelete();

        void onClickSave(String albumPath, boolean isMain);
    }

    /**
     * No-op implementation, so a caller can override only the callbacks it needs.
     */
    public static class DefaultClickItemListener implements OnClickItemListener {
        @Override
        public void onClickAddAlbum(String albumPath) {

        }

        @Override
        public void onClickDownload() {

        }

        @Override
        public void onClickDelete() {

        }

        @Override
        public void onClickSave(String albumPath, boolean isMain) {

        }
    }
}
