/*
 * Binds hourly room ranking entries into hour_rank_list_item rows. The row's adapter position
 * decides the shown rank number and its styling. The entry supplies the room image, value, room
 * name and guild name. The first three positions each get bold rank text, with one color used for
 * both the number and the rounded background behind it. Every later position gets plain grey.
 */
package com.app.pipixiong.livebroadcast.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pipixiong.R;
import com.app.pipixiong.mine.model.RoomHourRankBean;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.Util;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

public class HourRankListAdapter extends BaseQuickAdapter<RoomHourRankBean.RankListBean, BaseViewHolder> {

    public HourRankListAdapter() {
        super(R.layout.hour_rank_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomHourRankBean.RankListBean item) {
        // The rank comes from the list order, not from the bean: position 0 shows "1", position 1
        // shows "2".
        int pos = helper.getAdapterPosition();
        TextView textView = helper.getView(R.id.item_num);
        if (pos == 0) {
            textView.getPaint().setFakeBoldText(true);
            textView.setTextColor(Color.parseColor("#FFB44B"));
            Util.setCornerBg(helper.getView(R.id.image_bg), "#FFB44B", 5);
        } else if (pos == 1) {
            textView.getPaint().setFakeBoldText(true);
            textView.setTextColor(Color.parseColor("#428DC5"));
            Util.setCornerBg(helper.getView(R.id.image_bg), "#428DC5", 5);
        } else if (pos == 2) {
            textView.getPaint().setFakeBoldText(true);
            textView.setTextColor(Color.parseColor("#C46736"));
            Util.setCornerBg(helper.getView(R.id.image_bg), "#C46736", 5);
        } else {
            // Bold is turned off here because a recycled view may last have shown a top-three row.
            textView.getPaint().setFakeBoldText(false);
            helper.setTextColor(R.id.item_num, Color.parseColor("#B6B7B8"));
            Util.setCornerBg(helper.getView(R.id.image_bg), "#B6B7B8", 5);
        }
        textView.setText(String.valueOf(pos + 1));

        ImageLoadUtil.displayImage(item.roomImg, (ImageView) helper.getView(R.id.item_avatar));
        // money is turned into a string before it is formatted for display.
        helper.setText(R.id.item_contribute, Util.showRoomGlamourValue(item.money + ""));
        helper.setText(R.id.item_name, item.roomName);
        helper.setText(R.id.item_tag, item.guildName);
    }
}
