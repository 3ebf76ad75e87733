/*
 * Turns a contact's online state into display text and a numeric code for the UI kit. Each lookup
 * first asks OnlineStateEventManager to subscribe to that account, then reads the state from
 * OnlineStateEventCache. A null account or the logged-in DemoCache account is never subscribed and
 * yields an empty string or the offline code.
 */
package com.app.pipixiong.message.utils;

import android.text.TextUtils;

import com.app.pipixiong.livebroadcast.cache.DemoCache;
import com.app.pipixiong.message.uikit.api.model.main.OnlineStateContentProvider;
import com.app.pipixiong.utils.OnlineStateEventManager;

public class UserOnlineStateContentProvider implements OnlineStateContentProvider {

    @Override
    public String getSimpleDisplay(String account) {
        String content = getDisplayContent(account, true);
        // Non-empty text is wrapped in brackets, so "Online" becomes "[Online]"; empty or null
        // text is returned as is.
        return !TextUtils.isEmpty(content) ? "[" + content + "]" : content;
    }

    @Override
    public String getDetailDisplay(String account) {
        return getDisplayContent(account, false);
    }

    @Override
    public int getOnlineState(String account) {
        int onlineState = OnlineStateCode.Offline.getValue();
        if (account != null && !account.equals(DemoCache.getAccount())) {
            OnlineStateEventManager.checkSubscribe(account);
            OnlineState state = OnlineStateEventCache.getOnlineState(account);
            if (state != null) {
                onlineState = state.getOnlineState().getValue();
            }
        }
        return onlineState;
    }

    private String getDisplayContent(String account, boolean isSimple) {
        if (account != null && !account.equals(DemoCache.getAccount())) {
            OnlineStateEventManager.checkSubscribe(account);
            OnlineState state = OnlineStateEventCache.getOnlineState(account);
            return OnlineStateEventManager.getOnlineClientContent(DemoCache.getContext(), state, isSimple);
        }
        return "";
    }
}
