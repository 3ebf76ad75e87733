/*
 * Shows a reminder message as a single label in a middle item. The label is found once at
 * inflation and filled from the message content on each bind.
 */
package com.app.pipixiong.message.uikit.business.session.viewholder;

import android.widget.TextView;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 提醒消息
 */
public class MsgViewHolderTip extends MsgViewHolderBase {

    protected TextView tipsView;

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        tipsView = (TextView) view.findViewById(R.id.message_item_notification_label);
    }

    @Override
    public void bindContentView() {
        String content = message.getContent();
        // When StringUtil reports the content empty, a fixed default label is shown; otherwise the
        // content is shown as is.
        String tips = StringUtil.isEmpty(content)?"提醒消息":content;
        tipsView.setText(StringUtil.getString(tips));
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_notification;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
