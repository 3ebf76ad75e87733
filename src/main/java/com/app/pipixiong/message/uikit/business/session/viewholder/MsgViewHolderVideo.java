/*
 * Displays a video message through the thumbnail base class. Tapping opens the video player
 * activity with the message, and when the base asks for a thumbnail from a local video file, one
 * is extracted to the path the attachment gives for saving.
 */
package com.app.pipixiong.message.uikit.business.session.viewholder;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.business.session.activity.WatchVideoActivity;
import com.app.pipixiong.message.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.app.pipixiong.message.uikit.common.util.media.BitmapDecoder;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;

/**
 * 视频消息展示ViewHolder
 */

public class MsgViewHolderVideo extends MsgViewHolderThumbBase {

	public MsgViewHolderVideo(BaseMultiItemFetchLoadAdapter adapter) {
		super(adapter);
	}

	@Override
	public void onItemClick() {
		WatchVideoActivity.start(context, message);
	}

	/**
	 * 从视频文件生成缩略图，成功时返回缩略图路径，失败返回null
	 */
	@Override
	public String thumbFromSourceFile(String file) {

		// The cast assumes the message carries a VideoAttachment.
		VideoAttachment attachment = (VideoAttachment)message.getAttachment();

		String dstPath = attachment.getThumbPathForSave();
		// The path is returned only when extraction reports success.
		return BitmapDecoder.extractThumbnail(file, dstPath) ? dstPath : null;
	}

	@Override
	public int getContentResId() {
		return R.layout.nim_message_item_video;
	}

}
