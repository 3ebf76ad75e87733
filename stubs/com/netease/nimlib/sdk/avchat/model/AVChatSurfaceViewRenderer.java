/*
 * Stand-in for NetEase IM's AVChatSurfaceViewRenderer (com.netease.nimlib.sdk.avchat.model), which
 * can't be had here: the view a call's video is drawn in; with no call engine it stays blank.
 */
package com.netease.nimlib.sdk.avchat.model;

import android.content.Context;
import android.view.SurfaceView;

public class AVChatSurfaceViewRenderer extends SurfaceView {

    public AVChatSurfaceViewRenderer(Context context) {
        super(context);
    }
}
