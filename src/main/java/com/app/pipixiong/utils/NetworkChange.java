/*
 * Lazily created singleton Observable that sends a Network value to every registered Observer.
 */
package com.app.pipixiong.utils;

import java.util.Observable;

/**
 * 网络变化管理者
 */

public class NetworkChange extends Observable {

    private static NetworkChange instance;

    public static NetworkChange getInstance() {
        if (instance == null) {
            instance = new NetworkChange();
        }
        return instance;
    }

    public void notifyDataChange(Network network) {
        // setChanged must come first; without it notifyObservers delivers nothing.
        setChanged();
        notifyObservers(network);
    }
}
