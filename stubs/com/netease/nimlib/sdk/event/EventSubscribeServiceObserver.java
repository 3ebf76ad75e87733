/*
 * Stand-in for NetEase IM's EventSubscribeServiceObserver (com.netease.nimlib.sdk.event), which
 * can't be had here: observers of the subscribed accounts' events.
 */
package com.netease.nimlib.sdk.event;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.event.model.Event;

import java.util.List;

public interface EventSubscribeServiceObserver {

    void observeEventChanged(Observer<List<Event>> observer, boolean register);
}
