/*
 * Renders one page of gifts in a grid: image, name, brick price, and a background that shows
 * whether the gift is checked. It reads from the list it was given and does not copy it, so a
 * sublist view passed by the pager stays tied to the pager's list. Views are inflated once and
 * reused, but children are looked up again on every bind.
 */
package com.app.pipixiong.livebroadcast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.livebroadcast.model.GiftBean;
import com.app.pipixiong.utils.ImageLoadUtil;

import java.util.List;

public class GiftGridViewAdapter extends BaseAdapter {

    private Context context;
    private List<GiftBean> baseActions;

    public GiftGridViewAdapter(Context context, List<GiftBean> baseActions) {
        this.context = context;
        this.baseActions = baseActions;
    }

    @Override
    public int getCount() {
        return baseActions.size();
    }

    @Override
    public Object getItem(int position) {
        return baseActions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused as they are; every field below is rewritten, so nothing stale
        // is left.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gift_list_layout, null);
        }
        GiftBean giftInfoBean = baseActions.get(position);
        ImageView imageView = convertView.findViewById(R.id.iv_gift);
        // A missing image URL becomes the StringUtil.getString result, and ic_default_gift is
        // passed for the last two fallback drawables.
        ImageLoadUtil.displayImage(StringUtil.getString(giftInfoBean.getImg()), imageView, 0,
                R.drawable.ic_default_gift, R.drawable.ic_default_gift);
        TextView tvGiftName = convertView.findViewById(R.id.tv_gift_name);
        tvGiftName.setText(StringUtil.getString(giftInfoBean.getName()));
        // String concatenation turns the brick count into text, so setText takes the String form.
        String mon = giftInfoBean.getBricks() + "";
        ((TextView) convertView.findViewById(R.id.tv_money)).setText(mon);
        // The checked flag picks the selected or unselected background, so the selection shows
        // after notifyDataSetChanged or a new adapter.
        convertView.findViewById(R.id.lay_gift_root).setBackgroundResource(giftInfoBean.isChecked() ? R.drawable.gift_selected_bg : R.drawable.gift_un_select_bg);
        return convertView;
    }
}
