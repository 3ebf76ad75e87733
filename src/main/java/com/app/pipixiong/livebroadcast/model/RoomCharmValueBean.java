/*
 * Serializable holder for a room's glamour value, read and written through its single getter and
 * setter.
 */
package com.app.pipixiong.livebroadcast.model;

import java.io.Serializable;

public class RoomCharmValueBean implements Serializable {

    private int glamourValue;

    public int getGlamourValue() {
        return glamourValue;
    }

    public void setGlamourValue(int glamourValue) {
        this.glamourValue = glamourValue;
    }
}
