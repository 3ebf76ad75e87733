/*
 * Supplies pk_list_item rows for VoiceRoomSeat data. The row count is fixed, and binding sets no
 * views.
 */
package com.app.pipixiong.livebroadcast.adapter;

import com.app.pipixiong.R;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomSeat;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

public class PKRoomListAdapter extends BaseQuickAdapter<VoiceRoomSeat, BaseViewHolder> {

    public PKRoomListAdapter() {
        super(R.layout.pk_list_item);
    }

    @Override
    public int getItemCount() {
        // Reports ten rows whatever the data holds, so an empty list still yields ten rows.
        return 10;
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceRoomSeat item) {

    }
}
