/*
 * Binds treasure-ranking entries into ranked rows showing avatar, rank number, name, nobility
 * level, sex, age and income. Rows are numbered from 4, and the income column is hidden whenever
 * the isUserOnline flag is set.
 */
package com.app.pipixiong.livebroadcast.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.livebroadcast.model.RoomTreasureRankingBean;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.Util;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

public class TreasureRankingListAdapter extends BaseQuickAdapter<RoomTreasureRankingBean,
        BaseViewHolder> {
    /**
     * Read on each bind; setUserOnline does not refresh rows, so already-bound rows change only
     * after a notify.
     */
    private boolean isUserOnline;

    public void setUserOnline(boolean isUserOnline) {
        this.isUserOnline = isUserOnline;
    }

    public TreasureRankingListAdapter() {
        super(R.layout.item_ranking_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, RoomTreasureRankingBean roomRankingBean) {
        if (roomRankingBean == null) {
            return;
        }
        ImageView headView = viewHolder.getView(R.id.iv_header);
        ImageLoadUtil.displayImage(StringUtil.getString(roomRankingBean.getHeadImg()),
                headView, R.drawable.nim_avatar_default);
        // Adapter position 0 shows rank 4, position 1 shows 5.
        viewHolder.setText(R.id.tv_position,
                String.valueOf(viewHolder.getAdapterPosition() + 4));
        viewHolder.setText(R.id.tv_name, StringUtil.getString(roomRankingBean.getNickName()));

        ImageView ivXZ = viewHolder.getView(R.id.iv_xz);
        ivXZ.setImageResource(UserUtil.getLevelImage(roomRankingBean.getTitleOfNobility()));

        ImageView ivSex = viewHolder.getView(R.id.iv_sex);
        LinearLayout sexBg = viewHolder.getView(R.id.sex_bg);
        sexBg.setBackgroundResource(UserUtil.getSexBg(roomRankingBean.getSex()));
        ivSex.setImageResource(UserUtil.getSexImage(roomRankingBean.getSex()));

        TextView tvAge = viewHolder.getView(R.id.tv_age);
        tvAge.setText(StringUtil.getString(Integer.valueOf(roomRankingBean.getAge())));
        TextView income = viewHolder.getView(R.id.tv_income);
        income.setText(Util.showRoomGlamourValue("" + roomRankingBean.getIncome()));
        // Income is made visible first, so a recycled row that was hidden under the flag shows
        // again once the flag is cleared.
        income.setVisibility(View.VISIBLE);
        if (isUserOnline) {
            income.setVisibility(View.GONE);
        }

        // The microphone label in the shared layout is always hidden in this list.
        viewHolder.setVisible(R.id.tv_microphone, false);
    }
}
