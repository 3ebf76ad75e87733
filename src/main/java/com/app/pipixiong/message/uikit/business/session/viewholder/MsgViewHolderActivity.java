/*
 * Shows an activity-type chat message as a card with a title, intro text and image, and opens a
 * web page when tapped. inflateContentView must run before bindContentView, because initData
 * writes through the holder it creates. Each bind stores the card's URL, and onItemClick later
 * reads it, so a tap uses the data from the most recent bind.
 */
package com.app.pipixiong.message.uikit.business.session.viewholder;

import android.widget.ImageView;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.home.activity.BaseWebActivity;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.ActivityMsgAttachment;
import com.app.pipixiong.message.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.app.pipixiong.message.uikit.common.util.sys.ScreenUtil;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.widget.chadadapter.BaseViewHolder;

public class MsgViewHolderActivity extends MsgViewHolderBase {

    /**
     * Written on every bind and read only in onItemClick, so a recycled holder opens the URL of
     * the card it currently shows.
     */
    private String activityUrl;
    private BaseViewHolder baseViewHolder;

    public MsgViewHolderActivity(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        // This wraps the inflated view once; every later setText and getView call in initData goes
        // through it.
        baseViewHolder = new BaseViewHolder(view);
    }

    @Override
    public void bindContentView() {
        if (message != null && message.getAttachment() != null) {

            // The cast assumes an activity attachment here; any other attachment type throws
            // ClassCastException.
            initData(((ActivityMsgAttachment) message.getAttachment()));
        }
    }

    private void initData(ActivityMsgAttachment attachment) {
        if (attachment == null) {
            return;
        }
        baseViewHolder.setText(R.id.tv_title, StringUtil.getString(attachment.getActivityName()));
        baseViewHolder.setText(R.id.tv_content, StringUtil.getString(attachment.getActivityIntro()));
        ImageLoadUtil.displayImage(StringUtil.getString(attachment.getActivityImg()), (ImageView) baseViewHolder.getView(R.id.iv_content));
        activityUrl = attachment.getActivityUrl();
    }

    @Override
    public void onItemClick() {
        // Open the activity page with the current user's info appended for the web side
        context.startActivity(BaseWebActivity.buildIntent(context, StringUtil.getString(activityUrl)+ PPUserInfoManager.getUserToJs()));

    }

    @Override
    public int getContentResId() {
        return R.layout.item_interactive_msg_list_layout;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    /**
     * This is half the screen width, truncated by the int cast: 1081 pixels gives 540.
     */
    public static int getLocationDefEdge() {
        return (int) (ScreenUtil.screenWidth * 0.5);
    }
}
