/*
 * Backs an Android grid of photo, video and audio items held as LocalMedia in mList; when the grid
 * is editable and below mSelectMax, one extra trailing cell acts as an add button. Tapping that
 * cell shows a PVPopupWindow, and its menu index picks the album, photo capture, video recording,
 * image-only or video-only gallery. Each route asks for runtime permissions and then starts a
 * picker or camera activity with request code 188 or 909. The hosting screen must forward
 * onActivityResult here so the result is merged into mList, listeners are told and the grid
 * redraws. Preview screens report back through setMainCover, setCover and deletePicture, and each
 * of these checks this adapter's hashCode.
 */
package com.app.widget.photovideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.base.BuildConfig;
import com.app.base.R;
import com.app.common.utils.LogUtil;
import com.app.common.utils.ToastUtil;
import com.app.widget.drag.DragAdapter;
import com.app.widget.drag.DragGrid;
import com.app.widget.luckpicture.PictureSelector;
import com.app.widget.luckpicture.activity.SupplyVideoRecordActivity;
import com.app.widget.luckpicture.config.PictureMimeType;
import com.app.widget.luckpicture.entity.LocalMedia;
import com.app.widget.luckpicture.preview.PVPreviewActivity;
import com.app.widget.luckpicture.tools.DebugUtil;
import com.app.widget.luckpicture.tools.PictureFileUtils;
import com.app.widget.permission.RuntimeRationale;
import com.app.widget.photovideo.util.GridViewImageCallBack;
import com.app.widget.photovideo.util.PVUtil;
import com.app.widget.util.RecordAudioTestUtil;
import com.app.widget.util.WidgetUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the popup's item listener, so every menu choice made in mPVPopupWindow arrives in
 * onItemClick(int).
 */
public class DragViewImageAdapter extends RecyclerView.Adapter<DragViewImageAdapter.ViewHolder> implements
        PVPopupWindow.OnItemClickListener{
    private static final String TAG = "GridImageAdapter";

    /**
     * View types returned by getItemViewType: TYPE_CAMERA for the trailing add cell, TYPE_PICTURE
     * for every media cell.
     */
    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;
    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * Total item cap; for a read-only grid the constructor sets it to the size of the initial list
     * instead of the passed value.
     */
    private final int mSelectMax;
    private final int mSelectType;
    private final int mImageMax;
    private final int mVideoMax;
    /**
     * Read-only grids never show the add cell or delete icons, and onActivityResult ignores every
     * result for them.
     */
    private final boolean mEditable;
    /**
     * Backing list that all binding, counting and result merging read; setListDate can swap in a
     * caller's list, after which both sides share the same object.
     */
    private ArrayList<LocalMedia> mList = new ArrayList<>();
    private PVPopupWindow mPVPopupWindow;
    /**
     * Holds the file path of the last capture: startOpenCamera sets it before launching, and a 909
     * result with an "output" extra overwrites it with the recorded video path.
     */
    private String cameraPath;
    /**
     * Consulted only when enableClickChooseJudge is on, to drop results this adapter did not
     * request.
     */
    private boolean onClickChoose; //选择过，进入onActivityResult 置false
    private OnPicSelectedChangedListener mOnPicSelectedChangedListener;
    private OnClickAddBtnListener mOnClickAddBtnListener; //点击添加按钮时回调
    OnDataListener mlistener;
    private boolean showMainSet;
    private boolean showDeleteDownload;
    private boolean chooseCover;
    private boolean setMain;
    private ImageView imageView;
    private DragGrid dragGrid;
    private int holdPosition;
    /**
     * Index used by remove(); -1 means no pending removal.
     */
    public int remove_position = -1;
    private boolean isDeleteIcon;
    private boolean hideDeleteIcon;
    private boolean isDeleteing;
    private boolean editVideo;
    private int videoTrimMax;
    //设置最小录制时长.内部会加1.所以这里传递设置的时长-1
    private int minDuration = 1;
    /**
     * Both bounds go unchanged to the recording screen, while takePV passes each plus one, so the
     * defaults give the album picker 2 and 21 seconds.
     */
    private int maxDuration = 20;
    private DragAdapter.OnDelecteItemListener listener;
    private GridViewImageCallBack callBack = null;
    private final boolean DEBUG = BuildConfig.DEBUG;
    private boolean showSetting;
    private boolean enableHomePage = false;//主页头像标签
    /**
     * Rebinding any position at or before this index resets it, so the tag moves to the first item
     * bound afterwards.
     */
    private int coverPosition = -1;//已设头像位置
    private boolean hideTag;//头像标签隐藏
    //开启后只处理本adapter发起的选择回调，保证数据一致性
    private boolean enableClickChooseJudge;

    /**
     * Read-only grid over a given list: no add cell and no delete icons, and mSelectMax becomes
     * the list size.
     */
    public DragViewImageAdapter(Context mContext, List<LocalMedia> list) {
        this(mContext, list, 0, 0, 0, PictureMimeType.ofAll(),false);
    }

    private DragViewImageAdapter(Context mContext, List<LocalMedia> list, int mSelectMax, int mImageMax,
                                int mVideoMax, int mSelectType,boolean mEditable) {
        this.mContext = mContext;
        // Example: read-only with 3 items gives mSelectMax 3, so getItemCount returns 3 and no add
        // cell appears.
        this.mSelectMax = mEditable?mSelectMax:(null!=list?list.size():0);
        this.mInflater = LayoutInflater.from(mContext);
        this.mSelectType = mSelectType;
        this.mImageMax = mImageMax;
        this.mVideoMax = mVideoMax;
        this.mEditable = mEditable;
        if (null!=list){
            if (mEditable){
                // Editable grids keep only the first mSelectMax items; with 12 items and a cap of
                // 9, items 0 to 8 are copied into mList.
                this.mList.addAll(list.size()>mSelectMax?list.subList(0,mSelectMax):list);
            }else {
                this.mList.addAll(list);
            }
        }
        // The select type decides which menu entries the popup offers; setEditVideo may later
        // replace this popup.
        mPVPopupWindow = new PVPopupWindow(mContext,mSelectType);
        mPVPopupWindow.setOnItemClickListener(this);
    }

    ///视频拍|选 + 图片 拍|选
    public DragViewImageAdapter(Context mContext, int mSelectMax) {
        this(mContext, mSelectMax, PictureMimeType.ofAll());
    }

    public DragViewImageAdapter(Context mContext, int mSelectMax, GridViewImageCallBack mGridViewImageCallBack) {
        this(mContext,mSelectMax, PictureMimeType.ofAll());
        this.callBack = mGridViewImageCallBack;
    }

    ///图片、视频最大数量默认与总数一致
    public DragViewImageAdapter(Context mContext, int mSelectMax, int mSelectType) {
        // Image and video caps both default to the total cap.
        this(mContext, null, mSelectMax, mSelectMax, mSelectMax, mSelectType,true);
    }

    public DragViewImageAdapter(Context mContext, int mSelectMax, int mImageMax,
                                int mVideoMax, int mSelectType, GridViewImageCallBack mGridViewImageCallBack) {
        this(mContext, null, mSelectMax, mImageMax, mVideoMax, mSelectType,true);
        this.callBack = mGridViewImageCallBack;
    }

    /**
     * set selected pictures changed Listener
     *
     * @param mOnPicSelectedChangedListener
     */
    public void setOnPicSelectedChanged(OnPicSelectedChangedListener mOnPicSelectedChangedListener) {
        this.mOnPicSelectedChangedListener = mOnPicSelectedChangedListener;
    }

    /**
     * update  images list
     *
     * @param mList
     */
    public void setList(List<LocalMedia> mList) {
        // Copies the elements, so later changes to the caller's list do not reach the grid; it
        // does not redraw, so callers follow with notifyDataSetChanged.
        this.mList.clear();
        if (null != mList) {
            this.mList.addAll(mList);
        }
        notifyPicSelectedChanged();
    }

    public void setHomePage(boolean homePage) {
        enableHomePage = homePage;
    }

    /**
     * notify selected pictures changed Listener
     */
    private void notifyPicSelectedChanged() {
        // Both listeners are optional and get called in this order on every add, delete or list
        // replacement.
        if (mOnPicSelectedChangedListener != null) {
            mOnPicSelectedChangedListener.OnPicSelectedChanged(mList);
        }
        if (callBack != null) {
            callBack.onImgChange();
        }
    }

    /**
     * selected pictures changed interface
     */
    public interface OnPicSelectedChangedListener {
        void OnPicSelectedChanged(List<LocalMedia> images);
    }

    public interface OnDataListener{
        void onData(List<LocalMedia> images);
    }

    /**
     * Returns the live backing list, not a copy, so edits made through it change the grid without
     * notification.
     */
    public List<LocalMedia> getData() {
        return mList;
    }

    @Override
    public int getItemCount() {//当图满了，不添加增加图标
        int length = mList.size();
        // Example: editable with 3 of 9 items gives 4 cells, the last being the add cell; with 9
        // of 9 it gives 9 and the add cell disappears.
        return mEditable && length < mSelectMax ? length + 1 : length;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    public void setHideTag(boolean hideTag) {
        this.hideTag = hideTag;
    }

    /**
     * 是否为添加按钮位置
     */
    private boolean isShowAddItem(int position) {
        // Index equal to the list size can only exist when getItemCount added the extra cell.
        return position == mList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = mInflater.inflate(R.layout.item_gv_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the views of one grid cell; the tags set on mIvDel and mIvMask carry the bound
     * position into click handlers.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
        ImageView mIvImg, mIvMask;
        TextView tvTag;
        View mIvDel;
        public View ll_item;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            mIvImg =  itemView.findViewById(R.id.iv_image);
            mIvDel =  itemView.findViewById(R.id.iv_del);
            mIvMask =  itemView.findViewById(R.id.iv_mask);
            tvTag = itemView.findViewById(R.id.tv_tag);
            ll_item = itemView.findViewById(R.id.ll_item);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        onBindView(viewHolder, position);
    }

    private void onBindView(final ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // Add cell: loads the plus icon and hides the delete, mask and tag views, since a
            // recycled holder may still show them from a media cell.
            Glide.with(viewHolder.mItemView.getContext()).applyDefaultRequestOptions(RequestOptions.noTransformation().disallowHardwareConfig())
                    .load(R.drawable.ic_upload_plus).into(viewHolder.mIvImg);
            viewHolder.mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnClickAddBtnListener) {
                        mOnClickAddBtnListener.onClickAddBtn(DragViewImageAdapter.this);
                    }
                    // The external add-button listener runs first, and the popup opens afterwards
                    // either way.
                    onAddPicClick();
                }
            });
            viewHolder.mIvDel.setVisibility(View.GONE);
            viewHolder.mIvMask.setVisibility(View.GONE);
            viewHolder.tvTag.setVisibility(View.GONE);
        } else {
            // The tag records the bound position so the click handler can check it against the
            // current list size before removing.
            viewHolder.mIvDel.setTag(position);
            viewHolder.mIvDel.setVisibility(mEditable?View.VISIBLE:View.GONE);
            viewHolder.mIvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer index = (Integer) viewHolder.mIvDel.getTag();
                    if (index != null && index >= 0 && index < mList.size()) {  //删除图片位置异常crash（IndexOutOfBoundsException）
                        LocalMedia deleteMedia = mList.get(position);
                        mList.remove(index.intValue());
                        // A full refresh makes every remaining cell rebind, so positions and tags
                        // shift to the new indexes.
                        notifyDataSetChanged();
                        notifyPicSelectedChanged();
                        LogUtil.d(TAG, "delete position: " + index + "--->remove after:" + mList.size());
                        if (callBack != null) {
                            callBack.onImgDelClick(deleteMedia);
                        }
                    }
                }
            });
            LocalMedia media = mList.get(position);
            int mimeType = media.getMimeType();
            String path;
            // Picks the displayed file: cut but not compressed uses the cut path, any compressed
            // item uses the compressed path, else the original; a non-empty cover then wins, so a
            // video with a cover shows the cover image.
            if (media.isCut() && !media.isCompressed()) {  //视需求取最终结果
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }
            if (!TextUtils.isEmpty(media.getCover())) {
                path = media.getCover();
            }
            if (DEBUG) {
                if (media.isCompressed()) {
                    LogUtil.d(TAG, "compress image result:" + new File(media.getCompressPath()).length() / 1024 + "k");
                    LogUtil.d(TAG, "压缩地址: " + media.getCompressPath());
                }
                LogUtil.d(TAG, "原图地址: " + media.getPath());
                if (media.isCut()) {
                    LogUtil.d("裁剪地址::", media.getCutPath());
                }
            }
            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            // The mask view is shown only when isPictureType returns 2 for this item's type
            // string.
            viewHolder.mIvMask.setVisibility(pictureType == 2 ? View.VISIBLE : View.GONE);
            // 当前头像position 小于coverposition；比如main在2位置，03被删除，04变02，main的position=2 > 新的2，应该刷新到00-main位置
            if (position <= coverPosition) {
                coverPosition = -1;
            }
            // Cells bind in order, so the first one bound after a reset claims the tag:
            // coverPosition is -1, position 0 shows the tag and stores 0, position 1 hides it;
            // rebinding position 0 resets it since 0 <= 0.
            if (enableHomePage && coverPosition == -1) {
                coverPosition = position;
                if (!hideTag) {
                    viewHolder.tvTag.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.tvTag.setVisibility(View.GONE);
            }
            // Audio items get a fixed placeholder; others load through Glide, with common_photo as
            // placeholder, fallback and error image.
            if (mimeType == PictureMimeType.ofAudio()) {
                viewHolder.mIvImg.setImageResource(R.drawable.audio_placeholder);
            } else {
                // Paths are expanded by WidgetUtil.getFullUrl before loading, and hardware bitmaps
                // are disallowed for these loads.
                Glide.with(viewHolder.mItemView.getContext()).applyDefaultRequestOptions(RequestOptions.noTransformation().placeholder(R.drawable.common_photo)
                        .fallback(R.drawable.common_photo)
                        .error(R.drawable.common_photo).disallowHardwareConfig())
                        .load(WidgetUtil.getFullUrl(path)).into(viewHolder.mIvImg);
            }
            // The click handler reads this tag instead of the captured position, so it uses the
            // value from the latest bind.
            viewHolder.mIvMask.setTag(position);
            viewHolder.mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer index = (Integer) viewHolder.mIvMask.getTag();
                    if (index != null) {
                        onItemClick(index, v);
                    }
                }
            });
        }
    }

    /**
     * 打开PhotoPopupWindow
     */
    public void onAddPicClick() {
        // Needs an Activity context to start pickers later; with any other context the tap does
        // nothing and no callback fires.
        Activity activity = null;
        if (mContext instanceof Activity) {
            activity = (Activity) mContext;
        }
        if (activity == null) {
            return;
        }

        if (callBack != null) {
            callBack.onAddImgClick();
        }
        // Prevents opening the popup a second time on repeated taps.
        if (!mPVPopupWindow.isShowing()) {
            mPVPopupWindow.show();
        }
    }

    /**
     * 跳入相册
     */
    private void takePV(Activity activity) {
        // Preselects the current list in the picker, so a 188 result carries the whole new
        // selection and replaces mList in onActivityResult; a cap of 1 switches to selection mode
        // 1.
        PictureSelector.create(activity)
                .openGallery(mSelectType)
                .maxSelectNum(mSelectMax)
                .maxImageSelectNum(mImageMax)
                .maxVideoSelectNum(mVideoMax)
                .selectionMedia(mList)
                .selectionMode(mSelectMax == 1 ? 1 : 2)
                .previewImage(true)
                .previewVideo(true)
                .isCamera(false)
                .isZoomAnim(true)
                .glideOverride(160, 160)
                .videoMaxSecond(maxDuration+1)
                .videoMinSecond(minDuration+1)
                .forResult(188);
        // Marks the pending result as started by this adapter for the enableClickChooseJudge
        // filter.
        this.onClickChoose = true;
    }


    /**
     * 预览图片
     *
     * @param position
     * @param v
     */
    private void onItemClick(int position, View v) {
        // Opens the preview for a tapped cell; out-of-range positions or a non-Activity context
        // are ignored.
        Activity activity = null;
        if (mContext instanceof Activity) {
            activity = (Activity) mContext;
        }
        if (mList.size() > position && position >= 0 && activity != null) {
            LocalMedia media = mList.get(position);
            int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
            //在这里增加唯一标识
            for (int i = 0; i < mList.size(); i++) {
                // Each item gets a "uid" extra, its hashCode in hex (255 gives "ff"), so items
                // coming back from the preview can be matched by path plus exUidSame.
                LocalMedia mediaTemp = mList.get(i);
                Map<String, String> exMap = mediaTemp.getExMap();
                // Items without an extra map get a new one before the uid is stored.
                if (null == exMap) {
                    exMap = new HashMap<>(2);
                }
                exMap.put("uid", Integer.toHexString(mediaTemp.hashCode()));
                mediaTemp.setExMap(exMap);
            }
            switch (pictureType) {
                case 1: // 跳轉到預覽頁面
                case 2:
                    // Passes the whole list and this adapter's hashCode; the preview's callbacks
                    // must return that hashCode to be accepted.
                    activity.startActivity(PVPreviewActivity .buildIntent(activity, mList, position,
                            showSetting, showMainSet,showDeleteDownload,this.hashCode()));
                    break;
                case 3: // 预览音频
                    PictureSelector.create(activity).externalPictureAudio(media.getPath());
                    break;
            }
        }
    }

    //开启后只处理本adapter发起的选择回调
    public void setEnableClickChooseJudge(boolean filterCallBack) {
        enableClickChooseJudge = filterCallBack;
    }

    /**
     * Returns true only when a 188 or 909 result was merged into the list; read-only grids always
     * return false.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d(TAG, "onActivityResult");
        boolean returnGoOn = false; //是否已处理该结果
        if (!mEditable) return returnGoOn;
        // Reads the flag into a local before clearing it, so the filter below sees the value from
        // the launch.
        boolean onClickChoose = this.onClickChoose;
        if (requestCode == 188 || requestCode == 909) {
            // Cleared for cancelled results too, so a cancel does not leave a stale flag for the
            // next result.
            this.onClickChoose = false;
        }
        if (resultCode == Activity.RESULT_OK) {
            //非本adapter发起的选择回调时，使用标记控制
            if (enableClickChooseJudge && !onClickChoose) {
                return returnGoOn;
            }
            if (requestCode == 188) {
                // Picker result list; without the edit-video flag it replaces mList wholesale,
                // which matches the preselection passed to the picker.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                //编辑视频时，主图放在首位，已有数据放在新选择的数据之前
                boolean isEditVideo = data.getBooleanExtra("EXTRA_EDIT_VIDEO", false);
                if (isEditVideo) {
                    if (selectList == null) {
                        selectList = new ArrayList<>();
                    }
                    // If several items are marked main, the last one in the list is kept.
                    int size = selectList.size();
                    LocalMedia mainMedia = null;
                    for (int i = 0; i < size; i++) {
                        if (selectList.get(i).isMain()) {
                            mainMedia = selectList.get(i);
                        }
                    }
                    //主图先移除，再插入到首位
                    if (mainMedia != null) {
                        selectList.remove(mainMedia);
                    }
                    // Example: mList [A,B] and result [C,M] with M main gives [C], then [A,B,C],
                    // then [M,A,B,C].
                    selectList.addAll(0, mList);
                    if (mainMedia != null) {
                        selectList.add(0, mainMedia);
                    }
                }
                setList(selectList);
                returnGoOn = true;
                // setList only notifies listeners, so the grid is redrawn here.
                notifyDataSetChanged();
                if (DEBUG) {
                    for (LocalMedia media : selectList) {
                        LogUtil.d(TAG, "图片-----》" + media.getPath());
                    }
                }
            } else if (requestCode == 909) {
                boolean isMain = false;
                String cover = null;
                if (data != null) {
                    if (data.hasExtra("output")) {//针对拍视频接收路径
                        // The video recording screen returns its file in "output"; a photo capture
                        // result has no such extra, so cameraPath keeps the path set in
                        // startOpenCamera.
                        cameraPath = data.getStringExtra("output");
                        isMain = data.getBooleanExtra("isMain", false);
                        cover = data.getStringExtra("cover");
                    }
                }
                // Runs even when data is null, relying on cameraPath; an empty path makes
                // onResultCamera return early.
                onResultCamera(cameraPath, cover, isMain);
                returnGoOn = true;
            }
        }
        return returnGoOn;
    }

    /**
     * 拍照
     *
     * @param path
     */
    private void onResultCamera(String path, String cover, boolean setMain) {
        // Turns a captured file into a LocalMedia and adds it; an empty path adds nothing.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        // Asks the media scanner to index the new file, using MediaScannerConnection from KitKat
        // on and the scan broadcast before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(mContext, new String[]{path}, null, null);
        } else {
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        String type = PictureMimeType.fileToType(file);
        DebugUtil.i(TAG, "camera result:" + type);
        // Reads the rotation degree from the file and passes it with the file to
        // PVUtil.rotateImage.
        int degree = PictureFileUtils.readPictureDegree(file.getAbsolutePath());
        PVUtil.rotateImage(degree, file);
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        // Media kind comes from the type string prefix; videos also get their duration, images 0.
        boolean isVideo = type.startsWith("video");
        int duration = isVideo ? PictureMimeType.getLocalVideoDuration(path) : 0;
        media.setPictureType(isVideo ? PictureMimeType.createVideoType(path) : PictureMimeType.createImageType(path));
        media.setDuration(duration);
        // Mime type is stored as 2 for video and 1 for image.
        media.setMimeType(isVideo ? 2 : 1);
        if (isVideo) {
            // Only videos carry an extra map, with the cover path and the main flag stored as
            // "true" or "false".
            Map<String, String> map = new HashMap<>(2);
            map.put("cover", cover);
            map.put("isMain", String.valueOf(setMain));
            media.setExMap(map);
        }
        if (setMain) {//设为主图时放在首位
            addDataItem(0, media);
        } else {
            addDataItem(media);
        }
        // addDataItem only notifies listeners, so the grid is redrawn here.
        notifyDataSetChanged();
    }

    public void setmOnClickAddBtnListener(OnClickAddBtnListener mOnClickAddBtnListener) {
        this.mOnClickAddBtnListener = mOnClickAddBtnListener;
    }

    /**
     * Appends and notifies listeners; a null item is ignored.
     */
    private void addDataItem(LocalMedia item) {
        if (null != item) {
            mList.add(item);
            notifyPicSelectedChanged();
        }
    }

    /**
     * Inserts at the given index and notifies listeners; a null item is ignored.
     */
    private void addDataItem(int position, LocalMedia item) {
        if (null != item) {
            mList.add(position, item);
            notifyPicSelectedChanged();
        }
    }

    @Override
    public void onItemClick(int position) {
        Activity activity = null;
        if (mContext instanceof Activity) {
            activity = (Activity) mContext;
        }
        if (activity == null) {
            return;
        }
        final Activity finalActivity = activity;
        if (position == 0) {  //相册
            AndPermission.with(finalActivity.getApplicationContext()).runtime().permission(Permission.Group.STORAGE).
                    onGranted(permissions -> {
                        if (finalActivity.isFinishing()) {
                            return;
                        }
                        takePV(finalActivity);
                        WidgetUtil.onEvent("photo_select");
                    }).rationale(new RuntimeRationale("需要访问存储设备相关权限")).onDenied(permissions -> {
                if (finalActivity.isFinishing()) {
                    return;
                }
                RuntimeRationale.showPersiontion(finalActivity, permissions, "需要访问存储设备相关权限");
            }).start();
        } else if (position == 1) {    //拍照
            // Example: mImageMax 3 with 3 images already listed shows a toast instead of the
            // camera; a cap of 0 skips the check.
            if (mImageMax > 0 && getImagesSelectedNum() >= mImageMax) {
                ToastUtil.show(finalActivity, finalActivity.getString(R.string.picture_message_image_max_num_for_else,
                        mImageMax));
            } else {
                AndPermission.with(finalActivity.getApplicationContext()).runtime().permission(Permission.Group.STORAGE,
                        Permission.Group.CAMERA).onGranted(permissions -> {
                    if (finalActivity.isFinishing()) {
                        return;
                    }
                    startOpenCamera(finalActivity);
                    WidgetUtil.onEvent("photo_takephoto");
                }).rationale(new RuntimeRationale("需要访问相机相关权限")).onDenied(permissions -> {
                    if (finalActivity.isFinishing()) {
                        return;
                    }
                    RuntimeRationale.showPersiontion(finalActivity, permissions, "需要访问相机相关权限");
                }).start();
            }
        } else if (position == 2) {
            // Same pattern for videos; with mVideoMax 0 the check is skipped.
            if (mVideoMax > 0 && getVideoSelectedNum() >= mVideoMax) {
                ToastUtil.show(mContext, mContext.getString(R.string.picture_message_video_max_num_for_else,
                        mVideoMax));
            } else {
                AndPermission.with(finalActivity.getApplicationContext()).runtime().permission(Permission.Group.STORAGE,
                        Permission.Group.MICROPHONE, Permission.Group.CAMERA).onGranted(permissions -> {
                    if (finalActivity.isFinishing()) {
                        return;
                    }
                    // Recording opens only if RecordAudioTestUtil.test passes, while the event is
                    // logged either way.
                    if (RecordAudioTestUtil.test(finalActivity)){//检测录音是否可用
                        startOpenCameraForVideo(finalActivity);
                    }
                    WidgetUtil.onEvent("photo_takevideo");
                }).rationale(new RuntimeRationale("需要访问相机、录音相关权限")).onDenied(permissions -> {
                    if (finalActivity.isFinishing()) {
                        return;
                    }
                    RuntimeRationale.showPersiontion(finalActivity, permissions, "需要访问需访问存储器、相机、录音相关权限");
                }).start();
            }
        } else if (position == 3) {
            AndPermission.with(finalActivity.getApplicationContext()).runtime().permission(Permission.Group.STORAGE).
                    onGranted(permissions -> {
                        if (finalActivity.isFinishing()) {
                            return;
                        }
                        takePotoFromGallery(finalActivity);
                        WidgetUtil.onEvent("photo_select");
                    }).rationale(new RuntimeRationale("需要访问存储设备相关权限")).onDenied(permissions -> {
                if (finalActivity.isFinishing()) {
                    return;
                }
                RuntimeRationale.showPersiontion(finalActivity, permissions, "需要访问存储设备相关权限");
            }).start();
        } else if (position == 4) {
            AndPermission.with(finalActivity.getApplicationContext()).runtime().permission(Permission.Group.STORAGE).
                    onGranted(permissions -> {
                        if (finalActivity.isFinishing()) {
                            return;
                        }
                        takeVideoFromGallery(finalActivity);
                        WidgetUtil.onEvent("photo_select");
                    }).rationale(new RuntimeRationale("需要访问存储设备相关权限")).onDenied(permissions -> {
                if (finalActivity.isFinishing()) {
                    return;
                }
                RuntimeRationale.showPersiontion(finalActivity, permissions, "需要访问存储设备相关权限");
            }).start();
        }
    }

    /**
     * 视频选择
     */
    private void takeVideoFromGallery(Activity activity) {
        // Unlike the menu path, this check has no greater-than-zero guard, so with mVideoMax 0 the
        // toast always shows.
        if (getVideoSelectedNum() >= mVideoMax) {
            ToastUtil.show(activity, activity.getString(R.string.picture_message_video_max_num_for_else,
                    mVideoMax));
        } else {
            // Lets the user pick exactly one video in selection mode 3, with trimming up to
            // videoTrimMax seconds and the cover and main-picture options from
            // setChooseCoverAndMain.
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofVideo())
                    .maxSelectNum(1)//只能选一个
                    .maxImageSelectNum(0)
                    .maxVideoSelectNum(1)
                    .videoTrimMaxSecond(videoTrimMax)
                    .videoEditTip("供应详情页只能上传20秒以内的视频")//设置需要编辑的tip
                    .selectionMode(3)
                    .previewVideo(true)// 是否可预览视频 true or false
                    .chooseVideoCover(chooseCover)
                    .showSetMainPic(setMain)
                    .isCamera(false)// 是否显示拍照按钮 true or false
                    .videoMaxSecond(121)
                    .videoMinSecond(1)
                    .isZoomAnim(true)//图片列表点击 缩放效果
                    .glideOverride(160, 160)
                    .forResult(188);
            onClickChoose = true;
        }
    }

    /**
     * 图片选择
     */
    private void takePotoFromGallery(Activity activity) {
        // Image-only album with the same caps and preselection as takePV, so the 188 result again
        // replaces the list.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(mSelectMax)
                .maxImageSelectNum(mImageMax)
                .maxVideoSelectNum(mVideoMax)
                .selectionMedia(mList)
                .selectionMode(mSelectMax == 1 ? 1 : 2)
                .previewImage(true)
                .previewVideo(false)
                .isCamera(false)
                .videoMaxSecond(21)
                .videoMinSecond(1)
                .isZoomAnim(true)
                .glideOverride(160, 160)
                .forResult(188);
        onClickChoose = true;
    }

    //设置最小录制时长和最大录制时长
    public void setVideDuraiton(int min, int max) {
        // Bounds in seconds used by takePV and startOpenCameraForVideo; takePV adds one to each.
        minDuration = min;
        maxDuration = max;
    }

    /**
     * 打开视频录制
     */
    private void startOpenCameraForVideo(Activity activity) {
        // Passes the raw bounds and the cover and main flags; the 909 result may carry "output",
        // "isMain" and "cover", which onActivityResult reads.
        Intent intent = SupplyVideoRecordActivity.buildIntent(activity,minDuration, maxDuration,
                chooseCover, setMain);
        activity.startActivityForResult(intent, 909);
        onClickChoose = true;
    }

    /**
     * Flags for the video gallery, the recording screen and, via showDeleteDownload, the preview
     * screen.
     */
    public void setChooseCoverAndMain(boolean chooseCover, boolean isMain,boolean showDeleteDownload) {
        this.chooseCover = chooseCover;
        this.setMain = isMain;
        this.showDeleteDownload = showDeleteDownload;
    }

    /**
     * 打开Camera
     */
    public void startOpenCamera(Activity activity) {
        Activity mActivity = activity;
        // Only if some app can handle the capture intent; otherwise nothing starts and
        // onClickChoose stays unchanged.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(mActivity.getPackageManager()) != null) {
            File cameraFile = PictureFileUtils.createCameraFile(mActivity, 1,
                    null, null);
            // Saved before launch because the 909 result for a photo carries no path extra.
            cameraPath = cameraFile.getAbsolutePath();
            // The output location is given as a URI built by PVUtil.parUri for the created file.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, PVUtil.parUri(activity,cameraFile));
            activity.startActivityForResult(cameraIntent, 909);
            onClickChoose = true;
        }
    }

    /**
     * Clears and redraws but does not notify the selection listeners.
     */
    public void resetData() {
        if (null != mList) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Flags passed into the preview screen from onItemClick.
     */
    public void setShowSettingAndMainSet(boolean isShow, boolean isMain) {
        showSetting = isShow;
        showMainSet = isMain;
    }

    /**
     * Accepts only calls carrying this adapter's hashCode; moves the item matching by path and uid
     * to the front and sets coverPosition 0, so [A,B,C] with C matched becomes [C,A,B].
     */
    public void setMainCover(LocalMedia media, int adapaterHashcode) {
        if (this.hashCode() != adapaterHashcode) {
            return;
        }
        if (null == mList || null == media) return;
        int size = mList.size();
        for (int i = 0; i < size; i++) {
            if (this.mList.get(i).getPath().equals(media.getPath()) && this.mList.get(i).exUidSame(media)) {
                LocalMedia localMedia = this.mList.remove(i);
                this.mList.add(0, localMedia);
                coverPosition = 0;
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * For a matching item, replaces its extra map with the one from the preview, which updates its
     * cover display on redraw.
     */
    public void setCover(LocalMedia media, int adapaterHashcode) {
        if (this.hashCode() != adapaterHashcode) {
            return;
        }
        if (null == mList || null == media) return;
        int size = mList.size();
        for (int i = 0; i < size; i++) {
            if (this.mList.get(i).getPath().equals(media.getPath()) && this.mList.get(i).exUidSame(media)) {
                this.mList.get(i).setExMap(media.getExMap());
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Removes the first item matching by path and uid, then leaves the loop at once so the
     * for-each loop never continues after the list changed.
     */
    public void deletePicture(LocalMedia media, int adapaterHashcode) {
        if (this.hashCode() != adapaterHashcode) {
            return;
        }
        if (null == mList || null == media || null == media.getPath()) return;
        for (LocalMedia localMedia : mList) {
            if (media.getPath().equals(localMedia.getPath()) && localMedia.exUidSame(media)) {
                mList.remove(localMedia);
                break;
            }
        }
        // Redraws even when nothing matched; selection listeners are not told.
        notifyDataSetChanged();
    }

    /**
     * When editing is on, the popup is rebuilt with select type 4 and rewired to this adapter;
     * when off, the popup stays unchanged but videoTrimMax is still stored.
     */
    public void setEditVideo(boolean isEdit, int videoTrimMax) {
        this.editVideo = isEdit;
        this.videoTrimMax = videoTrimMax;
        if (editVideo) {
            mPVPopupWindow = new PVPopupWindow(mContext, 4);
            mPVPopupWindow.setOnItemClickListener(this);
        }
    }

    /**
     * 点击添加按钮回调
     */
    public interface OnClickAddBtnListener {
        void onClickAddBtn(DragViewImageAdapter dragViewImageAdapter);
    }

    /**
     * Counts items whose type string starts with "image"; it feeds the cap check for photo
     * capture.
     */
    private int getImagesSelectedNum() {
        int imgNum = 0;
        for (LocalMedia media : mList) {
            if (media.getPictureType().startsWith("image")) {
                imgNum++;
            }
        }
        return imgNum;
    }

    /**
     * Counts items whose type string starts with "video"; it feeds both video cap checks.
     */
    private int getVideoSelectedNum() {
        int videoCount = 0;
        for (LocalMedia media : mList) {
            if (media.getPictureType().startsWith("video")) {
                videoCount++;
            }
        }
        return videoCount;
    }

    public interface OnDelecteItemListener {
        void onDelete(int position, View view, ViewGroup parent);
    }

    /**
     * Step one of a two-step removal: stores the index and redraws.
     */
    public void setRemove(int position) {
        remove_position = position;
        notifyDataSetChanged();
    }

    /**
     * remove_position must hold a valid index set by setRemove; after removal it goes back to -1.
     */
    public void remove() {
        mList.remove(remove_position);
        remove_position = -1;
        notifyDataSetChanged();
    }

    //直接使用外部传入的列表引用
    public void setListDate(ArrayList<LocalMedia> mList) {
        // Stores the caller's list itself, so both sides share one list; no redraw or listener
        // call follows.
        this.mList = mList;
    }

    private boolean isChanged = false;
    private boolean isItemShow = false;
    boolean isVisible = true;

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public void setShowDropItem(boolean show) {
        isItemShow = show;
    }



    /**
     * 显示删除图标
     */
    public void showDeleteIcon(boolean isDelete) {
        // Stores the flag and tells the drag listener, if one is set, that dragging started.
        this.isDeleteIcon = isDelete;
        if (startDragingListener != null) {
            startDragingListener.onStartDraging();
        }
    }

    /**
     * 隐藏删除图标
     */
    public void hideDeleteIcon(boolean isDelete) {
        this.hideDeleteIcon = isDelete;
    }

    /**
     * 设置删除监听
     */
    public void setOnDelecteItemListener(DragAdapter.OnDelecteItemListener listener) {
        this.listener = listener;
    }

    /**
     * 设置是否正在删除状态
     */
    public void setIsDeleteing(boolean isDeleteing) {
        this.isDeleteing = isDeleteing;
    }

    /**
     * 拖拽回调
     */
    private DragAdapter.OnStartDragingListener startDragingListener;

    public void setOnStartDragingListener(DragAdapter.OnStartDragingListener startDrag) {
        this.startDragingListener = startDrag;
    }

}
