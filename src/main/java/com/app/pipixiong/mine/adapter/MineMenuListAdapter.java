/*
 * Fills each row of item_more_service_list_layout with a menu entry's name and icon; the icon is a
 * drawable resource id held in the bean rather than a loaded URL, and null entries are skipped.
 */
package com.app.pipixiong.mine.adapter;

import com.app.pipixiong.R;
import com.app.pipixiong.mine.model.MineItemBean;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

public class MineMenuListAdapter extends BaseQuickAdapter<MineItemBean, BaseViewHolder> {

    public MineMenuListAdapter() {
        super(R.layout.item_more_service_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder containerHelper, MineItemBean data) {
        if (data == null) {
            return;
        }

        containerHelper.setText(R.id.tv_name, com.app.common.utils.StringUtil.getString(data.getName()));
        containerHelper.setImageResource(R.id.iv_menu, data.getIcon());
    }

}
