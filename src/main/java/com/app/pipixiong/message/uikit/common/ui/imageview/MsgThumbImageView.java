/*
 * Caps a message thumbnail at two-fifths of the screen width in both directions while keeping the
 * picture's aspect ratio.
 */
package com.app.pipixiong.message.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.pipixiong.message.uikit.common.util.sys.ScreenUtil;

/**
 * Thumbnail of a picture or video message, kept within 2/5 of the screen width.
 */
public class MsgThumbImageView extends AppCompatImageView {

    public MsgThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The maximum width and height only take effect while view bounds are adjusted. On a 1080
        // px wide screen both caps are 2160 / 5 = 432 px.
        setAdjustViewBounds(true);
        setMaxWidth(ScreenUtil.screenWidth * 2 / 5);
        setMaxHeight(ScreenUtil.screenWidth * 2 / 5);
    }
}
