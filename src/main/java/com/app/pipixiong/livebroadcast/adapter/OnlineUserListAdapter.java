/*
 * Fills online chat room member rows with the row number, nickname and avatar. Level, age and sex
 * badges come from the member's extension map. Each row also registers its add-seat button for the
 * adapter's child click callback.
 */
package com.app.pipixiong.livebroadcast.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.Map;

public class OnlineUserListAdapter extends BaseQuickAdapter<ChatRoomMember, BaseViewHolder> {

    public OnlineUserListAdapter() {
        super(R.layout.item_online_user_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomMember item) {
        // A null member returns before any view is set or any click is registered.
        if (item == null) {
            return;
        }
        // The number follows the layout position: the first row shows "1".
        helper.setText(R.id.tv_index, String.valueOf(helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_name, StringUtil.getString(item.getNick()));
        // nim_default_img is passed as the fallback image for the avatar.
        ImageLoadUtil.displayImage(StringUtil.getString(item.getAvatar()), (ImageView) helper.getView(R.id.iv_user_header), R.drawable.nim_default_img);
        Map<String, Object> remoteExtension = item.getExtension();
        // Level, age and sex come only from the member extension map. When it is null those views
        // are cleared, so a recycled row's values don't show.
        if (null != remoteExtension) {
            ((ImageView) helper.getView(R.id.iv_level)).setImageResource(UserUtil.getLevelImage(StringUtil.toInt(remoteExtension.get("titleOfNobility"))));
            int age = StringUtil.toInt(remoteExtension.get("age"));
            ((TextView) helper.getView(R.id.tv_age)).setText("" + UserUtil.getAge(age));
            int sex = StringUtil.toInt(remoteExtension.get("sex"));
            ((ImageView) helper.getView(R.id.iv_sex)).setImageResource(UserUtil.getSexImage(sex));
        } else {
            ((ImageView) helper.getView(R.id.iv_level)).setImageResource(0);
            ((TextView) helper.getView(R.id.tv_age)).setText("");
            ((ImageView) helper.getView(R.id.iv_sex)).setImageResource(0);
        }
        // Registration happens on every bind, so a recycled row always reports clicks on
        // btn_add_seat through the adapter's child click callback.
        helper.addOnClickListener(R.id.btn_add_seat);
    }
}
