/*
 * Renders a shared-game invitation message. Each bind loads the icon and title from the
 * attachment, reads the invitation state from the "accept" entry of the message's local extension,
 * and shows either a status line or the accept and refuse buttons, depending on whether this side
 * received the message. Tapping accept writes state 1 into a copy of the local extension, saves
 * the message through the IM message service, updates the views at once and opens a web page for
 * the attachment's share id.
 */
package com.app.pipixiong.message.uikit.business.session.viewholder;

import android.view.View;
import android.widget.TextView;

import com.app.pipixiong.R;
import com.app.pipixiong.home.activity.BaseWebActivity;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.ShareGameAttachment;
import com.app.pipixiong.message.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.NoRepeatClickListener;
import com.app.widget.roundedimageview.RoundedImageView;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderShareGame extends MsgViewHolderBase{

    public MsgViewHolderShareGame(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        // Returns without touching any view when there is no message or attachment; the cast below
        // assumes the attachment is a ShareGameAttachment.
        if (message==null||message.getAttachment()==null)return;
        ShareGameAttachment attachment = (ShareGameAttachment) message.getAttachment();
        initData(attachment,message);


    }

    private void initData(ShareGameAttachment attachment,IMMessage message){
        if (attachment == null){
            return;
        }
        RoundedImageView ivIcon = view.findViewById(R.id.iv_icon);
        // The icon is loaded only for a non-empty URL; otherwise the image view keeps whatever it
        // already showed.
        if (attachment.getIcon()!=null && !attachment.getIcon().isEmpty()){
            ImageLoadUtil.displayImage(attachment.getIcon(), ivIcon);
        }
        TextView tvName = view.findViewById(R.id.tv_name);
        tvName.setText(attachment.getTitle() == null ? "" : attachment.getTitle());
        //邀请状态：0未处理，1已接受，其余为已拒绝
        int acceptState = 0;

        // The default of 0 stays when there is no local extension or no "accept" key, so a new
        // invitation shows the buttons.
        Map<String, Object> localExtension = message.getLocalExtension();
        if (localExtension!=null && localExtension.containsKey("accept")){
             acceptState = (int) localExtension.get("accept");
        }
        TextView tvDes = view.findViewById(R.id.tv_des);
        TextView tvAccept = view.findViewById(R.id.tv_accept);
        TextView tvRefuse = view.findViewById(R.id.tv_refuse);
        // On the receiving side a state of 2 shows the description reading rejected and hides both
        // buttons, while 0 hides the description and shows only the buttons.
        if (isReceivedMessage()){
            tvDes.setVisibility(acceptState>0?View.VISIBLE:View.GONE);
            tvAccept.setVisibility(acceptState==0?View.VISIBLE:View.GONE);
            tvRefuse.setVisibility(acceptState==0?View.VISIBLE:View.GONE);
            // The text is set even while the description is hidden; any state other than 1 reads
            // as rejected.
            tvDes.setText(acceptState==1?"已接受":"已拒绝");
        }else {
            // The sender always sees the waiting text, whatever the stored state.
            tvDes.setText("等待对方接受...");
            tvDes.setVisibility(View.VISIBLE);
            tvAccept.setVisibility(View.GONE);
            tvRefuse.setVisibility(View.GONE);
        }

                // The views change here and the state is kept in the "accept" entry, which the
                // next bind takes again.
                tvAccept.setOnClickListener(new NoRepeatClickListener() {
                    @Override
                    protected void onNoRepeatClick(View v) {
                        // The listener builds a new map rather than editing the message's current
                        // one, and starts empty when there is none.
                        Map<String, Object> ext = message.getLocalExtension() == null
                                ? new HashMap<>() : new HashMap<>(message.getLocalExtension());
                        ext.put("accept", 1);
                        message.setLocalExtension(ext);
                        // Saving the message keeps the new state, so later binds of this message
                        // read 1.
                        NIMClient.getService(MsgService.class).updateIMMessage(message);
                        // The views are set directly here rather than waiting for the next bind.
                        tvDes.setText("已接受");
                        tvDes.setVisibility(View.VISIBLE);
                        tvAccept.setVisibility(View.GONE);
                        tvRefuse.setVisibility(View.GONE);
                        context.startActivity(BaseWebActivity.buildIntent(context,attachment.getShareId()));
                    }
                });


    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_share_game;
    }

    /**
     * Nothing is cached at inflation; initData looks up the views again on every bind.
     */
    @Override
    public void inflateContentView() {

    }

    // 消息框背景
    @Override
    protected int leftBackground() {
        // Both sides return 0 in place of a bubble background resource id.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
