/*
 * Binds recent-conversation contacts from the NIM SDK to rows of item_my_friends_list_layout. A
 * RecentContact only supplies the contact id. The avatar and display name are looked up on every
 * bind through the user info provider registered with NimUIKit, so a row shows whatever profile
 * the provider holds at that moment.
 */
package com.app.pipixiong.mine.adapter;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.api.NimUIKit;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.misc.CircleImageView;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class MyFriendsListAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {

    public MyFriendsListAdapter() {
        super(R.layout.item_my_friends_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder containerHelper, RecentContact data) {
        if (data == null) {
            return;
        }

        // With no provider, or no profile for the id, avatar and name fall back to the default
        // image and an empty name.
        UserInfo userInfo = null;
        if (NimUIKit.getUserInfoProvider() != null) {
            userInfo = NimUIKit.getUserInfoProvider().getUserInfo(data.getContactId());
        }
        CircleImageView userHeader = (CircleImageView) containerHelper.getView(R.id.iv_user_header);
        // The avatar URL is trimmed before loading. An empty URL goes straight to the default
        // image and is never handed to the loader.
        if (userInfo != null && !com.app.common.utils.StringUtil.isEmpty(userInfo.getAvatar())) {
            ImageLoadUtil.displayImage(com.app.common.utils.StringUtil.getString(userInfo.getAvatar()).trim(), userHeader
                    , R.drawable.nim_default_img, R.drawable.nim_default_img, R.drawable.nim_default_img);
        } else {
            userHeader.setImageResource(R.drawable.nim_default_img);
        }

        if (userInfo != null) {
            containerHelper.setText(R.id.tv_name, com.app.common.utils.StringUtil.getString(userInfo.getName()));
        } else {
            // Setting an empty name explicitly clears any name left on the row by an earlier
            // binding.
            containerHelper.setText(R.id.tv_name, "");
        }

    }

}
