/*
 * Holds a touch type code and a y coordinate as public mutable fields.
 */
package com.app.pipixiong.livebroadcast.eventbus;

public class FloatBallTouchEvent {
    public int touchType;
    public int y;

    public FloatBallTouchEvent(int touchType, int y) {
        this.touchType = touchType;
        this.y = y;
    }
}
