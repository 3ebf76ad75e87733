/*
 * One menu entry: an int resource id for its image and the menu text, both set at construction and
 * replaceable through setters.
 */
package com.app.pipixiong.livebroadcast.model;

import java.io.Serializable;

public class RoomMoreMenuBean implements Serializable {

    private int imageResource;
    private String menuStr;

    public RoomMoreMenuBean(int imageResource, String menuStr) {
        this.imageResource = imageResource;
        this.menuStr = menuStr;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public String getMenuStr() {
        return menuStr;
    }

    public void setMenuStr(String menuStr) {
        this.menuStr = menuStr;
    }
}
