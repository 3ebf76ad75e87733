/*
 * Stand-in for NetEase IM's AuthService (com.netease.nimlib.sdk.auth), which can't be had here: a
 * plain sign-in - login keeps the account and reports success, logout clears it.
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

public interface AuthService {

    InvocationFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
