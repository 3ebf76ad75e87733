/*
 * The base class drives it. inflateContentView finds the shared thumbnail view, and
 * bindContentView works out which image to load each time a row is bound. Subclasses are asked
 * only how to make a thumbnail from a local file. Bubbles are switched off on both sides, so the
 * picture stands on its own.
 */
package com.app.pipixiong.message.uikit.business.session.viewholder;

import android.text.TextUtils;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.ui.imageview.MsgThumbImageView;
import com.app.pipixiong.message.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

/**
 * Row of a message shown by a thumbnail (picture, video): the thumbnail file if there is one, else
 * one made from the local source file, else the remote file.
 */
public abstract class MsgViewHolderThumbBase extends MsgViewHolderBase {

    protected MsgThumbImageView thumbnail;

    public MsgViewHolderThumbBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        thumbnail = view.findViewById(R.id.message_item_thumb_thumbnail);
    }

    @Override
    protected void bindContentView() {
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        String thumb = attachment.getThumbPath();
        // A thumbnail is made only when none is recorded and a local source path is present. A
        // null result from the subclass still falls through to the URL.
        if (TextUtils.isEmpty(thumb) && !TextUtils.isEmpty(attachment.getPath())) {
            thumb = thumbFromSourceFile(attachment.getPath());
        }
        ImageLoadUtil.displayImage(TextUtils.isEmpty(thumb) ? attachment.getUrl() : thumb, thumbnail, R.drawable.nim_default_img);
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    /** Path of a thumbnail made from the source file, or null when none could be made. */
    protected abstract String thumbFromSourceFile(String path);
}
