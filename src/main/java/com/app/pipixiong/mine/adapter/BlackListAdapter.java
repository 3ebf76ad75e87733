/*
 * Binds each user of a list to one row of item_black_list_layout, showing avatar, nickname,
 * nobility level icon, age, and a sex icon over a sex-dependent badge background. The
 * BaseQuickAdapter base calls convert for each bound position. A null entry returns at once, so
 * whatever the row last showed stays in place.
 */
package com.app.pipixiong.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.app.pipixiong.R;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.user.model.UserInfoBean;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

public class BlackListAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {

    public BlackListAdapter() {
        super(R.layout.item_black_list_layout);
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

        ImageView levelTv = (ImageView) containerHelper.getView(R.id.iv_level);
        levelTv.setImageResource(UserUtil.getLevelImage(data.getTitleOfNobility()));

        TextView age = (TextView) containerHelper.getView(R.id.tv_age);
        age.setText(com.app.common.utils.StringUtil.getString(data.getAge()));

        ImageView sex = (ImageView) containerHelper.getView(R.id.iv_sex);
        sex.setImageResource(UserUtil.getSexImage(data.getSex()));
        containerHelper.setBackgroundRes(R.id.lay_age, UserUtil.getSexBg(data.getSex()));

        // Each registered id sends its tap to the adapter's item child click listener, which uses
        // the view id to tell a tap on the row from a tap on the remove button.
        containerHelper.addOnClickListener(R.id.lay_root);
        containerHelper.addOnClickListener(R.id.btn_remove);

    }
}
