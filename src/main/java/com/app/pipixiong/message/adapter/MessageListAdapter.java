package com.app.pipixiong.message.adapter;

import android.view.View;
import android.widget.ImageView;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.api.NimUIKit;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.roundedimageview.RoundedImageView;
import com.app.widget.rxgalleryfinal.ui.util.TimeUtil;
import com.app.widget.swipemenulib.SwipeMenuLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Map;

/**
 * 最近会话列表适配器
 */
public class MessageListAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {

    public MessageListAdapter() {
        super(R.layout.item_message_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RecentContact item) {
        final SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.sl_SwipeMenuLayout);
        if (swipeMenuLayout != null) {
            swipeMenuLayout.cancelAnim();
            swipeMenuLayout.scrollTo(0, 0);
        }
        if (item == null) {
            return;
        }

        NimUserInfo friendNimInfo = NimUIKit.getUserInfoProvider() == null ? null : NIMClient.getService(UserService.class).getUserInfo(item.getContactId());
        if (friendNimInfo != null) {
            helper.setText(R.id.name, StringUtil.getString(friendNimInfo.getName()));
        } else {
            helper.setText(R.id.name, "");
        }

        if (item.getUnreadCount() != 0) {
            helper.setVisible(R.id.tv_unread_msg, true);
            if (item.getUnreadCount() > 99) {
                helper.setText(R.id.tv_unread_msg, "99+");
            } else {
                helper.setText(R.id.tv_unread_msg, item.getUnreadCount() + "");
            }
        } else {
            helper.setVisible(R.id.tv_unread_msg, false);
        }

        String time = TimeUtil.getTimeShowString(item.getTime(), true);
        helper.setText(R.id.tv_time, time);

        if (item.getMsgType() != null && item.getMsgType() == MsgTypeEnum.custom) {
            helper.setText(R.id.tv_content, "礼物");
        } else {
            helper.setText(R.id.tv_content, StringUtil.getString(item.getContent()));
        }

        RoundedImageView roundedImageView = helper.getView(R.id.iv_user_header);

        if (friendNimInfo != null && !StringUtil.isEmpty(friendNimInfo.getAvatar())) {
            ImageLoadUtil.displayImage(StringUtil.getString(friendNimInfo.getAvatar()).trim(), roundedImageView, R.drawable.nim_avatar_default, R.drawable.nim_avatar_default, R.drawable.nim_avatar_default);
        } else {
            roundedImageView.setImageResource(R.drawable.nim_avatar_default);
        }

        //代表删除的按钮，有id便可以设置点击事件
        helper.getView(R.id.tv_menuDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭
                ((SwipeMenuLayout) helper.getView(R.id.sl_SwipeMenuLayout)).smoothClose();
                int position = helper.getLayoutPosition()
                        - getHeaderLayoutCount();
                if (getOnItemChildClickListener() != null) {
                    getOnItemChildClickListener().onItemChildClick(MessageListAdapter.this, v, position);
                }
            }
        });

        //此处是代表条目的点击
        helper.addOnClickListener(R.id.ll_item_root);

        if (friendNimInfo != null) {
            GenderEnum sex = friendNimInfo.getGenderEnum();
            helper.setBackgroundRes(R.id.lay_sex, UserUtil.getSexBg(sex.getValue()));
            helper.setImageResource(R.id.iv_sex, UserUtil.getSexImage(sex.getValue()));
            Map<String, Object> extensionMap = friendNimInfo.getExtensionMap();
            if (extensionMap != null) {
                String age = (String) extensionMap.get("age");
                helper.setVisible(R.id.lay_sex, true);
                helper.setText(R.id.tv_age, StringUtil.getString(age));
                String level  = (String)extensionMap.get("titleOfNobility");
                ImageView ivLevel = helper.getView(R.id.iv_level);
                ivLevel.setImageResource(UserUtil.getLevelImage(StringUtil.toInt(level)));
            }
        } else {
            helper.setVisible(R.id.lay_sex, false);
        }
    }

}
