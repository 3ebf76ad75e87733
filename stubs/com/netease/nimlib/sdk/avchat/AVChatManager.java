/*
 * Stand-in for NetEase IM's AVChatManager (com.netease.nimlib.sdk.avchat), which can't be had
 * here: there is no call engine in this process, so no video is ever set up (false).
 */
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;

public class AVChatManager {

    private static final AVChatManager INSTANCE = new AVChatManager();

    private AVChatManager() {
    }

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    /**
     * Always false here; NIM's returns true once the renderer is bound.
     */
    public boolean setupLocalVideoRender(AVChatSurfaceViewRenderer render, boolean mirror, int scalingType) {
        return false;
    }

    public boolean setupRemoteVideoRender(String account, AVChatSurfaceViewRenderer render, boolean mirror,
                                          int scalingType) {
        return false;
    }
}
