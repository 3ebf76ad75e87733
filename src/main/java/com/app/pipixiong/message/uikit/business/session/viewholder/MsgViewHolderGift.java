/*
 * Shows a gift message as a centered chat item. inflateContentView wraps the inflated view in a
 * BaseViewHolder. bindContentView casts the message attachment to SendGiftMsgAttachment and fills
 * the sender, receiver, gift count and gift image from it. Binding relies on inflateContentView
 * having run first, because that is the only place baseViewHolder is set.
 */
package com.app.pipixiong.message.uikit.business.session.viewholder;

import android.widget.ImageView;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.SendGiftMsgAttachment;
import com.app.pipixiong.message.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.app.pipixiong.message.uikit.common.util.sys.ScreenUtil;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.widget.chadadapter.BaseViewHolder;

public class MsgViewHolderGift extends MsgViewHolderBase {
    private BaseViewHolder baseViewHolder;

    public MsgViewHolderGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_gift_msg_layout;
    }

    @Override
    public void inflateContentView() {
        baseViewHolder = new BaseViewHolder(view);
    }

    @Override
    public void bindContentView() {
        // When there is no message or no attachment, nothing is written, so the views keep
        // whatever they showed from an earlier bind.
        if (message != null && message.getAttachment() != null) {
            initData((SendGiftMsgAttachment) message.getAttachment());
        }
    }


    private void initData(SendGiftMsgAttachment model) {
        if (model == null) {
            return;
        }
        baseViewHolder.setText(R.id.tv_send_user, StringUtil.getString(model.getSendNickName()));
        baseViewHolder.setText(R.id.tv_receive_user, StringUtil.getString(model.getReNickName()));
        baseViewHolder.setText(R.id.tv_gift_num, StringUtil.getString(model.getGiftNum()));
        // Along with the image view, R.drawable.ic_gift is passed to ImageLoadUtil.displayImage as
        // a third argument.
        ImageLoadUtil.displayImage(StringUtil.getString(model.getGiftAnimation()), (ImageView) baseViewHolder.getView(R.id.iv_gift), R.drawable.ic_gift);

    }

    /**
     * Both background hooks return 0 instead of a drawable resource id.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    public void onItemClick() {

    }

    public static int getLocationDefEdge() {
        // Gives half the screen width, truncated by the int cast: a screen 1080 pixels wide gives
        // 540, and one 1081 pixels wide also gives 540 because the .5 is dropped.
        return (int) (ScreenUtil.screenWidth * 0.5);
    }

}
