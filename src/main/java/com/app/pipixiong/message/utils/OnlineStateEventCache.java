package com.app.pipixiong.message.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Last online state received for each contact.
 */
public class OnlineStateEventCache {

    private static final Map<String, OnlineState> STATES = new ConcurrentHashMap<>();

    /** The contact's last state, or null when none has arrived. */
    public static OnlineState getOnlineState(String account) {
        return account == null ? null : STATES.get(account);
    }

    public static void cacheOnlineState(String account, OnlineState state) {
        STATES.put(account, state);
    }
}
