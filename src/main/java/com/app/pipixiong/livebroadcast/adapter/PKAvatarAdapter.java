/*
 * Shows PK participant avatars, each with a formatted glamour value below it. The row count is
 * capped at three.
 */
package com.app.pipixiong.livebroadcast.adapter;

import android.widget.ImageView;

import com.app.pipixiong.R;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomUser;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.Util;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

public class PKAvatarAdapter extends BaseQuickAdapter<VoiceRoomUser, BaseViewHolder> {

    public PKAvatarAdapter() {
        super(R.layout.pk_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceRoomUser item) {
        ImageLoadUtil.displayImage(item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar));
        // glourValue is concatenated into a string before it is formatted for display.
        helper.setText(R.id.item_text, Util.showRoomGlamourValue(item.glourValue + ""));
    }

    // Show at most three avatars
    @Override
    public int getItemCount() {
        // When there are three users or fewer, the base count is used. Otherwise the count is
        // fixed at 3: five users give three rows, one for each of the first three.
        if (getDataSize() <= 3) {
            return super.getItemCount();
        }
        return 3;
    }
}
