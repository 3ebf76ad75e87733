/*
 * Binds followed users to rows of item_my_attention_list_layout, showing avatar, nickname, age,
 * signature, nobility level icon, a sex icon over a sex-coloured badge, and a follow button. The
 * button takes its label and its colours from two separate status fields. Taps on the whole row
 * and on the follow button both go to the host as child clicks, told apart by view id.
 */
package com.app.pipixiong.mine.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.pipixiong.R;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.user.model.UserInfoBean;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

public class MyAttentionListAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {

    public MyAttentionListAdapter() {
        super(R.layout.item_my_attention_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder containerHelper, UserInfoBean data) {
        if (data == null) {
            return;
        }

        ImageView userHeader = (ImageView) containerHelper.getView(R.id.iv_user_header);
        ImageLoadUtil.displayImage(com.app.common.utils.StringUtil.getString(data.getHeadImg()), userHeader
                , R.drawable.anchor_header, R.drawable.anchor_header, R.drawable.anchor_header);

        containerHelper.setText(R.id.tv_name, com.app.common.utils.StringUtil.getString(data.getNickName()));

        containerHelper.setText(R.id.tv_age, com.app.common.utils.StringUtil.getString(data.getAge()));
        containerHelper.setText(R.id.tv_des, com.app.common.utils.StringUtil.getString(data.getSign()));

        ImageView levelTv = (ImageView) containerHelper.getView(R.id.iv_level);
        levelTv.setImageResource(UserUtil.getLevelImage(data.getTitleOfNobility()));

        TextView age = (TextView) containerHelper.getView(R.id.tv_age);
        age.setText(com.app.common.utils.StringUtil.getString(data.getAge()));

        ImageView sex = (ImageView) containerHelper.getView(R.id.iv_sex);
        sex.setImageResource(UserUtil.getSexImage(data.getSex()));
        containerHelper.getView(R.id.lay_sex).setBackgroundResource(UserUtil.getSexBg(data.getSex()));

        // Label comes from friend status (3 mutual, 1 followed, anything else offers to follow),
        // colours below from follow status; a follow or unfollow changes both.
        containerHelper.setText(R.id.btn_attention, data.getFriendStatus() == 3 ? "互相关注" : data.getFriendStatus() == 1 ? "已关注" : "关注TA");
        // Follow status 1 gets the outlined pink background with #FD7B7A text, and any other value
        // gets the filled pink shape with white text. For example, friendStatus 1 with
        // followStatus 1 shows "已关注" on the outlined button.
        containerHelper.setBackgroundRes(R.id.btn_attention, data.getFollowStatus() == 1 ? R.drawable.btn_pink_stroke_bg : R.drawable.shape_btn_pink_11);
        containerHelper.setTextColor(R.id.btn_attention, data.getFollowStatus() == 1 ? Color.parseColor("#FD7B7A") : ContextCompat.getColor(mContext, R.color.white));

        // Registering both ids lets the host open the user from the row and change the follow
        // state from the button.
        containerHelper.addOnClickListener(R.id.lay_root);
        containerHelper.addOnClickListener(R.id.btn_attention);

    }

}
