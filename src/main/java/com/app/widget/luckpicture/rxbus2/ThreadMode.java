/*
 * Enumerates where delivered work runs: the calling thread, the main thread, or a newly started
 * thread.
 */
package com.app.widget.luckpicture.rxbus2;

public enum ThreadMode {
    /**
     * 当前线程
     */
    CURRENT_THREAD,

    /**
     * 主线程
     */
    MAIN,

    /**
     * 新线程
     */
    NEW_THREAD,
}
