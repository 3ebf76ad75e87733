/*
 * Keeps the newest publish time seen for each pair of event type and publisher account, and passes
 * on only events that are not older than it. One shared instance, built by the holder class, owns
 * that map. The cutoff therefore lasts across calls and accounts from earlier batches. Nothing
 * removes entries from the map.
 */
package com.app.pipixiong.message.utils;

import com.netease.nimlib.sdk.event.model.Event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventFilter {

    private Map<KeyModel, Long> timeFilter = new HashMap<>();

    private EventFilter() {
    }

    public static EventFilter getInstance() {
        return Instance.instance;
    }

    /**
     * 过滤旧的事件
     *
     * @param eventList
     */
    public List<Event> filterOlderEvent(List<Event> eventList) {
        // Null or empty input gives null, not an empty list, so callers must check for null.
        if (eventList == null || eventList.isEmpty()) {
            return null;
        }
        List<Event> filterEventList = new ArrayList<>();
        for (Event event : eventList) {
            KeyModel keyModel = new KeyModel(event.getEventType(), event.getPublisherAccount());
            long eventPublishTime = event.getPublishTime();
            // Each event updates the map as it goes, so a later, older event in the same batch for
            // the same key is dropped too.
            if (timeFilter.containsKey(keyModel)) {
                long time = timeFilter.get(keyModel);
                // Equal times pass. For example, with 100 stored, an event at 100 is kept and one
                // at 99 is dropped.
                if (eventPublishTime >= time) {
                    timeFilter.put(keyModel, eventPublishTime);
                    filterEventList.add(event);
                }
            } else {
                timeFilter.put(keyModel, eventPublishTime);
                filterEventList.add(event);
            }
        }
        return filterEventList;
    }

    private static class KeyModel {
        private int eventType;

        private String id = "";

        public KeyModel(int eventType, String id) {
            this.eventType = eventType;
            this.id = id;
        }

        @Override
        public int hashCode() {
            // Matches equals: a null id hashes to eventType alone, and equal type and id always
            // give equal hashes.
            return (id == null) ? eventType : (eventType + 32 * id.hashCode());
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null || !(obj instanceof KeyModel)) {
                return false;
            }
            KeyModel keyModel = (KeyModel) obj;
            if (eventType != keyModel.eventType) {
                return false;
            }
            return (id != null) ? id.equals(keyModel.id) : keyModel.id == null;
        }
    }

    /**
     * The holder class is initialised on the first getInstance call, which creates the one
     * instance at that point.
     */
    private static class Instance {
        private static EventFilter instance = new EventFilter();
    }
}
