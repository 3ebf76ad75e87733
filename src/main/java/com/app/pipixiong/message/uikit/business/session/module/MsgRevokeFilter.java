/*
 * Implementations return true for a message that must not be offered for revoking.
 */
package com.app.pipixiong.message.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Decides at run time which messages may not be revoked.
 */
public interface MsgRevokeFilter {
    boolean shouldIgnore(IMMessage message);
}
