/*
 * Binds game cards for a BaseQuickAdapter list: cover image, name, a player count such as "12人在玩"
 * for playNum 12, and a rounded background built from the item's begin and end colours.
 */
package com.app.pipixiong.livebroadcast.adapter;

import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.app.pipixiong.R;
import com.app.pipixiong.home.model.GanUpGameBean;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.Util;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

public class GameListAdapter extends BaseQuickAdapter<GanUpGameBean, BaseViewHolder> {
    public GameListAdapter() {
        super(R.layout.game_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GanUpGameBean item) {
        ImageView gameView = helper.getView(R.id.iv_pic);
        ImageLoadUtil.displayImage(item.getImgUrl(), gameView);
        helper.setText(R.id.tv_game, item.getName());
        helper.setText(R.id.tv_join_num, item.playNum + "人在玩");
        LinearLayoutCompat layoutCompat = helper.getView(R.id.game_list_layout);
        // Both hex colour fields go through Util.get16Color before Util.setCornerBg applies them,
        // with 8 as the corner argument.
        Util.setCornerBg(layoutCompat, Util.get16Color(item.beginColor), Util.get16Color(item.endColor), 8);
    }
}
