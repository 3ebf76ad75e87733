/*
 * Stand-in for NetEase IM's NIMClient (com.netease.nimlib.sdk), which can't be had here (the only
 * published SDK is too old and its servers are out of reach): hands out the in-process services,
 * which keep sessions, users and chat rooms in memory. Init with a saved LoginInfo signs in.
 */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        register(new LocalAuth());
        register(new LocalMessages());
        register(new LocalChatRooms());
        register(new LocalUsers());
        register(new LocalEvents());
    }

    private NIMClient() {
    }

    /** Maps every service interface the object implements to it. */
    private static void register(Object service) {
        for (Class<?> type : service.getClass().getInterfaces()) {
            SERVICES.put(type, service);
        }
    }

    /**
     * Context and options are ignored here, unlike NIM's init, which reads the app key and other
     * settings from the options; only loginInfo has an effect.
     */
    public static void init(Context context, LoginInfo loginInfo, SDKOptions options) {
        if (loginInfo != null) {
            getService(AuthService.class).login(loginInfo);
        }
    }

    /** The reduced start; in this process it is the same as init. */
    public static void config(Context context, LoginInfo loginInfo, SDKOptions options) {
        init(context, loginInfo, options);
    }

    /** The signed-in account, null when signed out. */
    public static String getCurrentAccount() {
        return Local.account;
    }

    public static <T> T getService(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }
}
