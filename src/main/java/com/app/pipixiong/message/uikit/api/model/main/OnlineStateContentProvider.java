/*
 * The chat title shows getSimpleDisplay, but only for P2P sessions and only once a provider is
 * registered with NimUIKit.
 */
package com.app.pipixiong.message.uikit.api.model.main;

/**
 * Texts and state code describing whether a contact is online.
 */
public interface OnlineStateContentProvider {
    String getSimpleDisplay(String account);

    String getDetailDisplay(String account);

    int getOnlineState(String account);
}
