/*
 * Binds one RoomTreasureRankingBean to each ranking row, filling the avatar, the 1-based rank, the
 * name, the level badge, the sex icon and background, the age and the income. Row styling follows
 * the adapter position: the first three rows each get their own colour, bold rank text and a
 * matching avatar border, and every later row uses the default colour and weight. The isUserOnline
 * flag is read on every bind and hides the income for all rows, so it has to be set before rows
 * are bound or refreshed.
 */
package com.app.pipixiong.livebroadcast.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.livebroadcast.model.RoomTreasureRankingBean;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.misc.CircleImageView;

public class VipOnlineAdapter extends BaseQuickAdapter<RoomTreasureRankingBean, BaseViewHolder> {
    /**
     * When true, every bound row hides its income text; it is false until setUserOnline is called.
     */
    private boolean isUserOnline;

    public void setUserOnline(boolean userOnline) {
        isUserOnline = userOnline;
    }

    public VipOnlineAdapter() {
        super(R.layout.item_ranking_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomTreasureRankingBean item) {
        // A null item is skipped, so that row keeps whatever a previous bind left in its views.
        if (item == null)
            return;
        ImageLoadUtil.displayImage(StringUtil.getString(item.getHeadImg()), (ImageView) helper.getView(R.id.iv_header), R.drawable.nim_avatar_default);
        // Rank is the adapter position plus one, so position 0 shows 1 and position 4 shows 5.
        helper.setText(R.id.tv_position, String.valueOf(helper.getAdapterPosition() + 1));
        helper.setText(R.id.tv_name, StringUtil.getString(item.getNickName()));
        ImageView ivxz = helper.getView(R.id.iv_xz);
        ivxz.setImageResource(UserUtil.getLevelImage(item.getTitleOfNobility()));
        ImageView iv_sex = helper.getView(R.id.iv_sex);
        LinearLayout sex_bg = helper.getView(R.id.sex_bg);
        sex_bg.setBackgroundResource(UserUtil.getSexBg(item.getSex()));
        iv_sex.setImageResource(UserUtil.getSexImage(item.getSex()));
        helper.setBackgroundRes(R.id.sex_bg, UserUtil.getSexBg(item.getSex()));
        TextView tv_age = helper.getView(R.id.tv_age);
        tv_age.setText(StringUtil.getString(item.getAge()));

        TextView tv_income = helper.getView(R.id.tv_income);
        // String concatenation turns whatever getIncome returns into its text form.
        tv_income.setText(item.getIncome() + "");
        // Visibility is reset on every bind because rows are recycled, and a reused row may have
        // been hidden by an earlier bind.
        tv_income.setVisibility(View.VISIBLE);

        if (isUserOnline)
            tv_income.setVisibility(View.GONE);

        // The microphone label stays hidden but still gets its text, with position 2 giving 3
        // before the suffix.
        helper.getView(R.id.tv_microphone).setVisibility(View.GONE);
        helper.setText(R.id.tv_microphone, (helper.getAdapterPosition() + 1) + "号麦");
        CircleImageView civHead = helper.getView(R.id.iv_header);
        // Each branch sets both colour and typeface, so a recycled row that was once in the top
        // three does not keep its bold rank or coloured border.
        switch (helper.getAdapterPosition()) {
            case 0:
                helper.setTextColor(R.id.tv_position, ContextCompat.getColor(mContext, R.color.color_FFB44B));
                ((TextView) helper.getView(R.id.tv_position)).setTypeface(Typeface.DEFAULT_BOLD);
                civHead.setBorderColor(ContextCompat.getColor(mContext, R.color.color_FFB44B));
                break;
            case 1:
                helper.setTextColor(R.id.tv_position, ContextCompat.getColor(mContext, R.color.color_428DC5));
                ((TextView) helper.getView(R.id.tv_position)).setTypeface(Typeface.DEFAULT_BOLD);
                civHead.setBorderColor(ContextCompat.getColor(mContext, R.color.color_428DC5));
                break;
            case 2:
                helper.setTextColor(R.id.tv_position, ContextCompat.getColor(mContext, R.color.color_C46736));
                ((TextView) helper.getView(R.id.tv_position)).setTypeface(Typeface.DEFAULT_BOLD);
                civHead.setBorderColor(ContextCompat.getColor(mContext, R.color.color_C46736));
                break;
            default:
                helper.setTextColor(R.id.tv_position, ContextCompat.getColor(mContext, R.color.common_tab_color));
                ((TextView) helper.getView(R.id.tv_position)).setTypeface(Typeface.DEFAULT);
                civHead.setBorderColor(ContextCompat.getColor(mContext, R.color.common_tab_color));
                break;
        }
    }
}
