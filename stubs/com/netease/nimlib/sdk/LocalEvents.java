/*
 * Part of the stand-in for NetEase IM (com.netease.nimlib.sdk), which can't be had here: event
 * subscriptions. Subscriptions are kept; no other account publishes events in this process, so
 * observers only hear of events that this device's own actions raise (none yet).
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
        return Local.success(new ArrayList<>());
    }

    @Override
    public void observeEventChanged(Observer<List<Event>> observer, boolean register) {
        changed.observe(observer, register);
    }
}
