package com.app.pipixiong.utils;

import android.content.Context;

import com.app.pipixiong.message.uikit.api.NimUIKit;
import com.app.pipixiong.message.utils.EventFilter;
import com.app.pipixiong.message.utils.NetStateCode;
import com.app.pipixiong.message.utils.OnlineState;
import com.app.pipixiong.message.utils.OnlineStateCode;
import com.app.pipixiong.message.utils.OnlineStateEventCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.event.EventSubscribeService;
import com.netease.nimlib.sdk.event.EventSubscribeServiceObserver;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.sdk.event.model.EventSubscribeRequest;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Contacts' online state: subscribes to each contact's online event once, keeps the newest state
 * of each in OnlineStateEventCache, tells the UI kit's listeners which accounts changed, and words
 * a state for display.
 */
public class OnlineStateEventManager {

    /** Event type of the online-state event. */
    private static final int EVENT_TYPE_ONLINE = 1;
    /** Its value when the account signs in (2 signs out, 3 disconnects). */
    private static final int EVENT_VALUE_LOGIN = 1;
    /** A subscription lasts a day. */
    private static final long EXPIRY_SECONDS = 24 * 60 * 60;

    private static final Set<String> subscribed = Collections.synchronizedSet(new HashSet<String>());

    public static void init() {
        NIMClient.getService(EventSubscribeServiceObserver.class).observeEventChanged(new Observer<List<Event>>() {
            @Override
            public void onEvent(List<Event> events) {
                List<Event> newer = EventFilter.getInstance().filterOlderEvent(events);
                if (newer == null) {
                    return;
                }
                Set<String> changed = new HashSet<>();
                for (Event event : newer) {
                    if (event.getEventType() == EVENT_TYPE_ONLINE) {
                        OnlineStateEventCache.cacheOnlineState(event.getPublisherAccount(),
                                new OnlineState(0, NetStateCode.Unknown, event.getEventValue() == EVENT_VALUE_LOGIN ? OnlineStateCode.Online : OnlineStateCode.Offline));
                        changed.add(event.getPublisherAccount());
                    }
                }
                if (!changed.isEmpty()) {
                    NimUIKit.notifyOnlineStateChange(changed);
                }
            }
        }, true);
    }

    /** Subscribes to the account's online state unless already done. */
    public static void checkSubscribe(String account) {
        if (!subscribed.add(account)) {
            return;
        }
        EventSubscribeRequest request = new EventSubscribeRequest();
        request.setEventType(EVENT_TYPE_ONLINE);
        request.setPublishers(Collections.singletonList(account));
        request.setExpiry(EXPIRY_SECONDS);
        request.setSyncCurrentValue(true);
        NIMClient.getService(EventSubscribeService.class).subscribeEvent(request);
    }

    /**
     * "在线", "忙碌" or "离线"; the detailed form adds the network when it is known.
     */
    public static String getOnlineClientContent(Context context, OnlineState state, boolean isSimple) {
        if (state == null || state.getOnlineState() == OnlineStateCode.Offline) {
            return "离线";
        }
        String text = state.getOnlineState() == OnlineStateCode.Busy ? "忙碌" : "在线";
        if (isSimple || state.getNetState() == NetStateCode.Unknown) {
            return text;
        }
        return text + " - " + state.getNetState().name().replace("_", "");
    }
}
