/*
 * Stand-in for NetEase IM's Entry (com.netease.nimlib.sdk.util), which can't be had here: a key
 * and value pair, as the chat room queue hands them out.
 */
package com.netease.nimlib.sdk.util;

import java.io.Serializable;

public class Entry<K, V> implements Serializable {
    public final K key;
    public final V value;

    public Entry(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
