/*
 * Stored with NimUIKit.setSessionListener and read back with getSessionListener. Each callback
 * gets the tapped message and the context of the tap.
 */
package com.app.pipixiong.message.uikit.api.model.session;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Taps on a chat row's parts that the app handles itself.
 */
public interface SessionEventListener {
    void onAvatarClicked(Context context, IMMessage message);

    void onAvatarLongClicked(Context context, IMMessage message);

    void onAckMsgClicked(Context context, IMMessage message);
}
