/*
 * Stand-in for NetEase IM's Observer (com.netease.nimlib.sdk), which can't be had here (the only
 * published SDK is too old and its servers are out of reach): the event listener that the
 * in-process replacement calls on the main thread.
 */
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {

    void onEvent(T event);
}
