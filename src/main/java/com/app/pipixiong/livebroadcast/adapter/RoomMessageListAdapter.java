/*
 * Renders room chat messages into item_room_message_layout through BaseViewHolder lookups by id.
 * The type rules match the view-binding message adapter. Text messages and air-ticket shares fill
 * the text layout and badges, type 2 fills event text, type 4 only shows the regulations section,
 * and gift attachments of type 18 fill the gift row. Clicks on the row, avatar and air-ticket card
 * are registered with the base adapter's child click callback instead of direct listeners.
 */
package com.app.pipixiong.livebroadcast.adapter;

import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.common.utils.LogUtil;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomMessage;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.AirTicketAttachment;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.CustomAttachment;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.SendGiftMsgAttachment;
import com.app.pipixiong.message.uikit.api.NimUIKit;
import com.app.pipixiong.message.uikit.business.session.emoji.MoonUtil;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

import java.util.Locale;
import java.util.Map;

public class RoomMessageListAdapter extends BaseQuickAdapter<VoiceRoomMessage, BaseViewHolder> {

    public RoomMessageListAdapter() {
        super(R.layout.item_room_message_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceRoomMessage item) {
        // Logs the adapter position each time a row is bound.
        LogUtil.d("xc-----" + helper.getAdapterPosition());
        if (item == null) {
            return;
        }
        // Every section is reset before binding because rows are recycled. A reused text row would
        // otherwise still show its text section for a gift.
        helper.setVisible(R.id.lay_text, false);
        helper.setVisible(R.id.air_ticket_room_layout, false);
        helper.setVisible(R.id.tv_event_content, item.type == 2);
        helper.setVisible(R.id.lay_room_regulations, item.type == 4);

        helper.setVisible(R.id.lay_gift_root, false);

        // These ids are registered on every bind, so clicks reach the adapter's child click
        // callback whatever the message type.
        helper.addOnClickListener(R.id.main_layout);
        helper.addOnClickListener(R.id.iv_user_header);
        helper.addOnClickListener(R.id.air_ticket_room_layout);

        // Applied before the type branches, so every message gets a background chosen from the
        // whole message.
        helper.setBackgroundRes(R.id.rl_msg_bg, UserUtil.getMsgBg(item));
        int type = item.type;
        // Plain text messages and air ticket shares use the text layout
        if (type == 1 || (type == 3 && item.attachment != null && item.attachment instanceof AirTicketAttachment)) {
            helper.setVisible(R.id.lay_text, true);
            helper.setText(R.id.tv_user_name, StringUtil.getString(item.nick));
            // Emoji codes in the content become image spans aligned to the text bottom.
            MoonUtil.identifyFaceExpression(NimUIKit.getContext(),
                    helper.getView(R.id.tv_msg_content), StringUtil.getString(item.content), ImageSpan.ALIGN_BOTTOM);
            ImageLoadUtil.displayImage(StringUtil.getString(item.avatar),
                    (ImageView) helper.getView(R.id.iv_user_header), R.drawable.nim_avatar_default);
            Map<String, Object> remoteExtension = item.remoteExtension;
            if (null != remoteExtension) {
                ImageView ivLevel = helper.getView(R.id.iv_level);
                int level = StringUtil.toInt(remoteExtension.get("titleOfNobility"));
                // The level icon is shown only for levels above 0, so a level of 0 hides it. The
                // age badge is shown, with its background picked by sex.
                helper.setVisible(R.id.iv_level, level > 0);
                ivLevel.setImageResource(UserUtil.getLevelImage(level));
                int age = StringUtil.toInt(remoteExtension.get("age"));
                TextView tvAge = helper.getView(R.id.tv_age);
                helper.setVisible(R.id.lay_age, true);
                tvAge.setText("" + UserUtil.getAge(age));
                int sex = StringUtil.toInt(remoteExtension.get("sex"));
                ((ImageView) helper.getView(R.id.iv_sex)).setImageResource(UserUtil.getSexImage(sex));
                helper.setBackgroundRes(R.id.lay_age, UserUtil.getSexBg(sex));
            } else {
                // With no extension, both badges are hidden so values from a recycled row don't
                // remain.
                helper.setVisible(R.id.lay_age, false);
                helper.setVisible(R.id.iv_level, false);
            }

            if (item.attachment != null && item.attachment instanceof AirTicketAttachment) {
                AirTicketAttachment airTicketAttachment = (AirTicketAttachment) item.attachment;
                helper.setVisible(R.id.air_ticket_room_layout, true);
                String shareContent = airTicketAttachment.shareContent;
                if (StringUtil.isEmpty(shareContent)) {
                    shareContent = NimUIKit.getContext().getString(R.string.air_ticket_input_hint);
                }
                // This overwrites the content set earlier, so air-ticket shares show their share
                // text. Empty share text falls back to the input-hint string.
                MoonUtil.identifyFaceExpression(NimUIKit.getContext(),
                        helper.getView(R.id.tv_msg_content), StringUtil.getString(shareContent), ImageSpan.ALIGN_BOTTOM);
                ImageLoadUtil.displayImage(StringUtil.getString(airTicketAttachment.thumbnail),
                        (ImageView) helper.getView(R.id.air_ticket_room_image));
                helper.setText(R.id.air_ticket_room_name, airTicketAttachment.name);
                // Locale.US fixes the formatting regardless of the device locale.
                helper.setText(R.id.air_ticket_room_id, String.format(Locale.US, "ID：%s", airTicketAttachment.roomId));

            }
        } else if (type == 2) {
            helper.setText(R.id.tv_event_content, StringUtil.getString(item.content));
        } else if (type == 3 && item.attachment instanceof SendGiftMsgAttachment) {
            CustomAttachment attachment = item.attachment;
            if (attachment == null) {
                return;
            }
            // Only attachment type 18 reveals the gift row. Other gift types leave every section
            // hidden.
            if (attachment.getType() == 18) {
                helper.setVisible(R.id.lay_gift_root, true);
                SendGiftMsgAttachment sendAtt = (SendGiftMsgAttachment) attachment;
                helper.setText(R.id.tv_send_user, StringUtil.getString(sendAtt.getSendNickName()));
                helper.setText(R.id.tv_receive_user, StringUtil.getString(sendAtt.getReNickName()));
                // For example, name "Rose" and count 3 give "Rosex3".
                helper.setText(R.id.tv_gift_num, sendAtt.name + "x" + sendAtt.getGiftNum());
                ImageLoadUtil.displayImage(StringUtil.getString(sendAtt.getImg()), (ImageView) helper.getView(R.id.iv_gift), R.drawable.ic_gift);
            }
        }
    }
}
