/*
 * Binds GongHuiBean rows for a single-choice list. Each row shows an ID and a name, alternates its
 * background by position, and shows the checked icon only at mCurrentPosition.
 */
package com.app.pipixiong.mine.activity.withplay;

import android.view.View;
import android.widget.ImageView;

import com.app.pipixiong.R;
import com.app.pipixiong.home.model.GongHuiBean;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

public class GongHuiListAdapter extends BaseQuickAdapter<GongHuiBean, BaseViewHolder> {

    /**
     * -1 leaves every row unchecked until a selection is set.
     */
    private int mCurrentPosition = -1;

    public GongHuiListAdapter() {
        super(R.layout.item_gonghui_list_layout);
    }

    public void setmCurrentPosition(int currentPosition) {
        mCurrentPosition = currentPosition;
        // Rebinds every row, so the previously checked row loses its icon as well as the new row
        // gaining one.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, GongHuiBean item) {
        if (item == null) return;
        View view = helper.getView(R.id.item_gonghui_layout);
        int position = getItemPosition(item);
        // Even positions get white and odd positions gray, so rows 0, 1, 2 come out white, gray,
        // white.
        if (position % 2 == 0) {
            view.setBackgroundResource(R.color.white);
        } else {
            view.setBackgroundResource(R.color.color_gray_f4f4f4);
        }

        ImageView checkImage = (ImageView) helper.getView(R.id.item_gonghui_image);
        if (mCurrentPosition == position) {
            checkImage.setBackgroundResource(R.mipmap.checked_icon);
        } else {
            checkImage.setBackgroundResource(R.mipmap.unchecked_icon);
        }
        helper.setText(R.id.item_gonghui_id, "ID：" + item.nickId);
        helper.setText(R.id.item_gonghui_name, item.name);
        // Registers the whole row as a child click target, which is how the dialog's
        // OnItemChildClickListener receives row taps.
        helper.addOnClickListener(R.id.item_gonghui_layout);
    }
}
