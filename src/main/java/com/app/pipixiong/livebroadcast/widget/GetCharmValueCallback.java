/*
 * Callback whose only argument is the obtained int value.
 */
package com.app.pipixiong.livebroadcast.widget;

public interface GetCharmValueCallback {

    //得到魅力值
    void getCharmValue(int charmValue);

}
