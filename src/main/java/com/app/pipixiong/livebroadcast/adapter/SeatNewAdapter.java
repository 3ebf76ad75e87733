/*
 * Renders voice-room seats in a BaseQuickAdapter grid, using the same row layout and status rules
 * as the ListView seat adapter but refreshing single rows. Selection moves with two
 * notifyItemChanged calls, one for the old row and one for the new, and convert picks each row's
 * background from the current and previous selection. Each bind also stores a VoiceAnimHandler for
 * the row's volume image in handlerMap, under its adapter position, and setVoice forwards the
 * speaking flag to it. The SVGA head frame reloads only when its URL changes or the view has
 * stopped, and stale loads are dropped by comparing the view's tag.
 */
package com.app.pipixiong.livebroadcast.adapter;

import android.view.View;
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
import com.app.pipixiong.widgt.view.VoiceAnimHandler;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.misc.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SeatNewAdapter extends BaseQuickAdapter<VoiceRoomSeat, BaseViewHolder> {
    /**
     * -1 until the first selection is made.
     */
    private int mCurrentSelectedPosition = -1;
    /**
     * The previously selected position, kept so its row is painted transparent when it is rebound.
     */
    private int clearSelectionPosition = -1;
    /**
     * Keyed by adapter position. Each bind puts a new handler, replacing the one from any earlier
     * bind of that position; this class never removes entries.
     */
    public Map<Integer, VoiceAnimHandler> handlerMap = new HashMap<>();

    public SeatNewAdapter() {
        super(R.layout.item_seat_layout);
    }

    /**
     * Selecting the current position does nothing. Otherwise, for example moving from 2 to 5,
     * position 2 is recorded as clearSelectionPosition and rows 2 and 5 are both refreshed. After
     * a change the early return keeps the two fields different, so the transparent override in
     * convert does not hit the newly selected row.
     */
    public void setmCurrentSelectedPosition(int mCurrentSelectedPosition) {
        if (mCurrentSelectedPosition == this.mCurrentSelectedPosition) return;
        this.clearSelectionPosition = this.mCurrentSelectedPosition;
        notifyItemChanged(this.mCurrentSelectedPosition);
        this.mCurrentSelectedPosition = mCurrentSelectedPosition;
        notifyItemChanged(this.mCurrentSelectedPosition);
    }

    /**
     * The data is cleared before copying, so null empties the grid; the whole list then rebinds.
     */
    public void setmList(List<VoiceRoomSeat> mList) {
        getData().clear();
        if (mList != null)
            getData().addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Replaces and rebinds just one row. An out-of-range position throws from set; the exception
     * is swallowed, leaving the data and rows as they were.
     */
    public void setUpdateList(int position, VoiceRoomSeat seat) {
        try {
            getData().set(position, seat);
            notifyItemChanged(position);
        } catch (Exception e) {

        }
    }

    /**
     * Returns the adapter's backing data list itself.
     */
    public List<VoiceRoomSeat> getmList() {
        return getData();
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, VoiceRoomSeat userDTO) {
        if (userDTO != null) {
            // The position comes from the holder, so it matches the keys used by the selection
            // fields and by handlerMap.
            int position = viewHolder.getAdapterPosition();
            // Each bind first resets to the empty-seat look, because holders are recycled.
            View givSeat = viewHolder.getView(R.id.iv_default_seat);
            givSeat.setVisibility(View.VISIBLE);
            viewHolder.setVisible(R.id.iv_seat_header, false);
            viewHolder.setVisible(R.id.lay_seat_state, false);
            viewHolder.setVisible(R.id.tv_num, false);
            VoiceRoomUser user = userDTO.getUser();
            SVGAImageView svgaImageView = viewHolder.getView(R.id.item_seat_svga_imageview);
            svgaImageView.setVisibility(View.GONE);
            // Every row other than the selected one is reset to transparent, so a recycled holder
            // does not keep its last background.
            if (mCurrentSelectedPosition != position) {
                viewHolder.setBackgroundRes(R.id.item_seat_layout, R.color.transparent);
            }
            if (mCurrentSelectedPosition == position) {
                viewHolder.setBackgroundRes(R.id.item_seat_layout,
                        R.drawable.anchor_circle_bg);
            }
            // Runs last, so on the row that lost the selection this transparent background is what
            // remains.
            if (clearSelectionPosition == position) {
                viewHolder.setBackgroundRes(R.id.item_seat_layout, R.color.transparent);
            }
            // A fresh handler wraps the row's volume image on every bind, so setVoice reaches the
            // view most recently bound at that position.
            handlerMap.put(position, new VoiceAnimHandler((ImageView) viewHolder.getView(R.id.item_seat_volume_imageview)));
            if (user != null && userDTO.isOn() && !StringUtil.isEmpty(user.headImageSvgaUrl)) {
                svgaImageView.setVisibility(View.VISIBLE);
                String playing = (String) viewHolder.getView(R.id.item_seat_svga_imageview).getTag();
                LogUtil.d("position=" + position + "，playing=" + playing + "，newPlaying=" + user.headImageSvgaUrl);
                // Loads in two cases: the URL is unchanged but the view is not animating, or the
                // URL differs. An unchanged URL that is still animating skips the load.
                boolean playNow = false;
                if (StringUtil.equal(user.headImageSvgaUrl, playing)) {
                    LogUtil.d("xc---seat---nochange=====" + position);
                    playNow = !svgaImageView.isAnimating();
                } else {
                    LogUtil.d("xc---seat---change=====" + position);
                    playNow = true;
                    // The tag is set before the asynchronous load, so the success callback can
                    // tell whether this URL is still wanted.
                    svgaImageView.setTag(user.headImageSvgaUrl);
                    if (svgaImageView.isAnimating()) {
                        svgaImageView.stopAnimation();
                        svgaImageView.clear();
                    }
                }
                if (playNow) {
                    final String svgaUrl = user.headImageSvgaUrl;
                    SVGAManage.getSvgaManageer().playSVGAAnimation(user.headImageSvgaUrl,
                            new SVGAManage.OnSVGALoadListener() {
                                @Override
                                public void onSuccess(SVGAVideoEntity svgaVideoEntity) {
                                    // -1 loops forever. The callback captures the view, so it only
                                    // plays if the view still shows this animation's URL.
                                    if (!StringUtil.equal(svgaUrl, (String) svgaImageView.getTag())) {
                                        return;
                                    }
                                    svgaImageView.setLoops(-1);
                                    svgaImageView.setVideoItem(svgaVideoEntity);
                                    svgaImageView.startAnimation();
                                }

                                @Override
                                public void onError() {

                                }
                            });
                }
                viewHolder.getView(R.id.item_seat_svga_imageview).setTag(user.headImageSvgaUrl);
            } else {
                // Clearing the tag makes any later non-empty URL count as a change.
                svgaImageView.stopAnimation(true);
                svgaImageView.clear();
                svgaImageView.setTag("");
            }

            // The like count is shown only for a seated user.
            viewHolder.setVisible(R.id.item_seat_like_view, true);
            if (user != null && userDTO.isOn()) {
                viewHolder.setText(R.id.item_seat_like_num,
                        Util.showRoomGlamourValue("" + user.glourValue));
            } else {
                viewHolder.setVisible(R.id.item_seat_like_view,
                        false, false);
            }

            // Same status-to-view mapping as the ListView adapter; here the name is not cleared up
            // front, and the default branch blanks it for status values outside 0..7.
            int status = userDTO.getStatus();
            TextView mName = viewHolder.getView(R.id.tv_seat_name);
            View laySeatState = viewHolder.getView(R.id.lay_seat_state);
            ImageView ivState = viewHolder.getView(R.id.iv_seat_state);
            CircleImageView ivHeader = viewHolder.getView(R.id.iv_seat_header);
            switch (status) {
                case 0:
                    // position is the adapter position, so the first seat reads 麦位1.
                    mName.setText(String.format(Locale.US, "麦位%d", position + 1));
                    break;
                case 1:
                    laySeatState.setVisibility(View.VISIBLE);
                    givSeat.setVisibility(View.GONE);
                    ivState.setImageResource(R.drawable.threepoints);
                    if (user != null)
                        mName.setText(StringUtil.getString(user.getNick()));
                    break;
                case 2:
                    laySeatState.setVisibility(View.GONE);
                    givSeat.setVisibility(View.GONE);
                    ivHeader.setVisibility(View.VISIBLE);
                    if (user != null) {
                        ImageLoadUtil.displayImage(StringUtil.getString(user.getAvatar()), ivHeader, R.drawable.default_seat, R.drawable.default_seat, R.drawable.default_seat);
                        mName.setText(StringUtil.getString(user.getNick()));
                    }
                    break;
                case 3:
                    laySeatState.setVisibility(View.VISIBLE);
                    givSeat.setVisibility(View.GONE);
                    ivState.setImageResource(R.drawable.close_seat);
                    mName.setText("");
                    break;
                case 4:
                    laySeatState.setVisibility(View.VISIBLE);
                    givSeat.setVisibility(View.GONE);
                    ivState.setImageResource(R.drawable.seat_close);
                    mName.setText("");
                    break;
                case 5:
                    laySeatState.setVisibility(View.VISIBLE);
                    givSeat.setVisibility(View.GONE);
                    ivState.setImageResource(R.drawable.audio_be_muted_status);
                    if (user != null)
                        mName.setText(StringUtil.getString(user.getNick()));
                    break;
                case 6:
                    givSeat.setVisibility(View.GONE);
                    laySeatState.setVisibility(View.GONE);
                    ivHeader.setVisibility(View.VISIBLE);
                    if (user != null) {
                        ImageLoadUtil.displayImage(StringUtil.getString(user.getAvatar()), ivHeader, R.drawable.default_seat, R.drawable.default_seat, R.drawable.default_seat);
                        mName.setText(StringUtil.getString(user.getNick()));
                    }
                    break;
                case 7:
                    laySeatState.setVisibility(View.VISIBLE);
                    givSeat.setVisibility(View.GONE);
                    ivState.setImageResource(R.drawable.close_audio_status);
                    if (user != null)
                        mName.setText(StringUtil.getString(user.getNick()));
                    break;
                default:
                    mName.setText("");
                    break;
            }
        }
    }

    /**
     * Does nothing for a position whose row has not been bound yet. Otherwise it passes the flag
     * to the handler from that row's latest bind.
     */
    public void setVoice(int pos, boolean isVoice) {
        if (handlerMap != null && handlerMap.get(pos) != null) {
            handlerMap.get(pos).setVoice(isVoice);
        }

    }
}
