/*
 * Stand-in for NetEase IM's StatusCode (com.netease.nimlib.sdk), which can't be had here: the
 * sign-in states the in-process replacement reports (LOGINED after login, LOGOUT after logout).
 */
package com.netease.nimlib.sdk;

public enum StatusCode {
    /**
     * Four of NIM's states; its real enum also has connecting, network and error states.
     */
    UNLOGIN, LOGINED, LOGOUT, KICKOUT;

    /** True for the states after which the SDK would not sign in again by itself. */
    public boolean wontAutoLogin() {
        return this == KICKOUT;
    }
}
