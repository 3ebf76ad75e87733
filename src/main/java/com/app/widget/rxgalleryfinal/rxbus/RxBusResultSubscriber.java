/*
 * Adapts RxJava's Consumer so subclasses implement onEvent; accept is final and only forwards the
 * event, along with any exception it throws.
 */
package com.app.widget.rxgalleryfinal.rxbus;

import io.reactivex.functions.Consumer;

/**
 * Receives a gallery result event in {@link #onEvent}.
 */
public abstract class RxBusResultSubscriber<T> implements Consumer<T> {

    protected abstract void onEvent(T event) throws Exception;

    @Override
    public final void accept(T event) throws Exception {
        onEvent(event);
    }
}
