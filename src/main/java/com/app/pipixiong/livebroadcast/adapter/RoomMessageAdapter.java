/*
 * Renders room chat messages in a RecyclerView through view binding. Each bind first hides the
 * text, air-ticket and gift sections and sets the event and regulations sections by type. It then
 * reveals and fills the one section that matches the message. Type 1 messages and type 3
 * air-ticket shares get the text layout, with avatar, name, emoji-parsed content and extension
 * badges. Type 2 gets event text, and type 3 gift attachments of attachment type 18 get the gift
 * row. Clicks on the row, the avatar and the air-ticket card go to the base adapter's child
 * listener along with the position and the binding.
 */
package com.app.pipixiong.livebroadcast.adapter;

import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import base.BaseRecyclerAdapter;

import com.app.common.utils.LogUtil;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.databinding.ItemRoomMessageLayoutBinding;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomMessage;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.AirTicketAttachment;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.CustomAttachment;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.SendGiftMsgAttachment;
import com.app.pipixiong.message.uikit.api.NimUIKit;
import com.app.pipixiong.message.uikit.business.session.emoji.MoonUtil;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.utils.ImageLoadUtil;

import java.util.Locale;
import java.util.Map;

public class RoomMessageAdapter extends BaseRecyclerAdapter<VoiceRoomMessage, ItemRoomMessageLayoutBinding> {
    @NonNull
    @Override
    public ViewHolder<ItemRoomMessageLayoutBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The view is inflated against parent with attachToRoot false, so the parent's layout
        // params apply but RecyclerView adds the row itself.
        View rowView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_room_message_layout, parent, false);
        ItemRoomMessageLayoutBinding binding = ItemRoomMessageLayoutBinding.bind(rowView);

        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemRoomMessageLayoutBinding> holder, int position) {
        LogUtil.d("xc-----bind_viewHolder=" + position);

        // A null entry returns before any visibility, listener or content is set.
        VoiceRoomMessage item = getMList().get(position);
        if (item == null) {
            return;
        }
        // Holders are recycled, so every section is reset first. Without this, a holder that last
        // showed text would keep its text section when bound to a gift message.
        holder.getBinding().layText.setVisibility(View.GONE);
        holder.getBinding().airTicketRoomLayout.setVisibility(View.GONE);
        holder.getBinding().tvEventContent.setVisibility(item.type == 2 ? View.VISIBLE : View.GONE);
        // Type 4 is handled only by this line: the regulations section is shown and nothing else
        // below applies to it.
        holder.getBinding().layRoomRegulations.setVisibility(item.type == 4 ? View.VISIBLE : View.GONE);

        holder.getBinding().layGiftRoot.setVisibility(View.GONE);

        // Each bind installs new lambdas that capture this bind's position and holder binding. The
        // callback gets the index that was current when the row was last bound.
        holder.getBinding().mainLayout.setOnClickListener(v -> {
            if (getChildListener() != null) {
                getChildListener().onItemChildClicked(v, position, holder.getBinding());
            }
        });
        holder.getBinding().ivUserHeader.setOnClickListener(v -> {
            if (getChildListener() != null) {
                getChildListener().onItemChildClicked(v, position, holder.getBinding());
            }
        });
        holder.getBinding().airTicketRoomLayout.setOnClickListener(v -> {
            if (getChildListener() != null) {
                getChildListener().onItemChildClicked(v, position, holder.getBinding());
            }
        });


        // The background is set before branching, so every message type gets it from the whole
        // message.
        holder.getBinding().rlMsgBg.setBackgroundResource(UserUtil.getMsgBg(item));
        int type = item.type;
        // Plain text messages and air ticket shares use the text layout
        if (type == 1 || (type == 3 && item.attachment != null && item.attachment instanceof AirTicketAttachment)) {
            holder.getBinding().layText.setVisibility(View.VISIBLE);
            holder.getBinding().tvUserName.setText(StringUtil.getString(item.nick));
            // Emoji codes in the content are turned into image spans aligned to the text bottom.
            MoonUtil.identifyFaceExpression(NimUIKit.getContext(),
                    holder.getBinding().tvMsgContent, StringUtil.getString(item.content), ImageSpan.ALIGN_BOTTOM);
            ImageLoadUtil.displayImage(StringUtil.getString(item.avatar),
                    holder.getBinding().ivUserHeader, R.drawable.nim_avatar_default);
            Map<String, Object> remoteExtension = item.remoteExtension;
            // With an extension present, the level icon shows only for a level above 0, so level 0
            // hides it. The age badge always shows, with its icon and background chosen by sex.
            if (null != remoteExtension) {
                ImageView ivLevel = holder.getBinding().ivLevel;
                int level = StringUtil.toInt(remoteExtension.get("titleOfNobility"));
                holder.getBinding().ivLevel.setVisibility(level > 0 ? View.VISIBLE : View.GONE);
                ivLevel.setImageResource(UserUtil.getLevelImage(level));
                int age = StringUtil.toInt(remoteExtension.get("age"));
                TextView tvAge = holder.getBinding().tvAge;
                holder.getBinding().layAge.setVisibility(View.VISIBLE);
                tvAge.setText("" + UserUtil.getAge(age));
                int sex = StringUtil.toInt(remoteExtension.get("sex"));
                holder.getBinding().ivSex.setImageResource(UserUtil.getSexImage(sex));
                holder.getBinding().layAge.setBackgroundResource(UserUtil.getSexBg(sex));
            } else {
                // Without an extension, both badges are hidden so a recycled row's badges don't
                // carry over.
                holder.getBinding().layAge.setVisibility(View.GONE);
                holder.getBinding().ivLevel.setVisibility(View.GONE);
            }

            if (item.attachment != null && item.attachment instanceof AirTicketAttachment) {
                AirTicketAttachment airTicketAttachment = (AirTicketAttachment) item.attachment;
                holder.getBinding().airTicketRoomLayout.setVisibility(View.VISIBLE);
                String shareContent = airTicketAttachment.shareContent;
                if (StringUtil.isEmpty(shareContent)) {
                    shareContent = NimUIKit.getContext().getString(R.string.air_ticket_input_hint);
                }
                // This overwrites the content set above, so an air-ticket message shows its share
                // text rather than item.content. Empty share text falls back to the input-hint
                // string.
                MoonUtil.identifyFaceExpression(NimUIKit.getContext(),
                        holder.getBinding().tvMsgContent, StringUtil.getString(shareContent), ImageSpan.ALIGN_BOTTOM);
                ImageLoadUtil.displayImage(StringUtil.getString(airTicketAttachment.thumbnail),
                        holder.getBinding().airTicketRoomImage);
                holder.getBinding().airTicketRoomName.setText(airTicketAttachment.name);
                // Locale.US keeps the formatting independent of the device locale. The room id
                // follows a full-width colon.
                holder.getBinding().airTicketRoomId.setText(String.format(Locale.US, "ID：%s", airTicketAttachment.roomId));

            }
        } else if (type == 2) {
            holder.getBinding().tvEventContent.setText(StringUtil.getString(item.content));
        } else if (type == 3 && item.attachment instanceof SendGiftMsgAttachment) {
            CustomAttachment attachment = item.attachment;
            if (attachment == null) {
                return;
            }
            // Only attachment type 18 reveals the gift row. A gift attachment of any other type
            // leaves all sections hidden.
            if (attachment.getType() == 18) {
                holder.getBinding().layGiftRoot.setVisibility(View.VISIBLE);
                SendGiftMsgAttachment sendAtt = (SendGiftMsgAttachment) attachment;
                holder.getBinding().tvSendUser.setText(StringUtil.getString(sendAtt.getSendNickName()));
                holder.getBinding().tvReceiveUser.setText(StringUtil.getString(sendAtt.getReNickName()));
                // The label joins name, "x" and count, so a gift named "Rose" sent three times
                // reads "Rosex3".
                holder.getBinding().tvGiftNum.setText(sendAtt.name + "x" + sendAtt.getGiftNum());
                ImageLoadUtil.displayImage(StringUtil.getString(sendAtt.getImg()), holder.getBinding().ivGift, R.drawable.ic_gift);
            }
        }

    }

}
