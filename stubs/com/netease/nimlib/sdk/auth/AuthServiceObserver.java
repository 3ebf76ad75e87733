/*
 * Stand-in for NetEase IM's AuthServiceObserver (com.netease.nimlib.sdk.auth), which can't be had
 * here: observers of the sign-in state (LOGINED after login, LOGOUT after logout).
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

public interface AuthServiceObserver {

    void observeOnlineStatus(Observer<StatusCode> observer, boolean register);
}
