/*
 * Renders a shared-room message as a middle item with the icon, title and content from its
 * attachment, and keeps the attachment's share id as the room id. A tap enters that room through
 * ChatRoomUtil, so onItemClick relies on bindContentView having run first to set roomId.
 */
package com.app.pipixiong.message.uikit.business.session.viewholder;

import android.app.Activity;
import android.widget.TextView;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.livebroadcast.ChatRoomUtil;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.ShareRoomAttachment;
import com.app.pipixiong.message.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.roundedimageview.RoundedImageView;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MsgViewHolderShareRoom extends MsgViewHolderBase{
    /**
     * Created around the content view each time it is inflated.
     */
    private BaseViewHolder baseViewHolder;
    /**
     * Holds the share id from the latest bind; onItemClick reads it.
     */
    private String roomId;

    public MsgViewHolderShareRoom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        baseViewHolder = new BaseViewHolder(view);
    }

    @Override
    public void bindContentView() {
        if (message==null||message.getAttachment()==null)return;
        ShareRoomAttachment attachment = (ShareRoomAttachment) message.getAttachment();
        initData(attachment,message);
    }

    private void initData(ShareRoomAttachment attachment,IMMessage message){
        if (attachment == null){
            return;
        }
        RoundedImageView ivIcon = view.findViewById(R.id.ic_room_icon);
        if (attachment.getIcon()!=null && !attachment.getIcon().isEmpty()){
            ImageLoadUtil.displayImage(attachment.getIcon(), ivIcon);
        }
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(attachment.getTitle() == null ? "" : attachment.getTitle());
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(StringUtil.getString(attachment.getContent()));
        // Overwritten on every bind, so the field follows the message currently shown.
        roomId = StringUtil.getString(attachment.getShareId());
    }

    @Override
    public void onItemClick() {
        // A tap does nothing while no room id is stored.
        if (StringUtil.isEmpty(roomId)){
            return;
        }
        // The cast requires the holder's context to be an Activity.
        ChatRoomUtil.enterRoom((Activity) context,roomId);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_share_room;
    }

    @Override
    protected boolean isMiddleItem() {
        // Marks the item as a middle item, as the tip holder also does.
        return true;
    }

    // 消息框背景
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
