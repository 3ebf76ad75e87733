/*
 * Click listener that drops any click arriving within a minimum interval of the last accepted
 * click, 1000 ms by default, and forwards the rest to onNoDoubleClick.
 */
package com.app.widget.banner;

import android.view.View;

/**
 * 一段时间不能重复点击
 */
abstract class BOnNoDoubleClickListener implements View.OnClickListener {

    /**
     * 最小间隔事件
     */
    private int throttleFirstTime = 1000;

    private long lastClickTime = 0;

    public BOnNoDoubleClickListener(){}

    /**
     *
     * @param throttleFirstTime 设置最小点击时间间隔
     */
    public BOnNoDoubleClickListener(int throttleFirstTime) {
        this.throttleFirstTime = throttleFirstTime;
    }

    @Override
    public void onClick(View v) {
        //双击不起效
        long currentTime = System.currentTimeMillis();
        // The comparison is strict: with 1000 ms, a click exactly 1000 ms after the last accepted
        // one is ignored. Only accepted clicks reset lastClickTime.
        if (currentTime - lastClickTime > throttleFirstTime) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
