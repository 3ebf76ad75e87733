/*
 * Stand-in for NetEase IM's LoginInfo (com.netease.nimlib.sdk.auth), which can't be had here: the
 * account and token to sign in with.
 */
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }
}
