/*
 * Binds a list of voice-room seats to a ListView-style BaseAdapter, with one recycled row per
 * seat. Callers replace the whole list with setmList, replace one entry with setUpdateList, and
 * move the highlighted seat with setmCurrentSelectedPosition. Each of these calls
 * notifyDataSetChanged, so every visible row is rebound through getView. getView resets the row to
 * an empty-seat look, then adds the selection background, a looping SVGA head frame, the glamour
 * count, and a status-specific icon, avatar and name. The SVGA view's tag holds the URL it was
 * last started with, so rebinding a row with the same URL leaves its running animation alone.
 */
package com.app.pipixiong.livebroadcast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.common.utils.LogUtil;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomSeat;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomUser;
import com.app.pipixiong.svga.SVGAManage;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.Util;
import com.app.widget.roundwidget.HnUIRoundRelativeLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SeatAdapter extends BaseAdapter {
    protected Context mContext;
    /**
     * The adapter's own copy of the seats: setmList copies into it rather than keeping the
     * caller's list. It is never reassigned, so it is never null.
     */
    private List<VoiceRoomSeat> mList = new ArrayList<>();
    /**
     * -1 means no seat; setmCurrentSayPosition stores it and triggers a full rebind.
     */
    private int mCurrentSayPosition = -1;
    /**
     * Index of the row drawn with the circle background; -1, or any index outside the list,
     * highlights nothing.
     */
    private int mCurrentSelectedPosition = -1;
    protected LayoutInflater mInflater;
    private boolean isAnchor = true;

    public SeatAdapter(Context mContext) {
        super();
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    public void setAnchor(boolean anchor) {
        isAnchor = anchor;
    }

    /**
     * Any change redraws every row, because getView compares each row's position against this
     * field.
     */
    public void setmCurrentSelectedPosition(int mCurrentSelectedPosition) {
        this.mCurrentSelectedPosition = mCurrentSelectedPosition;
        notifyDataSetChanged();
    }

    public void setmCurrentSayPosition(int mCurrentSayPosition) {
        this.mCurrentSayPosition = mCurrentSayPosition;
        notifyDataSetChanged();
    }

    /**
     * The list is cleared before copying, so passing null empties the grid instead of keeping the
     * old seats.
     */
    public void setmList(List<VoiceRoomSeat> mList) {
        this.mList.clear();
        if (mList != null)
            this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so edits made through it appear only after the
     * next notify.
     */
    public List<VoiceRoomSeat> getmList() {
        return mList;
    }

    /**
     * Replaces one seat in place. A position outside 0..size-1 makes List.set throw; the exception
     * is swallowed, the list stays as it was and no refresh happens.
     */
    public void setUpdateList(int position, VoiceRoomSeat seat) {
        try {
            mList.set(position, seat);
            notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the positions themselves, so an id follows the slot, not the seat in it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when no recycled view is offered. The holder caches every
        // child lookup and rides on the view's tag, so recycled rows skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with no parent, so the root layout params from the XML are not applied.
            convertView = mInflater.inflate(
                    R.layout.item_seat_layout, null);
            viewHolder.mLayout = convertView.findViewById(R.id.item_seat_layout);
            viewHolder.ivDefaultSeat = (ImageView) convertView.findViewById(R.id.iv_default_seat);
            viewHolder.laySeatState = (HnUIRoundRelativeLayout) convertView.findViewById(R.id.lay_seat_state);
            viewHolder.ivState = (ImageView) convertView.findViewById(R.id.iv_seat_state);
            viewHolder.ivHeader = (ImageView) convertView.findViewById(R.id.iv_seat_header);
            viewHolder.mNumView = convertView.findViewById(R.id.tv_num);
            viewHolder.mName = (TextView) convertView.findViewById(R.id.tv_seat_name);
            viewHolder.mSvgaImageView = convertView.findViewById(R.id.item_seat_svga_imageview);
            viewHolder.mLikeView = convertView.findViewById(R.id.item_seat_like_view);
            viewHolder.mLikeTextView = convertView.findViewById(R.id.item_seat_like_num);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A null seat entry returns the recycled view exactly as it was last drawn.
        if (mList != null && mList.get(position) != null) {
            VoiceRoomSeat userDTO = mList.get(position);
            if (userDTO != null) {
                // Every row first returns to the empty-seat look (default image only, transparent
                // background), because a recycled view keeps whatever the previous seat set. The
                // status switch below then turns on only what that status needs.
                viewHolder.ivDefaultSeat.setVisibility(View.VISIBLE);
                viewHolder.ivHeader.setVisibility(View.GONE);
                viewHolder.laySeatState.setVisibility(View.GONE);
                viewHolder.mNumView.setVisibility(View.GONE);
                viewHolder.mLayout.setBackgroundResource(R.color.transparent);
                if (mCurrentSelectedPosition == position) {
                    viewHolder.mLayout.setBackgroundResource(R.drawable.anchor_circle_bg);
                }
                VoiceRoomUser user = userDTO.getUser();
                viewHolder.mSvgaImageView.setVisibility(View.GONE);
                // The SVGA frame plays only for a seated user (isOn) with a non-empty URL.
                // Example: a user with URL A on a row whose tag is already A skips the load
                // entirely. URL B on that row stops and clears A, retags the view with B and
                // requests B.
                if (user != null && userDTO.isOn() && !StringUtil.isEmpty(user.headImageSvgaUrl)) {
                    viewHolder.mSvgaImageView.setVisibility(View.VISIBLE);
                    String playing = (String) viewHolder.mSvgaImageView.getTag();
                    LogUtil.d("position=" + position + "，playing=" + playing + "，newPlaying=" + user.headImageSvgaUrl);
                    if (!StringUtil.equal(user.headImageSvgaUrl, playing)) {
                        viewHolder.mSvgaImageView.setTag(user.headImageSvgaUrl);
                        if (viewHolder.mSvgaImageView.isAnimating()) {
                            viewHolder.mSvgaImageView.stopAnimation();
                            viewHolder.mSvgaImageView.clear();
                        }
                        final ViewHolder finalViewHolder = viewHolder;
                        SVGAManage.getSvgaManageer().playSVGAAnimation(user.headImageSvgaUrl, new SVGAManage.OnSVGALoadListener() {
                            @Override
                            public void onSuccess(SVGAVideoEntity svgaVideoEntity) {
                                // Loops set to -1 make the loaded animation repeat until it is
                                // stopped.
                                finalViewHolder.mSvgaImageView.setLoops(-1);
                                finalViewHolder.mSvgaImageView.setVideoItem(svgaVideoEntity);
                                finalViewHolder.mSvgaImageView.startAnimation();
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }
                    viewHolder.mSvgaImageView.setTag(user.headImageSvgaUrl);
                } else {
                    // Stopping with clear and resetting the tag to empty means the next bind with
                    // any non-empty URL counts as new and is loaded again.
                    viewHolder.mSvgaImageView.stopAnimation(true);
                    viewHolder.mSvgaImageView.clear();
                    viewHolder.mSvgaImageView.setTag("");
                }
                viewHolder.mLikeView.setVisibility(View.VISIBLE);
                // When hidden, the like area is INVISIBLE rather than GONE, so it keeps its space
                // in the row whether or not a count is shown.
                if (user != null && userDTO.isOn()) {
                    viewHolder.mLikeTextView.setText(Util.showRoomGlamourValue("" + user.glourValue));
                } else {
                    viewHolder.mLikeView.setVisibility(View.INVISIBLE);
                }
                int status = userDTO.getStatus();
                // The name is cleared first so that a status with no name, or with a null user,
                // does not show the previous seat's name. Status values outside 0..7 keep the
                // reset look with this empty name.
                viewHolder.mName.setText("");
                switch (status) {
                    case 0:
                        // Locale.US keeps the digits ASCII on any device; position 0 reads 麦位1.
                        viewHolder.mName.setText(String.format(Locale.US, "麦位%d", position + 1));
                        break;
                    // Statuses 1, 3, 4, 5 and 7 swap the default image for the state overlay. They
                    // differ only in the icon drawn and in whether the nickname is shown; 3 and 4
                    // blank it.
                    case 1:
                        viewHolder.laySeatState.setVisibility(View.VISIBLE);
                        viewHolder.ivDefaultSeat.setVisibility(View.GONE);
                        viewHolder.ivState.setImageResource(R.drawable.threepoints);
                        if (user != null)
                            viewHolder.mName.setText(StringUtil.getString(user.getNick()));
                        break;
                    case 2:
                        // Statuses 2 and 6 both end with the overlay hidden and the user's avatar
                        // shown, with default_seat passed for every fallback image.
                        viewHolder.laySeatState.setVisibility(View.GONE);
                        viewHolder.ivDefaultSeat.setVisibility(View.GONE);
                        viewHolder.ivHeader.setVisibility(View.VISIBLE);
                        if (user != null) {
                            ImageLoadUtil.displayImage(StringUtil.getString(user.getAvatar()), viewHolder.ivHeader, R.drawable.default_seat, R.drawable.default_seat, R.drawable.default_seat);
                            viewHolder.mName.setText(StringUtil.getString(user.getNick()));
                        }
                        break;
                    case 3:
                        viewHolder.laySeatState.setVisibility(View.VISIBLE);
                        viewHolder.ivDefaultSeat.setVisibility(View.GONE);
                        viewHolder.ivState.setImageResource(R.drawable.close_seat);
                        viewHolder.mName.setText("");
                        break;
                    case 4:
                        viewHolder.laySeatState.setVisibility(View.VISIBLE);
                        viewHolder.ivDefaultSeat.setVisibility(View.GONE);
                        viewHolder.ivState.setImageResource(R.drawable.seat_close);
                        viewHolder.mName.setText("");
                        break;
                    case 5:
                        viewHolder.laySeatState.setVisibility(View.VISIBLE);
                        viewHolder.ivDefaultSeat.setVisibility(View.GONE);
                        viewHolder.ivState.setImageResource(R.drawable.audio_be_muted_status);
                        if (user != null)
                            viewHolder.mName.setText(StringUtil.getString(user.getNick()));
                        break;
                    case 6:
                        viewHolder.laySeatState.setVisibility(View.VISIBLE);
                        viewHolder.ivDefaultSeat.setVisibility(View.GONE);
                        viewHolder.laySeatState.setVisibility(View.GONE);
                        viewHolder.ivHeader.setVisibility(View.VISIBLE);
                        if (user != null) {
                            ImageLoadUtil.displayImage(StringUtil.getString(user.getAvatar()), viewHolder.ivHeader, R.drawable.default_seat, R.drawable.default_seat, R.drawable.default_seat);
                            viewHolder.mName.setText(StringUtil.getString(user.getNick()));
                        }
                        break;
                    case 7:
                        viewHolder.laySeatState.setVisibility(View.VISIBLE);
                        viewHolder.ivDefaultSeat.setVisibility(View.GONE);
                        viewHolder.ivState.setImageResource(R.drawable.close_audio_status);
                        if (user != null)
                            viewHolder.mName.setText(StringUtil.getString(user.getNick()));
                        break;

                }
            }
        }
        return convertView;
    }

    /**
     * Caches one row's child views; one instance lives on the tag of each inflated row.
     */
    private class ViewHolder {
        private View mLayout;
        private HnUIRoundRelativeLayout laySeatState;
        private ImageView ivState;
        private TextView mName;
        private ImageView ivDefaultSeat;
        private ImageView ivHeader;
        private View mNumView;
        private SVGAImageView mSvgaImageView;
        private View mLikeView;
        private TextView mLikeTextView;
    }

}
