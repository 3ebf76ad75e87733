/*
 * Stands in for messages that have no dedicated holder: it inflates the unknown-item layout and
 * binds nothing into it.
 */
package com.app.pipixiong.message.uikit.business.session.viewholder;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class MsgViewHolderUnknown extends MsgViewHolderBase {

    public MsgViewHolderUnknown(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
    }

    @Override
    public void bindContentView() {
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_unknown;
    }

    @Override
    protected boolean isShowHeadImage() {
        // The head image is shown for every session type except chat rooms.
        return message.getSessionType() == SessionTypeEnum.ChatRoom ? false : true;
    }

}
