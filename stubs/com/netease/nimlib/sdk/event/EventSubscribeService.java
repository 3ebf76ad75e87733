/*
 * Stand-in for NetEase IM's EventSubscribeService (com.netease.nimlib.sdk.event), which can't be
 * had here: subscribing to other accounts' events, such as their online state.
 */
package com.netease.nimlib.sdk.event;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.event.model.EventSubscribeRequest;

import java.util.List;

public interface EventSubscribeService {

    /** Succeeds with the publishers that could not be subscribed (none). */
    InvocationFuture<List<String>> subscribeEvent(EventSubscribeRequest request);
}
