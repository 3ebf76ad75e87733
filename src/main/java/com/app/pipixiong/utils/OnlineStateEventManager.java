/*
 * Keeps contacts' online state current through the IM SDK. init registers two observers. The first
 * forgets all subscriptions on each successful login. The second turns incoming online events into
 * cached OnlineState values and tells the UI kit which accounts changed. checkSubscribe sends a
 * day-long subscription for an account at most once per expiry period, using the shared subscribed
 * map, and getOnlineClientContent turns a cached state into its label.
 */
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
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.event.EventSubscribeService;
import com.netease.nimlib.sdk.event.EventSubscribeServiceObserver;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.sdk.event.model.EventSubscribeRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Contacts' online state: subscribes to each contact's online event while none is current, keeps
 * the newest state of each in OnlineStateEventCache, tells the UI kit's listeners which accounts
 * changed, and words a state for display.
 */
public class OnlineStateEventManager {

    /** Event type of the online-state event. */
    private static final int EVENT_TYPE_ONLINE = 1;
    /** Its value when the account signs in (2 signs out, 3 disconnects). */
    private static final int EVENT_VALUE_LOGIN = 1;
    /** A subscription lasts a day. */
    private static final long EXPIRY_SECONDS = 24 * 60 * 60;

    /**
     * Maps each account to the millisecond time its subscription was last sent; it is synchronized
     * because the login observer clears it while checkSubscribe reads and writes it.
     */
    private static final Map<String, Long> subscribed = Collections.synchronizedMap(new HashMap<String, Long>());

    /**
     * The true argument registers each observer; each call to init adds another pair.
     */
    public static void init() {
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(new Observer<StatusCode>() {
            @Override
            public void onEvent(StatusCode code) {
                if (code == StatusCode.LOGINED) {
                    // Clearing means the next checkSubscribe for any account sends a fresh request
                    // after every login.
                    subscribed.clear();
                }
            }
        }, true);
        NIMClient.getService(EventSubscribeServiceObserver.class).observeEventChanged(new Observer<List<Event>>() {
            @Override
            public void onEvent(List<Event> events) {
                // Passes the batch through EventFilter; a null result ends handling with no cache
                // change or notification.
                List<Event> newer = EventFilter.getInstance().filterOlderEvent(events);
                if (newer == null) {
                    return;
                }
                // A set, so an account with several events in one batch is reported once.
                Set<String> changed = new HashSet<>();
                for (Event event : newer) {
                    if (event.getEventType() == EVENT_TYPE_ONLINE) {
                        // Only the sign-in value maps to Online; any other value, such as sign-out
                        // or disconnect, is cached as Offline, with the network left Unknown.
                        OnlineStateEventCache.cacheOnlineState(event.getPublisherAccount(),
                                new OnlineState(0, NetStateCode.Unknown, event.getEventValue() == EVENT_VALUE_LOGIN ? OnlineStateCode.Online : OnlineStateCode.Offline));
                        changed.add(event.getPublisherAccount());
                    }
                }
                // Listeners are told only when at least one online event was handled.
                if (!changed.isEmpty()) {
                    NimUIKit.notifyOnlineStateChange(changed);
                }
            }
        }, true);
    }

    /** Subscribes to the account's online state unless a subscription is still current. */
    public static void checkSubscribe(String account) {
        long now = System.currentTimeMillis();
        Long last = subscribed.get(account);
        // Example: a request sent at 10:00 makes a call at 09:00 the next day return, since only
        // 23 hours have passed; a call at 10:00 or later sends again.
        if (last != null && now - last < EXPIRY_SECONDS * 1000) {
            return;
        }
        // The time is recorded before sending, so repeated calls during the request send nothing
        // more; it is stored even if the request fails.
        subscribed.put(account, now);
        EventSubscribeRequest request = new EventSubscribeRequest();
        request.setEventType(EVENT_TYPE_ONLINE);
        request.setPublishers(Collections.singletonList(account));
        request.setExpiry(EXPIRY_SECONDS);
        // Asks for the current value too, so the state arrives without waiting for the next
        // change.
        request.setSyncCurrentValue(true);
        NIMClient.getService(EventSubscribeService.class).subscribeEvent(request);
    }

    /**
     * "在线", "忙碌" or "离线"; the detailed form adds the network when it is known.
     */
    public static String getOnlineClientContent(Context context, OnlineState state, boolean isSimple) {
        // A missing state counts as offline.
        if (state == null || state.getOnlineState() == OnlineStateCode.Offline) {
            return "离线";
        }
        String text = state.getOnlineState() == OnlineStateCode.Busy ? "忙碌" : "在线";
        if (isSimple || state.getNetState() == NetStateCode.Unknown) {
            return text;
        }
        // The network's enum name is appended with underscores removed; e.g. Online with a network
        // named A_B reads "在线 - AB".
        return text + " - " + state.getNetState().name().replace("_", "");
    }
}
