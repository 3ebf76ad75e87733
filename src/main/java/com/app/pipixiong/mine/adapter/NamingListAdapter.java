/*
 * Adapter over untyped items for the naming_item layout; convert binds nothing, so every row shows
 * the inflated layout unchanged.
 */
package com.app.pipixiong.mine.adapter;

import com.app.pipixiong.R;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

public class NamingListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public NamingListAdapter() {
        super(R.layout.naming_item);
    }

    @Override
    protected void convert(BaseViewHolder containerHelper, Object data) {
    }

}
