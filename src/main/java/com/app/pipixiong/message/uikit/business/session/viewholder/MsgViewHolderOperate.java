/*
 * Shows an operational notice as a centered chat item with a title, content and formatted time,
 * and turns a tap into navigation. bindContentView casts the attachment to OperateMsgAttachment,
 * fills the text views and caches the attachment's url and type in fields. onItemClick reads only
 * those cached fields, so a tap acts on whatever message was bound last.
 */
package com.app.pipixiong.message.uikit.business.session.viewholder;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.URLs;
import com.app.pipixiong.home.activity.BaseWebActivity;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.OperateMsgAttachment;
import com.app.pipixiong.message.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.app.pipixiong.message.uikit.common.util.sys.ScreenUtil;
import com.app.pipixiong.mine.activity.PersonalHomePageActivity;
import com.app.pipixiong.square.activity.DynamicDetailActivity;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.rxgalleryfinal.ui.util.TimeUtil;

import java.util.Locale;

public class MsgViewHolderOperate extends MsgViewHolderBase {
    private BaseViewHolder baseViewHolder;
    private String url;
    /**
     * Stays 0 until a bind stores a type, and 0 matches no case in onItemClick, so a tap before
     * any bind does nothing.
     */
    private int type;

    public MsgViewHolderOperate(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_operate_msg_layout;
    }

    @Override
    public void inflateContentView() {
        baseViewHolder = new BaseViewHolder(view);
    }

    @Override
    public void bindContentView() {
        if (message != null && message.getAttachment() != null) {
            initData((OperateMsgAttachment) message.getAttachment());
        }
    }


    private void initData(OperateMsgAttachment model) {
        if (model == null) {
            return;
        }
        baseViewHolder.setText(R.id.tv_title, StringUtil.getString(model.getTitle()));
        baseViewHolder.setText(R.id.tv_content, StringUtil.getString(model.getContent()));
        baseViewHolder.setText(R.id.tv_time, TimeUtil.getTimeShowString(model.getTimeStamp(), true));
        url = model.getUrl();
        type = model.getType();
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
        // A type not listed in any case leaves the switch without starting an activity.
        switch (type) {
            // dynamic-related notices open the dynamic detail
            case 101:
            case 102:
            case 103:
            case 104:
                // For these types the cached url string is handed to
                // DynamicDetailActivity.buildIntent as it is.
                context.startActivity(DynamicDetailActivity.buildIntent(context, url));
                break;
            // user-related notices open the user's home page
            case 201:
                context.startActivity(PersonalHomePageActivity.buildIntent(context, url));
                break;
            // these open the web page built from URL_GUIZU and the user token
            case 401:
            case 402:
            case 403:
            case 404:
            case 501:
                // Here the cached url is not used. The page address is built by formatting
                // URLs.URL_GUIZU with the current token, and Locale.US keeps that formatting
                // independent of the device locale.
                context.startActivity(BaseWebActivity.buildIntent(context, String.format(Locale.US, URLs.URL_GUIZU, PPUserInfoManager.getToken())));
                break;
        }

    }

    public static int getLocationDefEdge() {
        // Uses the same half-width rule as the other holders: a screen 720 pixels wide gives 360.
        return (int) (ScreenUtil.screenWidth * 0.5);
    }

}
