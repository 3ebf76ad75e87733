/*
 * Holds one connected flag, which is false until setConnected is called.
 */
package com.app.pipixiong.utils;

/**
 * The connectivity state handed to NetworkChange observers.
 */
public class Network {
    private boolean connected;

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
