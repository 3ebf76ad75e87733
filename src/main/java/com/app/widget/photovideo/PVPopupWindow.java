/*
 * Shows a bottom sheet offering gallery, take-photo and take-video choices, with the visible rows
 * chosen by the type passed to the constructor. The constructor sets the layout, binds the views,
 * registers itself as click handler on the six clickable rows, and then applies the type. A click
 * always dismisses the sheet first. Then, if a listener is set, it reports a fixed integer code
 * for the row that was tapped.
 */
package com.app.widget.photovideo;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.base.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class PVPopupWindow extends BottomSheetDialog implements View.OnClickListener {
    /**
     * TYPE_PHOTO_AND_VIDEO matches no case in initViewWith, so with it the layout shows as
     * inflated.
     */
    public static final int TYPE_PHOTO_AND_VIDEO = 0x0;
    public static final int TYPE_PHOTO = 0x01;
    public static final int TYPE_VIDEO = 0x02;
    public static final int TYPE_PV = 0x04;

    private View vLine;
    private LinearLayout llPVContainer;
    private TextView tvGallery;
    private TextView tvCancel;
    private TextView tvPhoto;
    private View vLinePhoto;
    private TextView tvVideo;
    private View vLineVideo;
    private TextView tvGalleryPhoto;
    private TextView tvGalleryVideo;

    /**
     * Final, so the rows shown are fixed once the constructor has run.
     */
    private final int type;

    private Context context;
    private PVPopupWindow.OnItemClickListener onItemClickListener;

    public PVPopupWindow(Context context, int type) {
        super(context);

        this.type = type;
        this.context = context;

        // The content view must be set before the findViewById calls below, which search this
        // layout.
        setContentView(R.layout.layout_pv_popup);

        vLine = findViewById(R.id.v_line);
        llPVContainer = findViewById(R.id.ll_photo_video_container);
        tvGallery = findViewById(R.id.tv_gallery);
        tvCancel = findViewById(R.id.tv_cancel);
        tvVideo = findViewById(R.id.tv_take_video);
        tvPhoto = findViewById(R.id.tv_take_photo);
        vLinePhoto = findViewById(R.id.v_line_photo);
        vLineVideo = findViewById(R.id.v_line_video);
        tvGalleryPhoto = findViewById(R.id.tv_gallery_picture);
        tvGalleryVideo = findViewById(R.id.tv_gallery_video);

        tvGalleryPhoto.setOnClickListener(this);
        tvGalleryVideo.setOnClickListener(this);
        tvVideo.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvGallery.setOnClickListener(this);
        tvPhoto.setOnClickListener(this);

        initViewWith(type);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * TYPE_PHOTO relabels the gallery row and hides the video row and its divider. TYPE_VIDEO does
     * the same for the photo row. TYPE_PV hides the gallery row and its line and reveals
     * llPVContainer.
     */
    private void initViewWith(int type) {
        switch (type) {
            case TYPE_PHOTO:
                tvGallery.setText(R.string.take_photo_from_gallery);
                tvVideo.setVisibility(View.GONE);
                vLineVideo.setVisibility(View.GONE);
                break;
            case TYPE_VIDEO:
                tvGallery.setText(R.string.take_video_from_gallery);
                tvPhoto.setVisibility(View.GONE);
                vLinePhoto.setVisibility(View.GONE);
                break;
            case TYPE_PV:
                tvGallery.setVisibility(View.GONE);
                vLine.setVisibility(View.GONE);
                llPVContainer.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Dismisses even when no listener is set, and also for the cancel row, which sends no
        // code.
        dismiss();
        if (onItemClickListener != null) {
            int id = v.getId();
            // Codes: 0 gallery, 1 take photo, 2 take video, 3 gallery picture, 4 gallery video.
            if (id == R.id.tv_gallery) {
                onItemClickListener.onItemClick(0);
            } else if (id == R.id.tv_take_photo) {
                onItemClickListener.onItemClick(1);
            } else if (id == R.id.tv_take_video) {
                onItemClickListener.onItemClick(2);
            } else if (id == R.id.tv_gallery_picture) {
                onItemClickListener.onItemClick(3);
            } else if (id == R.id.tv_gallery_video) {
                onItemClickListener.onItemClick(4);
            }
        }
    }

    /**
     * The listener gets the codes listed in onClick.
     */
    public void setOnItemClickListener(PVPopupWindow.OnItemClickListener onItemClickListener) {
        // Replaces any earlier listener; null keeps dismiss-on-click but sends no codes.
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
