/*
 * Keeps a sorted set of compatibility components and answers lookups by string key against them.
 * Components are added through the constructor or addComponent, are kept unique and ordered by
 * their own comparison, and one PrimaryComponent is remembered for direct access. find returns the
 * first non-null answer in that order, has tests whether any component contains a key, and findAll
 * merges include and exclude lists from all components. Every method that touches the list holds
 * the same lock, so lookups never see a half-sorted list.
 */
package com.netease.nrtc.compat;

import com.netease.nrtc.compat.ComponentEvents;
import com.netease.nrtc.compat.component.CompatComponent;
import com.netease.nrtc.compat.component.PrimaryComponent;
import com.netease.yunxin.base.trace.Trace;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CompatRegistry {
    /**
     * Guards both the component list and the primary reference.
     */
    private final Object lock = new Object();
    private final List<CompatComponent> components = new ArrayList<>(5);
    private PrimaryComponent primary;

    /**
     * A null varargs array leaves the registry empty, and null entries inside it are skipped by
     * addComponent.
     */
    public CompatRegistry(CompatComponent... components) {
        if (components == null)
            return;
        for (CompatComponent component : components) {
            addComponent(component);
        }
    }

    public void addComponent(CompatComponent component) {
        if (component == null)
            return;

        synchronized (lock) {
            // Removing first means a component equal to one already present replaces it rather
            // than appearing twice, and the sort then restores the order lookups rely on.
            components.remove(component);
            components.add(component);
            Collections.sort(components);
            // Later PrimaryComponent additions replace earlier ones as the primary.
            if (component instanceof PrimaryComponent) {
                primary = (PrimaryComponent) component;
            }
        }
    }

    public void clear() {
        synchronized (lock) {
            components.clear();
            primary = null;
        }
    }

    public void dispatchEvent(ComponentEvents.EventPayload event) {
        synchronized (lock) {
            for (CompatComponent component : components) {
                // Only the event type is passed on, so components never see the rest of the
                // payload.
                component.onEvent(event.type);
            }
        }
    }

    public void setAllEnabled(boolean enable) {
        synchronized (lock) {
            for (CompatComponent component : components) {
                component.setEnabled(enable);
            }
        }
    }

    public PrimaryComponent getPrimary() {
        return primary;
    }

    public <T> T find(String key) {
        T ret = null;

        // A null or empty key skips the search and yields null.
        if (key != null && key.length() > 0) {
            synchronized (lock) {
                for (CompatComponent component : components) {
                    try {
                        ret = (T) component.query(key);
                    } catch (ClassCastException ex) {
                        Trace.e("Compat", ex.getMessage());
                        ret = null;
                    }
                    if (ret != null) {
                        break;
                    }
                }
            }
        }

        Trace.d("Compat", "find: " + key + " -> " + ret);
        return ret;
    }

    public boolean has(String key) {
        // A null or empty key is never looked up and reports false.
        if (key != null && key.length() > 0) {
            synchronized (lock) {
                for (CompatComponent component : components) {
                    if (component.contains(key)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public <T> List<T> findAll(String key) {
        List<T> list;
        synchronized (lock) {
            list = new ArrayList<>();
            // Walks the list from the last component to the first, so an exclude list only removes
            // entries already gathered from later components and itself. Example: A at index 0
            // includes x, B at index 1 includes y and excludes x; B runs first giving [y], then A
            // adds x, ending with [y, x].
            for (int i = components.size() - 1; i >= 0; --i) {
                Object obj = components.get(i).query(key);
                if (obj == null)
                    continue;

                try {
                    // Answers that are not IncludeList instances add nothing.
                    if (obj instanceof IncludeList) {
                        //noinspection unchecked
                        IncludeList<T> inx = (IncludeList<T>) obj;
                        Collections.addAll(list, inx.mIncludes);
                        if (obj instanceof ExcludeList) {
                            //noinspection unchecked
                            ExcludeList<T> exx = (ExcludeList<T>) obj;
                            list.removeAll(Arrays.asList(exx.mExcludes));
                        }
                    }
                } catch (ClassCastException ex) {
                    Trace.e("Compat", ex.getMessage());
                    // On a cast failure the gathered entries are dropped and the result becomes an
                    // empty list.
                    list = Collections.emptyList();
                }
            }
            Trace.d("Compat", "find: " + key + " -> " + list);
        }
        return list;
    }
}
