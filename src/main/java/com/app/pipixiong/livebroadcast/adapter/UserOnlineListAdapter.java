/*
 * Binds chat-room members into a numbered list with avatar, nickname, a microphone label, and the
 * level, age and sex read from each member's extension map. The first three positions each get
 * their own rank colour, a bold number and a matching avatar border. Every later row gets the
 * common colour and the normal typeface.
 */
package com.app.pipixiong.livebroadcast.adapter;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.misc.CircleImageView;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.Map;

public class UserOnlineListAdapter extends BaseQuickAdapter<ChatRoomMember, BaseViewHolder> {

    public UserOnlineListAdapter() {
        super(R.layout.item_user_online_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ChatRoomMember chatRoomMember) {
        if (chatRoomMember == null) {
            return;
        }
        // Both labels count from 1, so row 0 shows 1 and 1号麦. The rank uses the layout position
        // and the mic label uses the adapter position.
        viewHolder.setText(R.id.tv_position,
                String.valueOf(viewHolder.getLayoutPosition() + 1));
        viewHolder.setText(R.id.tv_name,
                StringUtil.getString(chatRoomMember.getNick()));
        viewHolder.setText(R.id.tv_microphone,
                viewHolder.getAdapterPosition() + 1 + "号麦");
        CircleImageView headerView = viewHolder.getView(R.id.iv_header);
        ImageLoadUtil.displayImage(StringUtil.getString(chatRoomMember.getAvatar()),
                headerView, R.drawable.nim_default_img);

        ImageView ivXZ = viewHolder.getView(R.id.iv_xz);
        ImageView ivSex = viewHolder.getView(R.id.iv_sex);
        Map<String, Object> extension = chatRoomMember.getExtension();
        // Members with no extension get the level, age and sex views cleared.
        if (extension != null) {
            // Extension values come out as Objects and go through StringUtil.toInt before lookup.
            int xz = StringUtil.toInt(extension.get("titleOfNobility"));
            ivXZ.setImageResource(UserUtil.getLevelImage(xz));

            int age = StringUtil.toInt(extension.get("age"));
            TextView tvAge = viewHolder.getView(R.id.tv_age);
            tvAge.setText(UserUtil.getAge(age) + "");

            int sex = StringUtil.toInt(extension.get("sex"));
            ivSex.setImageResource(UserUtil.getSexImage(sex));
            viewHolder.setBackgroundRes(R.id.sex_bg, UserUtil.getSexBg(sex));
        } else {
            // An id of 0 is how ImageView.setImageResource and setBackgroundResource remove a
            // drawable.
            ivXZ.setImageResource(0);
            viewHolder.setText(R.id.tv_age, "");
            ivSex.setImageResource(0);
            viewHolder.setBackgroundRes(R.id.sex_bg, 0);
        }

        int adapterPosition = viewHolder.getAdapterPosition();
        // Every branch sets colour, typeface and border, because a recycled row could otherwise
        // carry the bold top-three styling into a later position.
        switch (adapterPosition) {
            case 0:
                viewHolder.setTextColor(R.id.tv_position, ContextCompat.getColor(mContext, R.color.color_FFB44B));
                TextView tvPosition = viewHolder.getView(R.id.tv_position);
                tvPosition.setTypeface(Typeface.DEFAULT_BOLD);
                headerView.setBorderColor(ContextCompat.getColor(mContext, R.color.color_FFB44B));
                break;
            case 1:
                viewHolder.setTextColor(R.id.tv_position, ContextCompat.getColor(mContext, R.color.color_428DC5));
                TextView tvPosition2 = viewHolder.getView(R.id.tv_position);
                tvPosition2.setTypeface(Typeface.DEFAULT_BOLD);
                headerView.setBorderColor(ContextCompat.getColor(mContext, R.color.color_428DC5));
                break;
            case 2:
                viewHolder.setTextColor(R.id.tv_position, ContextCompat.getColor(mContext, R.color.color_C46736));
                TextView tvPosition3 = viewHolder.getView(R.id.tv_position);
                tvPosition3.setTypeface(Typeface.DEFAULT_BOLD);
                headerView.setBorderColor(ContextCompat.getColor(mContext, R.color.color_C46736));
                break;
            default:
                viewHolder.setTextColor(R.id.tv_position, ContextCompat.getColor(mContext, R.color.common_tab_color));
                TextView tvPosition4 = viewHolder.getView(R.id.tv_position);
                tvPosition4.setTypeface(Typeface.DEFAULT);
                headerView.setBorderColor(ContextCompat.getColor(mContext, R.color.common_tab_color));
                break;
        }
    }
}
