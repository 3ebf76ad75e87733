/*
 * Shows an order notification as a centered chat item with the behaviour text, the order
 * description, the creation time and the user's head image, and opens the order detail on tap.
 * bindContentView casts the attachment to OrderMsgAttachment and fills the views. It also keeps
 * the order id, status and placer id in fields, which onItemClick later turns into Intent extras.
 */
package com.app.pipixiong.message.uikit.business.session.viewholder;

import android.content.Intent;
import android.widget.ImageView;

import com.app.common.utils.DateUtil;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.OrderMsgAttachment;
import com.app.pipixiong.message.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.app.pipixiong.message.uikit.common.util.sys.ScreenUtil;
import com.app.pipixiong.mine.activity.OrderDetailActivity;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.widget.chadadapter.BaseViewHolder;

import java.util.Locale;

public class MsgViewHolderOrder extends MsgViewHolderBase {
    private BaseViewHolder baseViewHolder;
    private int orderStatus;
    private String placeUserId;//下单人id
    private String orderId;

    public MsgViewHolderOrder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_order_msg_list_layout;
    }

    @Override
    public void inflateContentView() {
        baseViewHolder = new BaseViewHolder(view);
    }

    @Override
    public void bindContentView() {
        if (message != null && message.getAttachment() != null) {
            initData((OrderMsgAttachment) message.getAttachment());
        }
    }


    private void initData(OrderMsgAttachment model) {
        if (model == null) {
            return;
        }
        baseViewHolder.setText(R.id.tv_title, StringUtil.getString(model.getBehavior()));
        baseViewHolder.setText(R.id.tv_content, StringUtil.getString(model.getOrderDesc()));
        // The creation time is formatted by DateUtil.formatYmd_hms and placed into a fixed label,
        // with Locale.US used for the %s substitution.
        baseViewHolder.setText(R.id.tv_order_time, String.format(Locale.US, "下单时间：%s", DateUtil.formatYmd_hms(model.getCreateTime())));
        ImageLoadUtil.displayImage(StringUtil.getString(model.getUserHeadImg()), (ImageView) baseViewHolder.getView(R.id.iv_img));
        this.orderStatus = model.getOrderStatus();
        this.placeUserId = model.getPlaceUserId();
        this.orderId = model.getId();
    }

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
        // A tap is ignored whenever StringUtil.isEmpty reports the cached order id as empty, so
        // the detail screen never opens without an id.
        if (StringUtil.isEmpty(orderId)) {
            return;
        }
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderStatus", orderStatus);
        // orderType is 2 when the logged-in user's id equals placeUserId (for example both "u1"),
        // and 1 otherwise, including when placeUserId is null, because equals(null) is false.
        intent.putExtra("orderType", PPUserInfoManager.getUserId().equals(placeUserId) ? 2 : 1);
        context.startActivity(intent);
    }

    public static int getLocationDefEdge() {
        return (int) (ScreenUtil.screenWidth * 0.5);
    }

}
