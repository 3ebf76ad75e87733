/*
 * Shows a list of LocalMedia items as grid thumbnails and, in editable mode, adds a trailing "add"
 * cell while the list is below its cap. Tapping the add cell checks camera, microphone and storage
 * permissions and then shows a PVPopupWindow. The popup's choice comes back through
 * onItemClick(int), which opens the gallery picker (request 188), photo capture or video recording
 * (request 909). The host activity must forward onActivityResult so that picker results replace
 * mList and capture results are appended to it. List changes made through setList, addDataItem,
 * doDel and exchange go through notifyPicSelectedChanged to the selection listener and the
 * GridViewImageCallBack.
 */
package com.app.widget.photovideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.base.BuildConfig;
import com.app.base.R;
import com.app.common.utils.LogUtil;
import com.app.common.utils.StringUtil;
import com.app.common.utils.ToastUtil;
import com.app.widget.dialog.CommonDialog;
import com.app.widget.drag.DragAdapter;
import com.app.widget.drag.DragGrid;
import com.app.widget.luckpicture.PictureSelector;
import com.app.widget.luckpicture.activity.SupplyVideoRecordActivity;
import com.app.widget.luckpicture.config.PictureMimeType;
import com.app.widget.luckpicture.entity.LocalMedia;
import com.app.widget.luckpicture.tools.DebugUtil;
import com.app.widget.luckpicture.tools.PictureFileUtils;
import com.app.widget.permission.RuntimeRationale;
import com.app.widget.photovideo.util.GridViewImageCallBack;
import com.app.widget.photovideo.util.PVUtil;
import com.app.widget.util.WidgetUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridViewImageAdapter extends BaseAdapter implements PVPopupWindow.OnItemClickListener {
    private static final String TAG = "GridImageAdapter";
    /**
     * Returned by getItemViewType: TYPE_CAMERA marks the trailing add cell and TYPE_PICTURE a
     * media cell; both use the same item layout.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * Not final because setListDate swaps the reference; getData and the selection listener
     * receive this same list object, so holders of it see later changes.
     */
    private List<LocalMedia> mList = new ArrayList<>();
    private OnPicSelectedChangedListener mOnPicSelectedChangedListener;
    private OnClickAddBtnListener mOnClickAddBtnListener;
    /**
     * Caps the cell count in getCount and in the picker; mImageMax and mVideoMax are per-type caps
     * checked before capture, and a value of 0 or less skips that check.
     */
    private final int mSelectType;
    private final int mSelectMax;
    private final int mImageMax;
    private final int mVideoMax;
    /**
     * False only through the list-only constructor; then there is no add cell and no delete icons,
     * and onActivityResult ignores results.
     */
    private final boolean mEditable;
    private final RequestOptions mRequestOptions;
    private PVPopupWindow mPVPopupWindow;
    /**
     * Set by startOpenCamera before capture starts, or overwritten from EXTRA_OUTPUT in the
     * result; onResultCamera builds the new item from it.
     */
    private String cameraPath;
    private GridViewImageCallBack callBack = null;
    /**
     * In short-video mode, while true, tapping a media cell calls onReupDouwn instead of opening a
     * preview.
     */
    private boolean isFail = false;
    private int upload_img = R.drawable.ic_upload_plus;
    /**
     * Raises the video length limits in takePV and adds the 119-second duration extra for the
     * recorder.
     */
    private boolean isNewPostVideo;
    /**
     * Short-video mode: one video, its own add icon, a delete confirmation dialog and retry text
     * in the percent label.
     */
    private boolean isDouVideo;

    private boolean enableHomePage = false;
    /**
     * Index of the image cell that shows the cover tag, or -1 when none has claimed it yet; it is
     * updated during binding.
     */
    private int coverPosition = -1;

    public static interface OnStartDragingListener {
        void onStartDraging();
    }

    public static interface OnPicSelectedChangedListener {
        void OnPicSelectedChanged(List<LocalMedia> pictureList);
    }

    /**
     * 拖动相关变量
     */
    private int holdPosition;
    private DragGrid dragGrid;
    private boolean isItemShow = false;
    /**
     * Set by exchange; getView clears it once the drop position is rebound while isItemShow is
     * false.
     */
    private boolean isChanged = false;
    boolean isVisible = true;
    /**
     * Written by setRemove and read by remove, which resets it to -1.
     */
    public int remove_position = -1;
    private DragAdapter.OnStartDragingListener startDragingListener;
    private boolean needShowPercent;
    private boolean isDeleteIcon;
    private boolean hideDeleteIcon;
    // 删除Item的回调
    private DragAdapter.OnDelecteItemListener listener;
    private ImageView imageView;
    private boolean isDeleteing;

    public static interface OnClickAddBtnListener {
        void onClickAddBtn(GridViewImageAdapter adapter);
    }

    // Item去掉最后一个
    public GridViewImageAdapter(Context context, List<LocalMedia> list) {
        // Passes editable=false, so mSelectMax becomes the list size and getCount never adds the
        // add cell.
        this(context, list, 0, 0, 0, PictureMimeType.ofAll(), false);
    }

    public GridViewImageAdapter(Context context, int maxSelectNum) {
        this(context, maxSelectNum, PictureMimeType.ofAll());
    }

    /**
     * Delegates first and then sets isNewPostVideo, so the picker and the recorder use the longer
     * limits.
     */
    public GridViewImageAdapter(Context context, int maxSelectNum,
                                GridViewImageCallBack gridViewImageCallBack) {
        this(context, maxSelectNum, PictureMimeType.ofAll());
        isNewPostVideo = true;
        isDouVideo = false;
        callBack = gridViewImageCallBack;
    }


    /**
     * Short-video mode: a cap of one item and video-only selection.
     */
    public GridViewImageAdapter(Context context, GridViewImageCallBack gridViewImageCallBack) {
        this(context, 1, PictureMimeType.ofVideo());
        isDouVideo = true;
        callBack = gridViewImageCallBack;
    }

    public GridViewImageAdapter(Context context, int maxSelectNum, int selectType) {
        // Uses the single cap for the total, the image count and the video count.
        this(context, null, maxSelectNum, maxSelectNum, maxSelectNum, selectType, true);
    }

    public GridViewImageAdapter(Context context, int maxSelectNum, int selectType, GridViewImageCallBack gridViewImageCallBack) {
        this(context, null, maxSelectNum, maxSelectNum, maxSelectNum, selectType, true);
        callBack = gridViewImageCallBack;
    }

    public GridViewImageAdapter(Context context, int maxSelectNum, int maxImageSelect, int maxVideoSelect) {
        this(context, null, maxSelectNum, maxImageSelect, maxVideoSelect, PictureMimeType.ofAll(), true);
    }

    public GridViewImageAdapter(Context context, List<LocalMedia> list, int maxSelectNum, int selectType) {
        this(context, list, maxSelectNum, maxSelectNum, maxSelectNum, selectType, true);
    }

    public GridViewImageAdapter(Context context, List<LocalMedia> list, int maxSelectNum, int selectType, int uploadImg) {
        this(context, list, maxSelectNum, maxSelectNum, maxSelectNum, selectType, true);
        upload_img = uploadImg;
    }

    public GridViewImageAdapter(Context context, int maxSelectNum, int maxImageSelectNum, int maxVideoSelectNum, int selectType, GridViewImageCallBack gridViewImageCallBack) {
        this(context, null, maxSelectNum, maxImageSelectNum, maxVideoSelectNum, selectType, true);
        callBack = gridViewImageCallBack;
    }

    /**
     * Example: editable with 12 items and a cap of 9 keeps the first 9; non-editable keeps all 12
     * and sets mSelectMax to 12. The items are copied into this adapter's own list.
     */
    private GridViewImageAdapter(Context context, List<LocalMedia> list, int maxSelectNum,
                                 int maxImageSelectNum, int maxVideoSelectNum, int selectType, boolean editable) {
        this.mContext = context;
        this.mSelectMax = editable ? maxSelectNum : (list != null ? list.size() : 0);
        mInflater = LayoutInflater.from(mContext);
        this.mSelectType = selectType;
        this.mImageMax = maxImageSelectNum;
        this.mVideoMax = maxVideoSelectNum;
        this.mEditable = editable;
        if (null != list) {
            if (editable) {
                this.mList.addAll((list.size() > maxSelectNum) ? list.subList(0, maxSelectNum) : list);
            } else {
                this.mList.addAll(list);
            }
        }
        // One shared option set: the common photo drawable is shown while loading, for a null
        // source and on error, and results are disk-cached.
        mRequestOptions = new RequestOptions().centerInside()
                .placeholder(R.drawable.common_photo)
                .fallback(R.drawable.common_photo)
                .error(R.drawable.common_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // The popup is built for selectType, and its choices are routed back to onItemClick(int).
        mPVPopupWindow = new PVPopupWindow(context, selectType);
        mPVPopupWindow.setOnItemClickListener(this);
    }

    /**
     * Stretch mode makes the columns share the width; the spacing values are in pixels, and the
     * overload below uses 4 columns with 10 px spacing.
     */
    public void bindGridView(GridView gridView, int numColumns, int margin) {
        gridView.setNumColumns(numColumns);
        gridView.setHorizontalSpacing(margin);
        gridView.setVerticalSpacing(margin);
        gridView.setOverScrollMode(GridView.OVER_SCROLL_NEVER);
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        gridView.setFocusable(false);
        gridView.setAdapter(this);
    }

    public void bindGridView(GridView gridView) {
        bindGridView(gridView, 4, 10);
    }

    public void setOnPicSelectedChanged(final OnPicSelectedChangedListener listener) {
        this.mOnPicSelectedChangedListener = listener;
    }

    public void setGridViewImageCallBack(GridViewImageCallBack gridViewImageCallBack) {
        this.callBack = gridViewImageCallBack;
    }

    /**
     * Copies the items without applying mSelectMax and informs the listeners, but it does not
     * refresh the grid; callers such as onActivityResult call notifyDataSetChanged themselves.
     */
    public void setList(List<LocalMedia> list) {
        this.mList.clear();
        if (list != null) {
            this.mList.addAll(list);
        }
        notifyPicSelectedChanged();
    }

    public void setHomePage(boolean enableHomePage) {
        this.enableHomePage = enableHomePage;
    }

    // 数据改变回调
    private void notifyPicSelectedChanged() {
        if (mOnPicSelectedChangedListener != null) {
            mOnPicSelectedChangedListener.OnPicSelectedChanged(mList);
        }
        if (null != callBack) {
            callBack.onImgChange();
        }
    }

    public List<LocalMedia> getData() {
        return mList;
    }

    @Override
    public int getCount() {
        int size = mList.size();
        // Example: editable, cap 9, 3 items gives 4 cells, and the fourth is the add cell; with 9
        // items it gives 9 and no add cell.
        return (mEditable && size < mSelectMax) ? (size + 1) : size;
    }

    @Override
    public Object getItem(int position) {
        // Index mList.size() is the add cell, which has no item, so null is returned for it.
        return position == mList.size() ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(isDouVideo){
            ViewHolder holder;
            // The holder is stored as the view's tag, so recycled cells reuse the looked-up
            // subviews.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_gv_image, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Clears the drag flag once the cell at the drop position is bound while no drop item
            // is shown.
            if (isChanged) {
                // 更改的Item是当前Item
                if (position == holdPosition && !isItemShow) {
                    isChanged = false;
                }
            }

            onBindViewHolder(holder, position);
        }else{
            ViewHolder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_gv_image, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (isChanged) {
                // 更改的Item是当前Item
                if (position == holdPosition && !isItemShow) {
                    isChanged = false;
                }
            }

            onBindViewHolder(holder, position);
        }


        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell is always at index mList.size(), and that index exists only when getCount
        // appended it.
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    private boolean isShowAddItem(int position) {
        int size = mList.size() == 0 ? 0 : mList.size();
        return position == size;
    }

    private void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        int viewType = getItemViewType(position);
        // Add cell: every overlay is hidden explicitly because a recycled view may still show the
        // delete icon, mask, tag or percent label of a media cell.
        if (viewType == TYPE_CAMERA) {
            if (isDouVideo){
                Glide.with(viewHolder.mItemView.getContext()).load(R.drawable.img_shortvideo_update).into(viewHolder.mIvImg);
            }else{
                Glide.with(viewHolder.mItemView.getContext()).load(upload_img).into(viewHolder.mIvImg);
            }

            // Informs mOnClickAddBtnListener first, then runs the permission and popup flow.
            viewHolder.mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnClickAddBtnListener) {
                        mOnClickAddBtnListener.onClickAddBtn(GridViewImageAdapter.this);
                    }
                    onAddPicClick();
                }
            });
            viewHolder.mIvDel.setVisibility(View.GONE);
            viewHolder.mIvMask.setVisibility(View.GONE);
            viewHolder.tvTag.setVisibility(View.GONE);
            viewHolder.percent.setVisibility(View.GONE);


        } else {

            if (needShowPercent) {
                viewHolder.percent.setVisibility(View.VISIBLE);
            } else {
                viewHolder.percent.setVisibility(View.GONE);
            }
            // The index is rewritten on every bind, so doDel reads the cell's current position at
            // click time rather than the one it was first bound with.
            viewHolder.mIvDel.setTag(position);
            viewHolder.mIvDel.setVisibility(mEditable ? View.VISIBLE : View.GONE);

            viewHolder.mIvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Short-video mode asks for confirmation before deleting.
                    if (isDouVideo) {
                        onClickDelete(viewHolder);
                    } else {
                        doDel(viewHolder);
                    }
                }
            });
            // Defaults used when no item exists at this index: image mime type, empty path and
            // picture type 1.
            int mimeType = PictureMimeType.ofImage();
            String path = "";
            int pictureType = 1;
            if (null != mList && mList.size() > position && mList.get(position) != null) {
                LocalMedia localMedia = mList.get(position);
                mimeType = localMedia.getMimeType();
                String compressPath;
                // Source choice: cut but not compressed uses the cut path; compressed, with or
                // without a cut, uses the compressed path; otherwise the original path is used.
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    // 裁剪过
                    compressPath = localMedia.getCutPath();
                } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    compressPath = localMedia.getCompressPath();
                } else {
                    // 原图
                    compressPath = localMedia.getPath();
                }
                path = compressPath;
                if (DEBUG) {
                    if (localMedia.isCompressed()) {
                        LogUtil.d(TAG, "compress image result:" + new File(localMedia.getCompressPath()).length() / 1024 + "k");
                        LogUtil.d(TAG, "压缩地址: " + localMedia.getCompressPath());
                    }
                    LogUtil.d(TAG, "原图地址: " + localMedia.getPath());
                    if (localMedia.isCut()) {
                        LogUtil.d("裁剪地址::", localMedia.getCutPath());
                    }
                }
                // A picture type of 2 turns on the play mask below, and 1 makes the cell eligible
                // for the cover tag.
                pictureType = PictureMimeType.isPictureType(localMedia.getPictureType());
                // A percent of 100 shows a completion label and any other value shows "N%"; in
                // short-video mode -1 shows a retry prompt and 100 hides the label.
                viewHolder.percent.setText(localMedia.getPercent() == 100 ? "上传完成" : localMedia.getPercent() + "%");
                if (isDouVideo) {
                    if (localMedia.getPercent() == -1) {
                        viewHolder.percent.setText("点击重新上传");
                    } else if (localMedia.getPercent() == 100) {
                        viewHolder.percent.setText("");
                        viewHolder.percent.setVisibility(View.GONE);
                    }
                }
            }
            // Audio items get a fixed placeholder instead of a Glide load.
            if (mimeType == PictureMimeType.ofAudio()) {
                viewHolder.mIvImg.setImageResource(R.drawable.audio_placeholder);
            } else {
                Glide.with(viewHolder.mItemView.getContext())
                        .load(path)
                        .apply(mRequestOptions)
                        .into(viewHolder.mIvImg);
            }
            // 如果是视频显示播放图标
            viewHolder.mIvMask.setVisibility((pictureType == 2) ? View.VISIBLE : View.GONE);
            // Binding at or before the recorded cover resets it, so the lowest-bound image
            // reclaims the tag. Example: item 0 is an image, so it claims 0; item 1 is also an
            // image, but 1 <= 0 is false and coverPosition is not -1, so its tag stays hidden.
            if (position <= coverPosition) coverPosition = -1;
            if (enableHomePage && coverPosition == -1 && pictureType == 1) {
                coverPosition = position;
                viewHolder.tvTag.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvTag.setVisibility(View.GONE);
            }
            // The mask's tag carries the index that the click handler reads at click time.
            viewHolder.mIvMask.setTag(position);
            viewHolder.mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In short-video mode, after a failure a tap asks the callback to retry the
                    // upload instead of opening a preview.
                    if (isDouVideo && isFail) {
                        if (callBack != null) {
                            callBack.onReupDouwn();
                        }
                    } else {
                        Integer tag = (Integer) viewHolder.mIvMask.getTag();
                        if (null != tag) {
                            onItemClick(tag, v);
                        }
                    }
                }
            });
        }
    }

    /**
     * Removes the item at the index stored on the delete icon after a bounds check, refreshes the
     * grid and the listeners, then reports the removed item to the callback.
     */
    private void doDel(final ViewHolder viewHolder) {
        if (viewHolder == null) {
            return;
        }
        final Integer tag = (Integer) viewHolder.mIvDel.getTag();
        if (null != tag && tag >= 0 && tag < mList.size()) {
            LocalMedia media = mList.get(tag);
            // intValue() selects List.remove(int); passing the Integer itself would call
            // remove(Object) and look for a matching element.
            mList.remove(tag.intValue());
            this.notifyDataSetChanged();
            notifyPicSelectedChanged();
            LogUtil.d(TAG, "delete position: " + tag + "--->remove after:" + mList.size());
            if (null != callBack && null != media) {
                callBack.onImgDelClick(media);
            }
        }
    }

    /**
     * 相册、录音入口
     */
    public void onAddPicClick() {
        // Without an Activity context nothing opens, even when the permissions are granted.
        Activity activity = mContext instanceof Activity ? (Activity) mContext : null;
        // All three groups must be granted; otherwise they are requested with a rationale, and the
        // denied ones go to RuntimeRationale.showPersiontion. No granted action is set here, so
        // after granting the user must tap the add cell again.
        if (AndPermission.hasPermissions(mContext, Permission.Group.CAMERA, Permission.Group.MICROPHONE, Permission.Group.STORAGE)){
            if (activity != null) {
                if (null != callBack) {
                    callBack.onAddImgClick();
                }
                if (isDouVideo) {
                    // The isShowing check keeps repeated taps from reopening the popup while it is
                    // already open.
                    if (!mPVPopupWindow.isShowing()){
                        mPVPopupWindow.show();
                    }
                } else {
                    if (!mPVPopupWindow.isShowing()){
                        mPVPopupWindow.show();
                    }

                }
            }
        }else {
            AndPermission.with(mContext)
                    .runtime()
                    .permission(Permission.Group.CAMERA, Permission.Group.MICROPHONE, Permission.Group.STORAGE)
                    .rationale(new RuntimeRationale("需要访问相机、录音等相关权限"))
                    .onDenied(permissions -> RuntimeRationale.showPersiontion(mContext, permissions, "需要访问相机、录音等相关权限"))
                    .start();
        }
    }

    /**
     * Video limits in seconds: by default max 11 and min 1; with isNewPostVideo the max is
     * postDuration+1 = 121; in short-video mode max 60 and min 5. videoMaxSecond gives
     * isNewPostVideo priority when both flags are set.
     */
    private void takePV(Activity activity) {
        int duration = 11;
        int minDuration = 1;
        int postDuration = 10;
        if (isNewPostVideo) {
            postDuration = 120;
            duration = 120;
        }
        if(isDouVideo){
            duration = 60;
            minDuration = 5;
        }
        // The current mList is passed as the pre-selection, and onActivityResult replaces mList
        // with whatever comes back under code 188. A cap of 1 uses single-select mode 1; any other
        // cap uses multi-select mode 2.
        PictureSelector.create(activity)
                .openGallery(mSelectType)
                .maxSelectNum(mSelectMax)
                .maxImageSelectNum(mImageMax)
                .maxVideoSelectNum(mVideoMax)
                .selectionMedia(mList)
                // 1 单选, 2 多选
                .selectionMode((mSelectMax == 1) ? 1 : 2)
                .previewImage(true)
                .previewVideo(true)
                .isCamera(false)
                .isZoomAnim(true)
                .glideOverride(160, 160)
                .videoMaxSecond(isNewPostVideo ? postDuration + 1 : duration)
                .videoMinSecond(minDuration)
                .forResult(188);
    }

    /**
     * 资源预览
     */
    private void onItemClick(int position, View v) {
        // Ignores out-of-range positions and non-Activity contexts. Images open a preview of the
        // whole list at this position; video and audio play the original path, not a compressed
        // one.
        Activity activity = mContext instanceof Activity ? (Activity) mContext : null;
        if (mList.size() <= position || position < 0 || activity == null) {
            return;
        }
        LocalMedia media = mList.get(position);
        if (media != null) {
            int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
            // 1 图片, 2 视频, 3 音频
            switch (pictureType) {
                case 1:
                    PictureSelector.create(activity).externalPicturePreview(position, mList);
                    break;
                case 2:
                    PictureSelector.create(activity).externalPictureVideo(media.getPath());
                    break;
                case 3:
                    PictureSelector.create(activity).externalPictureAudio(media.getPath());
                    break;
            }
        }
    }

    /**
     * 处理返回值
     *
     * @return 是否返回了选取结果
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d(TAG, "onActivityResult");
        // 非编辑模式，不返回结果
        if (!mEditable) return false;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                setList(result);
                notifyDataSetChanged();
                if (DEBUG) {
                    for (LocalMedia media : result) {
                        LogUtil.d(TAG, "图片-----》" + media.getPath());
                    }
                }
                return true;
            } else if (requestCode == 909) {
                LocalMedia media;
                // May return null when no path is known; addDataItem then adds nothing, but the
                // grid is still refreshed.
                media = onResultCamera(data);
                addDataItem(media);
                notifyDataSetChanged();
                return true;
            }
        }
        return false;
    }

    /**
     * 处理拍摄结果
     */
    public LocalMedia onResultCamera(Intent data) {
        if (null != data) {
            if (data.hasExtra(MediaStore.EXTRA_OUTPUT)) {
                cameraPath = data.getStringExtra(MediaStore.EXTRA_OUTPUT);
            }
        }
        if (StringUtil.isEmpty(cameraPath)) {
            return null;
        }
        File file = new File(cameraPath);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String path = cameraPath;
            String[] mediaPath = {path};
            MediaScannerConnection.scanFile(mContext, mediaPath, null, null);
        } else {
            mContext.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file)));
        }
        String mediaType = PictureMimeType.fileToType(file);
        DebugUtil.i(TAG, "camera result:" + mediaType);
        PVUtil.rotateImage(PictureFileUtils.readPictureDegree(file.getAbsolutePath()), file);
        LocalMedia media = new LocalMedia();
        media.setPath(cameraPath);
        // Media is treated as video when its mime type starts with "video"; videos get mime type 2
        // and a read duration, and images get 1 and a duration of 0.
        boolean isVideo = mediaType.startsWith("video");
        int duration = isVideo ? PictureMimeType.getLocalVideoDuration(cameraPath) : 0;
        media.setPictureType(isVideo ? PictureMimeType.createVideoType(cameraPath) : PictureMimeType.createImageType(cameraPath));
        media.setDuration(duration);
        media.setMimeType(isVideo ? 2 : 1);
        return media;
    }

    /**
     * 资源添加到集合中
     */
    public void addDataItem(LocalMedia media) {
        if (media != null) {
            mList.add(media);
            notifyPicSelectedChanged();
        }
    }

    /**
     * Short-video mode starts the recorder through an action string with startActivity, so no 909
     * result returns here. Otherwise SupplyVideoRecordActivity is started for result 909, with a
     * 119-second limit when isNewPostVideo is set.
     */
    private void startOpenCameraForVideo(Activity activity) {
        if(isDouVideo){
            Intent start = new Intent("com.app.pipixiong.mine.activity.DouVideoRecordActivity");
            activity.startActivity(start);
        }else{
            Intent videoIntent = new Intent(activity, SupplyVideoRecordActivity.class);
            if (isNewPostVideo) {
                videoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 119);
            }
            activity.startActivityForResult(videoIntent, 909);
        }

    }

    public String getCameraPath() {
        return cameraPath;
    }

    /**
     * Does nothing when no app can handle image capture. The output file's path is saved in
     * cameraPath before the launch, so onResultCamera can find the photo even when the result
     * carries no data.
     */
    public void startOpenCamera(Activity activity) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(activity.getPackageManager()) != null) {
            File cameraFile = PictureFileUtils.createCameraFile(activity, 1, null, null);
            cameraPath = cameraFile.getAbsolutePath();
            Uri imageUri = PVUtil.parUri(activity, cameraFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            activity.startActivityForResult(cameraIntent, 909);
        }
    }

    /**
     * Clears the list and refreshes the grid without informing the selection listener or the
     * callback.
     */
    public void resetData() {
        if (null != mList) mList.clear();
        notifyDataSetChanged();
    }

    public void setmOnClickAddBtnListener(OnClickAddBtnListener mOnClickAddBtnListener) {
        this.mOnClickAddBtnListener = mOnClickAddBtnListener;
    }

    /**
     * Holds the subviews of item_gv_image so binding does not look them up again.
     */
    public static class ViewHolder {
        View mItemView;
        ImageView mIvImg;
        View mIvDel;
        ImageView mIvMask;
        TextView tvTag;
        TextView percent;

        public ViewHolder(View itemView) {
            mItemView = itemView;
            mIvImg = (ImageView) itemView.findViewById(R.id.iv_image);
            mIvDel = itemView.findViewById(R.id.iv_del);
            mIvMask = (ImageView) itemView.findViewById(R.id.iv_mask);
            tvTag = (TextView) itemView.findViewById(R.id.tv_tag);
            percent = (TextView) itemView.findViewById(R.id.percent);
        }
    }

    /**
     * Counts items whose picture type starts with "image"; the video count below does the same
     * with "video".
     */
    private int getImagesSelectedNum() {
        int num = 0;
        for (LocalMedia item : mList) {
            if (item.getPictureType().startsWith("image")) {
                num++;
            }
        }
        return num;
    }

    private int getVideoSelectedNum() {
        int num = 0;
        for (LocalMedia item : mList) {
            if (item.getPictureType().startsWith("video")) {
                num++;
            }
        }
        return num;
    }

    /**
     * Popup positions: 0 opens the gallery, 1 takes a photo and 2 records a video. Per-type caps
     * are checked only for capture. Example: with mImageMax 3 and 3 images selected, a toast is
     * shown and the camera stays closed. The event is logged only when something is launched.
     */
    @Override
    public void onItemClick(int position) {
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            if (position == 0) {
                takePV(activity);
                WidgetUtil.onEvent("photo_select");
            } else if (position == 1) {
                if (mImageMax > 0 && getImagesSelectedNum() >= mImageMax) {
                    ToastUtil.show(mContext, mContext.getString(R.string.picture_message_image_max_num_for_else, mImageMax));
                } else {
                    startOpenCamera(activity);
                    WidgetUtil.onEvent("photo_takephoto");
                }
            } else if (position == 2) {
                if (mVideoMax > 0 && getVideoSelectedNum() >= mVideoMax) {
                    ToastUtil.show(mContext, mContext.getString(R.string.picture_message_video_max_num_for_else, mVideoMax));
                } else {
                    startOpenCameraForVideo(activity);
                    WidgetUtil.onEvent("photo_takevideo");
                }
            }
        }
    }

    /**
     * Moves the dragged item to the drop index. Example with [A,B,C,D], drag 1 to 3: adding at 4
     * gives [A,B,C,D,B], then removing 1 gives [A,C,D,B]. Drag 3 to 1: adding at 1 gives
     * [A,D,B,C,D], then removing 4 gives [A,D,B,C]. Both indices must be media positions, and the
     * grid is not refreshed here.
     */
    public void exchange(int dragPostion, int dropPostion) {
        holdPosition = dropPostion;
        Object dragItem = getItem(dragPostion);
        Log.d(TAG, "startPostion=" + dragPostion + ";endPosition=" + dropPostion);
        if (dragPostion < dropPostion) {
            mList.add(dropPostion + 1, (LocalMedia) dragItem);
            mList.remove(dragPostion);
        } else {
            mList.add(dropPostion, (LocalMedia) dragItem);
            mList.remove(dragPostion + 1);
        }
        isChanged = true;
        notifyPicSelectedChanged();
    }

    // 获得要删除的position
    public void setRemove(int position) {
        remove_position = position;
        notifyDataSetChanged();
    }

    /**
     * Precondition: setRemove must have stored a valid index first. The listeners are not
     * informed.
     */
    public void remove() {
        mList.remove(remove_position);
        remove_position = -1;
        notifyDataSetChanged();
    }

    /**
     * Stores the caller's list itself, with no copy and no notification, so later edits go
     * straight into that list.
     */
    public void setListDate(List<LocalMedia> list) {
        mList = list;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    /**
     * getView reads this flag before clearing the drag-changed state.
     */
    public void setShowDropItem(boolean showItem) {
        isItemShow = showItem;
    }

    /**
     * Stores the flag and tells the drag listener that dragging has started.
     */
    public void showDeleteIcon(boolean isDelete) {
        this.isDeleteIcon = isDelete;
        if (startDragingListener != null) {
            startDragingListener.onStartDraging();
        }
    }

    public void hideDeleteIcon(boolean isDelete) {
        this.hideDeleteIcon = isDelete;
    }

    public void setOnDelecteItemListener(DragAdapter.OnDelecteItemListener listener) {
        this.listener = listener;
    }

    public void setIsDeleteing(boolean deleting) {
        isDeleteing = deleting;
    }

    public void setOnStartDragingListener(DragAdapter.OnStartDragingListener onStartDragingListener) {
        this.startDragingListener = onStartDragingListener;
    }

    /**
     * Controls whether media cells show the percent label the next time they are bound.
     */
    public void setNeedShowPercent(boolean needShowPercent) {
        this.needShowPercent = needShowPercent;
    }

    public interface OnDelecteItemListener {
        void onDelete(int remove_position, View view, ViewGroup viewGroup);
    }


    /**
     * The right button deletes through doDel; the left button and cancel do nothing.
     */
    public void onClickDelete(final ViewHolder viewHolder) {
        CommonDialog.createDialogWith2ButtonWithTitle(mContext, "提示", "要删除该视频吗？", "取消", "删除", new CommonDialog.OnClickFor2ButtonListener() {
            @Override
            public void onClickLeftButton() {
                onCancel();
            }

            @Override
            public void onClickRightButton() {
                doDel(viewHolder);
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    /**
     * Gates the path and file-size logging in binding and in onActivityResult.
     */
    private final boolean DEBUG = BuildConfig.DEBUG;

    /**
     * The click handler reads this flag at tap time, so the grid does not need to be redrawn after
     * a change.
     */
    public void setFail(boolean fail) {
        isFail = fail;
    }

}
