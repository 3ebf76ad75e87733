/*
 * Observer with an empty update, so notifications it is registered for are received and ignored.
 */
package com.app.pipixiong.utils;

import java.util.Observable;
import java.util.Observer;

/**
 *
 * 观察者
 *
 */

public class NetworkWatcher implements Observer {
    @Override
    public void update(Observable o, Object arg) {
        // o 对应的是被观察者
        // arg 对应的是被观察者传递的数据，可以是任何类型的数据
    }
}
