/*
 * Binds union members to rows of item_my_union_list_layout, showing avatar with the anchor_header
 * default, nickname, age, signature, nobility level icon, a sex icon over a sex-dependent
 * background, and the member's level name. Binding only sets views: no child clicks are registered
 * here, and null members are skipped.
 */
package com.app.pipixiong.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.app.pipixiong.R;
import com.app.pipixiong.mine.model.MyUnionMemberBean;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

public class MyUnionListAdapter extends BaseQuickAdapter<MyUnionMemberBean, BaseViewHolder> {

    public MyUnionListAdapter() {
        super(R.layout.item_my_union_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder containerHelper, MyUnionMemberBean data) {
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

        // tv_level shows the level name text from the bean, separate from the iv_level icon above,
        // which UserUtil derives from titleOfNobility.
        containerHelper.setText(R.id.tv_level, com.app.common.utils.StringUtil.getString(data.getLevelName()));

    }

}
