/*
 * Delegates to NimUIKit.getAccount, so the call kit always reports the same account as the chat
 * kit.
 */
package com.app.pipixiong.message.uikit.avchatkit;

import com.app.pipixiong.message.uikit.api.NimUIKit;

/**
 * Settings of the audio/video call kit; its account is the IM account signed in.
 */
public class AVChatKit {
    public static String getAccount() {
        return NimUIKit.getAccount();
    }
}
