/*
 * Part of the stand-in for NetEase IM (com.netease.nimlib.sdk), which can't be had here: event
 * subscriptions. Subscriptions are kept; as the accounts of this process sign in and out (see
 * LocalAuth), their online-state event (type 1, value 1 login, 2 logout, as the real service's) reaches
 * the observers if someone subscribed to them.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.event.EventSubscribeService;
import com.netease.nimlib.sdk.event.EventSubscribeServiceObserver;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.sdk.event.model.EventSubscribeRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class LocalEvents implements EventSubscribeService, EventSubscribeServiceObserver {

    private final Set<String> subscribed = Collections.synchronizedSet(new HashSet<>());
    private final Local.Observers<List<Event>> changed = new Local.Observers<>();

    @Override
    public InvocationFuture<List<String>> subscribeEvent(EventSubscribeRequest request) {
        subscribed.addAll(request.getPublishers());
        // Returns an empty list and reads only the publishers from the request; NIM's returns the
        // accounts whose subscription failed and honours the request's other settings.
        return Local.success(new ArrayList<>());
    }

    /** Publishes the account's online-state event to the observers, if it is subscribed. */
    void publishOnlineState(String account, boolean login) {
        if (account != null && subscribed.contains(account)) {
            changed.notify(Collections.singletonList(new Event(1, login ? 1 : 2, account, System.currentTimeMillis())));
        }
    }

    @Override
    public void observeEventChanged(Observer<List<Event>> observer, boolean register) {
        changed.observe(observer, register);
    }
}
