/*
 * Delivers posted events by reflection. register collects an object's public one-argument methods
 * marked Subscribe, and post calls each one whose parameter type accepts the event, on the thread
 * its annotation asks for. getDefault returns one shared instance. Subscribers are kept in
 * registration order, which is also the delivery order.
 */
package com.app.widget.luckpicture.rxbus2;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Event bus of the picture pieces: registered objects get each posted event in their
 * {@link Subscribe} methods whose parameter type fits it.
 */
public final class RxBus {

    private static final RxBus DEFAULT = new RxBus();
    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        // getMethods finds public methods only, inherited ones included; registering the same
        // object again replaces its list.
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1) {
                methods.add(method);
            }
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return subscribers.containsKey(subscriber);
    }

    public void post(Object event) {
        Map<Object, List<Method>> snapshot;
        synchronized (this) {
            // Delivery works on a copy taken under the lock, so handlers may register or
            // unregister while an event is being delivered.
            snapshot = new LinkedHashMap<>(subscribers);
        }
        for (Map.Entry<Object, List<Method>> entry : snapshot.entrySet()) {
            for (Method method : entry.getValue()) {
                // A method taking a supertype such as Object receives every event; a null event
                // matches no method.
                if (method.getParameterTypes()[0].isInstance(event)) {
                    deliver(entry.getKey(), method, event);
                }
            }
        }
    }

    private void deliver(Object subscriber, Method method, Object event) {
        Runnable call = () -> {
            try {
                method.invoke(subscriber, event);
            } catch (ReflectiveOperationException e) {
                // Exceptions thrown inside a handler also land here, wrapped, on whatever thread
                // ran the call.
                throw new IllegalStateException("RxBus could not deliver to " + method, e);
            }
        };
        switch (method.getAnnotation(Subscribe.class).threadMode()) {
            case MAIN:
                // Runs at once when already on the main thread, so delivery there keeps the order
                // of the post calls.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    call.run();
                } else {
                    mainHandler.post(call);
                }
                break;
            case NEW_THREAD:
                new Thread(call).start();
                break;
            default:
                call.run();
                break;
        }
    }
}
