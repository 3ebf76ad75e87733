/*
 * Reuses the tip layout and its tipsView from MsgViewHolderTip, replacing only the binding step.
 */
package com.app.pipixiong.message.uikit.business.session.viewholder;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.message.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * Row of a notification message (team events), shown like a tip with its own fallback text.
 */
public class MsgViewHolderNotification extends MsgViewHolderTip {

    public MsgViewHolderNotification(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        String content = message.getContent();
        // An empty or null content shows a fixed fallback string instead of a blank row.
        tipsView.setText(StringUtil.isEmpty(content) ? "通知消息" : content);
    }
}
