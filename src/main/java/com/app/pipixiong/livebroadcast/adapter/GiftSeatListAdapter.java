/*
 * Binds the seat choices shown when sending a gift: a seat label, the occupant's avatar, and a
 * highlight for checked seats. An index of 0 or more is shown one-based, so index 0 reads "1麦",
 * and a negative index reads "主麦".
 */
package com.app.pipixiong.livebroadcast.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.livebroadcast.model.GiftSeatUserBean;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.misc.CircleImageView;

public class GiftSeatListAdapter extends BaseQuickAdapter<GiftSeatUserBean, BaseViewHolder> {
    public GiftSeatListAdapter() {
        super(R.layout.item_gift_member_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GiftSeatUserBean bean) {
        // Null rows are skipped and keep whatever the recycled view showed.
        if (bean == null) {
            return;
        }
        baseViewHolder.setText(R.id.seat_index, bean.getIndex() >= 0 ? (bean.getIndex() + 1 + "麦") : "主麦");
        // The seat background and the avatar border both follow isChecked, so a new selection
        // shows once the row is rebound.
        baseViewHolder.setBackgroundRes(R.id.seat_index, bean.isChecked() ? R.drawable.seat_selected_bg : R.drawable.seat_un_select_bg);
        CircleImageView ivAvatar = baseViewHolder.getView(R.id.iv_header);
        ImageLoadUtil.displayImage(StringUtil.getString(bean.getAvatar()), ivAvatar, R.drawable.nim_avatar_default);
        // Checked avatars get the fixed pink border, and unchecked ones get the white colour
        // resource.
        ivAvatar.setBorderColor(bean.isChecked() ? Color.parseColor("#FD7A7A")
                : ContextCompat.getColor(ivAvatar.getContext(), R.color.white));
    }
}
