/*
 * Binds a player's skill offers to rows of item_home_skill_list_layout, showing game icon, game
 * name, served-count text, rank name and the money value. The order button sends its taps to the
 * host as a child click. The button is hidden when the offer's user id matches the logged-in user,
 * so users are not shown an order button on their own skill.
 */
package com.app.pipixiong.mine.adapter;

import android.widget.ImageView;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.home.model.WithPlayDetail;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

import java.util.Locale;

public class SkillListAdapter extends BaseQuickAdapter<WithPlayDetail, BaseViewHolder> {

    public SkillListAdapter() {
        super(R.layout.item_home_skill_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder containerHelper, WithPlayDetail data) {
        if (data == null) {
            return;
        }

        ImageView iconIv = (ImageView) containerHelper.getView(R.id.iv_skill);
        ImageLoadUtil.displayImage(com.app.common.utils.StringUtil.getString(data.getGameJtUrl()), iconIv);

        containerHelper.setText(R.id.tv_skill_name, com.app.common.utils.StringUtil.getString(data.getGameName()));
        // %s inserts the count text as given, so a count of 12 reads "服务12人数".
        containerHelper.setText(R.id.tv_service_num, String.format(Locale.getDefault(), "服务%s人数", com.app.common.utils.StringUtil.getString(data.getWaiterCount())));
        containerHelper.setText(R.id.tv_skill_level, com.app.common.utils.StringUtil.getString(data.getGameDwName()));
        containerHelper.setText(R.id.tv_coin, String.valueOf(data.getMoney()));

        containerHelper.addOnClickListener(R.id.btn_order);
        // The offer's user id, passed through StringUtil.getString, is compared with
        // PPUserInfoManager's id; equal ids hide the order button and different ids show it.
        containerHelper.setVisible(R.id.btn_order, !StringUtil.getString(data.getUserId()).equals(PPUserInfoManager.getUserId()));

    }

}
