/*
 * Binds recommended users to rows of item_recommed_booss_layout, showing avatar, nickname, age,
 * nobility level icon, a sex icon over a sex-dependent background, and a profile-summary line. The
 * avatar is loaded with no default drawables passed, and no child clicks are registered here. Null
 * entries are skipped.
 */
package com.app.pipixiong.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pipixiong.R;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.user.model.UserInfoBean;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

public class RecommendBossListAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {

    public RecommendBossListAdapter() {
        super(R.layout.item_recommed_booss_layout);
    }

    @Override
    protected void convert(BaseViewHolder containerHelper, UserInfoBean data) {
        if (data == null) {
            return;
        }

        ImageView userHeader = (ImageView) containerHelper.getView(R.id.iv_user_header);
        ImageLoadUtil.displayImage(com.app.common.utils.StringUtil.getString(data.getHeadImg()), userHeader);

        // The pattern removed is a literal backslash followed by n, two characters rather than a
        // newline; a nickname that displays as Tom\nCat is shown as TomCat.
        containerHelper.setText(R.id.tv_name, com.app.common.utils.StringUtil.getString(com.app.common.utils.StringUtil.getString(data.getNickName()).replace("\\n", "")));

        containerHelper.setText(R.id.tv_age, com.app.common.utils.StringUtil.getString(data.getAge()));

        ImageView levelTv = (ImageView) containerHelper.getView(R.id.iv_level);
        levelTv.setImageResource(UserUtil.getLevelImage(data.getTitleOfNobility()));

        TextView age = (TextView) containerHelper.getView(R.id.tv_age);
        age.setText(com.app.common.utils.StringUtil.getString(data.getAge()));

        ImageView sex = (ImageView) containerHelper.getView(R.id.iv_sex);
        sex.setImageResource(UserUtil.getSexImage(data.getSex()));


        ImageView iv_sex = containerHelper.getView(R.id.iv_sex);
        LinearLayout sex_bg = containerHelper.getView(R.id.sex_bg);

        sex_bg.setBackgroundResource(UserUtil.getSexBg(data.getSex()));
        iv_sex.setImageResource(UserUtil.getSexImage(data.getSex()));

        // A null or empty signature is replaced by a fixed placeholder text, so the summary line
        // never shows just its label.
        containerHelper.setText(R.id.tv_des, "个人简介：" + (TextUtils.isEmpty(data.getSign()) ? "该用户很懒，暂无签名" : data.getSign()));


    }

}
