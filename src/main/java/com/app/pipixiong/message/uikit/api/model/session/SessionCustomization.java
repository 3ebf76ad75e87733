/*
 * Base class for per-session settings, whose subclasses override the hooks to change sticker
 * handling and to receive activity results. Because the object goes into an intent extra, fields
 * added by subclasses must also be serializable.
 */
package com.app.pipixiong.message.uikit.api.model.session;

import android.app.Activity;
import android.content.Intent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

/**
 * Per-session settings of the chat screen. It travels in the chat screen's intent, hence
 * Serializable.
 */
public class SessionCustomization implements Serializable {

    /** Whether the sticker panel is offered next to the emoji. */
    public boolean withSticker;

    /** Builds the attachment for a picked sticker; null sends nothing. */
    public MsgAttachment createStickerAttachment(String category, String item) {
        // This default builds nothing, so a picked sticker sends no message unless a subclass
        // overrides it.
        return null;
    }

    /** Receives the chat screen's activity results. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
