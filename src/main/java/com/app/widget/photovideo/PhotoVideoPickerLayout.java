/*
 * Hosts a four-column grid of picked media backed by DragViewImageAdapter, plus a description line
 * and an add area shown while the list is empty. init inflates the layout, reads limits from XML
 * and wires the adapter. It also attaches a long-press listener that starts drags through an
 * ItemTouchHelper, whose onMove reorders a copy of the adapter's list and sets it back. The
 * adapter reports list changes through OnPicSelectedChanged, which toggles the empty-state views.
 * When cover setting is enabled, the view subscribes to RxBus while attached and handles
 * SetMainEvent by setting a cover or deleting a picture.
 */
package com.app.widget.photovideo;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.R;
import com.app.widget.luckpicture.entity.LocalMedia;
import com.app.widget.luckpicture.rxbus2.RxBus;
import com.app.widget.luckpicture.rxbus2.Subscribe;
import com.app.widget.luckpicture.rxbus2.ThreadMode;
import com.app.widget.photovideo.view.SwipeRecyclerView;
import com.app.widget.rxgalleryfinal.bean.SetMainEvent;
import com.app.widget.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoVideoPickerLayout extends FrameLayout implements DragViewImageAdapter.OnPicSelectedChangedListener {
    private TextView tvPickerDesc;

    private SwipeRecyclerView mRecyclerView;
    private RelativeLayout relativeLayout;
    private String desc;

    private ItemTouchHelper mItemTouchHelper;

    private DragViewImageAdapter gridViewImageAdapter;

    /**
     * Working copy that onMove clears, refills from the adapter and reorders; setSelectPics
     * replaces it with the caller's list.
     */
    List<LocalMedia> mData = new ArrayList<>(); //初始化数据
    /**
     * After a move this refers to the same list object as mData.
     */
    List<LocalMedia> mChangeData = new ArrayList<>(); //改变位置后的数据

    // 基本控制
    private int selectMax;
    /**
     * maxImage and maxVideo default to selectMax when absent from XML, so with the default
     * selectMax of 9 each cap is 9.
     */
    private int maxImage;
    private int maxVideo;
    private int mineType;

    // 是否显示设置封面
    private boolean showMainSet = false;

    public PhotoVideoPickerLayout(Context context) {
        this(context, null);
    }

    public PhotoVideoPickerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoVideoPickerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public PhotoVideoPickerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflated without attaching; the view is added with addView once the adapter is set.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_photo_video_picker, this, false);
        tvPickerDesc = view.findViewById(R.id.tv_picker_desc);
        mRecyclerView = view.findViewById(R.id.grid_view);
        // The grid is fixed at four columns here; getMovementFlags checks for GridLayoutManager to
        // allow four-way dragging.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PhotoVideoPickerLayout);
        selectMax = ta.getInt(R.styleable.PhotoVideoPickerLayout_hnui_selectMax, 9);
        maxImage = ta.getInt(R.styleable.PhotoVideoPickerLayout_hnui_maxImage, selectMax);
        maxVideo = ta.getInt(R.styleable.PhotoVideoPickerLayout_hnui_maxVideo, selectMax);
        mineType = ta.getInt(R.styleable.PhotoVideoPickerLayout_hnui_mineType, 1);
        ta.getInt(R.styleable.PhotoVideoPickerLayout_hnui_spanCount, 4);
        ta.getDimensionPixelSize(R.styleable.PhotoVideoPickerLayout_hnui_spanSize, AppUtils.dip2px(context, 10));
        desc = ta.getString(R.styleable.PhotoVideoPickerLayout_hnui_desc);
        if (!TextUtils.isEmpty(desc)) {
            tvPickerDesc.setText(desc);
        }
        ta.recycle();

        gridViewImageAdapter = new DragViewImageAdapter(context, selectMax, maxImage, maxVideo, mineType, null);
        // The 10 is raw pixels, used for left, right and bottom gaps of each item.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(10));
        mRecyclerView.setAdapter(gridViewImageAdapter);
        addView(view);

        gridViewImageAdapter.setOnPicSelectedChanged(this);
        gridViewImageAdapter.setHomePage(true);

        relativeLayout = view.findViewById(R.id.rl_choose_img);
        relativeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                gridViewImageAdapter.onAddPicClick();
            }
        });
        // Hides the add area when the list holds at least one entry whose type starts with
        // "image".
        relativeLayout.setVisibility(hasPictureSelected() ? View.GONE : View.VISIBLE);

        // Registered before mItemTouchHelper is assigned, which works because the field is read
        // only when a long press happens, after init has finished.
        mRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(mRecyclerView) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                mItemTouchHelper.startDrag(vh);
                // Any exception from the vibrator, such as a missing service or permission, is
                // printed, so the drag that has already started goes on.
                try {
                    //获取系统震动服务
                    Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                    vib.vibrate(70);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
            }
        });

        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                // Off so that drags start only from the long-press listener above, not a second
                // time from the helper.
                return false;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int dragFlags;
                // Grids can drag in four directions, linear lists only up and down; swipe flags of
                // 0 turn swiping off.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {// 网格布局的拖拽
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    return makeMovementFlags(dragFlags, 0);
                } else {// 线性布局的拖拽
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    return makeMovementFlags(dragFlags, 0);
                }
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                //得到当拖拽的viewHolder的Position
                int fromPosition = 0;
                int toPosition = 0;
                List<LocalMedia> data = null;
                try {
                    // Refreshes mData from the adapter before each step, so the swaps below start
                    // from the adapter's current order.
                    data = gridViewImageAdapter.getData();
                    if (data != null) {
                        mData.clear();
                        mData.addAll(data);
                    }

                    fromPosition = viewHolder.getAdapterPosition();
                    //拿到当前拖拽到的item的viewHolder
                    toPosition = target.getAdapterPosition();

                    // Moves the item one slot at a time, keeping the others in order; from 1 to 3
                    // swaps (1,2) then (2,3), so A B C D becomes A C D B.
                    if (fromPosition < toPosition && toPosition < data.size() && fromPosition < data.size()) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(mData, i, i + 1);
                        }
                    } else if (fromPosition > toPosition && toPosition < data.size() && fromPosition < data.size()) {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(mData, i, i - 1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // When either position is at or past the list size, the adapter's list is left
                // unchanged and no move is animated.
                if (toPosition < data.size() && fromPosition < data.size()) {
                    mChangeData = mData;
                    gridViewImageAdapter.setList(mChangeData);
                    gridViewImageAdapter.notifyItemMoved(fromPosition, toPosition);
                }

                // Returning true tells ItemTouchHelper the move was accepted, including when the
                // positions were out of range.
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // Gray highlight while an item is dragged; clearView resets it when the drag ends.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                try {
                    // Resets the highlight and rebinds every item after the drop, so content that
                    // depends on position is refreshed.
                    viewHolder.itemView.setBackgroundColor(0);
                    gridViewImageAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
    }

    /**
     * Always passes true as the adapter's first flag. showMainSet also decides whether
     * onAttachedToWindow registers on RxBus, so set it before the view is attached.
     */
    public void setShowMainSet(boolean showMainSet) {
        this.showMainSet = showMainSet;
        if (gridViewImageAdapter != null) {
            gridViewImageAdapter.setShowSettingAndMainSet(true, showMainSet);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 是否注册
        if (showMainSet && !RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetMainEvent(SetMainEvent event) {
        // 只有显示才会走
        if (!showMainSet) {
            return;
        }

        // Only picture entries react; isSetMain chooses between making the item the cover and
        // deleting it, with uid passed along.
        if (event.localMedia.isPicture()) {
            if (event.isSetMain()) {
                gridViewImageAdapter.setMainCover(event.localMedia, event.uid);
            } else {
                gridViewImageAdapter.deletePicture(event.localMedia, event.uid);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Mirrors the check in onAttachedToWindow, so both registering and unregistering depend on
        // showMainSet.
        if (showMainSet && RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
    }

    // 设置数据
    public void setSelectPics(List<LocalMedia> list) {
        // mData now refers to the caller's list object, and a later onMove clears and refills
        // mData.
        mData = list;
        gridViewImageAdapter.setList(mData);
        gridViewImageAdapter.notifyDataSetChanged();
    }

    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        // Takes the activity result from the host and returns the adapter's handled flag.
        return gridViewImageAdapter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void OnPicSelectedChanged(List<LocalMedia> list) {
        // A null list and an empty list both count as empty.
        boolean isEmpty = list == null || list.size() == 0;
        tvPickerDesc.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        relativeLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    public List<LocalMedia> getPictures() {
        return gridViewImageAdapter.getData();
    }

    /**
     * Only entries whose type starts with "image" count, so a list holding only videos returns
     * false.
     */
    public boolean hasPictureSelected() {
        List<LocalMedia> imgsPath = gridViewImageAdapter.getData();
        for (LocalMedia path : imgsPath) {
            if (path.getPictureType().startsWith("image")) { //是图片类型
                return true;
            }
        }
        return false;
    }

    // 是否已经选择，并且是否有本地图片，
    public boolean hasSelectLocalPics() {
        List<LocalMedia> imgsPath = gridViewImageAdapter.getData();
        for (LocalMedia media : imgsPath) {
            String path = media.getPath();
            if (TextUtils.isEmpty(path) || (!path.startsWith("http://") && !path.startsWith("https://"))) {
                return true;
            }
        }
        return false;
    }

    public void resetData() {
        if (gridViewImageAdapter != null) {
            gridViewImageAdapter.resetData();
        }
    }

    /**
     * Clears the adapter first, then recomputes the add-area visibility from the reset list.
     */
    public void clearPictures() {
        resetData();
        relativeLayout.setVisibility(hasPictureSelected() ? View.GONE : View.VISIBLE);
    }

    /**
     * Reports a change only when a local file is present; reordering or removing only remote items
     * returns false.
     */
    public boolean changedSomething() {
        return hasSelectLocalPics();
    }
}
