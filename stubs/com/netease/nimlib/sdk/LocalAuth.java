/*
 * Part of the stand-in for NetEase IM (com.netease.nimlib.sdk), which can't be had here: the
 * in-process AuthService, AuthServiceObserver and SdkLifecycleObserver. Sign-in is plain: no token
 * is checked. Signing in and out publishes the account's online state (LocalEvents).
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.event.EventSubscribeService;
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver;

final class LocalAuth implements AuthService, AuthServiceObserver, SdkLifecycleObserver {

    private final Local.Observers<StatusCode> status = new Local.Observers<>();

    @Override
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        // Jumps straight to LOGINED, where the real SDK first reports connecting and logging-in
        // states.
        Local.account = info.getAccount();
        status.notify(StatusCode.LOGINED);
        ((LocalEvents) NIMClient.getService(EventSubscribeService.class)).publishOnlineState(info.getAccount(), true);
        return Local.success(info);
    }

    @Override
    public void logout() {
        ((LocalEvents) NIMClient.getService(EventSubscribeService.class)).publishOnlineState(Local.account, false);
        Local.account = null;
        status.notify(StatusCode.LOGOUT);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        status.observe(observer, register);
    }

    @Override
    public void observeMainProcessInitCompleteResult(Observer<Boolean> observer, boolean register) {
        if (register) {
            // Every registration hears true at once, as if init had already finished;
            // unregistering does nothing.
            Local.post(() -> observer.onEvent(true));
        }
    }
}
