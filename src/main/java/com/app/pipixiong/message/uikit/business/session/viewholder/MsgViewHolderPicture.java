/*
 * Shows an image message through the thumbnail base class, and on tap opens
 * WatchMessagePictureActivity with the whole message.
 */
package com.app.pipixiong.message.uikit.business.session.viewholder;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.business.session.activity.WatchMessagePictureActivity;
import com.app.pipixiong.message.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderPicture extends MsgViewHolderThumbBase {

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void onItemClick() {
        WatchMessagePictureActivity.start(context, message);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_picture;
    }

    @Override
    protected String thumbFromSourceFile(String path) {
        // The source file path is returned unchanged as the thumbnail path, so this class produces
        // no separate thumbnail.
        return path;
    }
}
