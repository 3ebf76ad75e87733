/*
 * A mutable holder for one gift's data: id, name, image, animation, VIP flag, bricks count, and
 * type with its text, each behind a plain getter and setter. It also carries isChecked, a
 * selection flag that is false on every new instance.
 */
package com.app.pipixiong.livebroadcast.model;

import java.io.Serializable;

public class GiftBean implements Serializable {

    private String giftId;
    /**
     * Stored as an int rather than a boolean; this class places no limit on its values.
     */
    private int isVip;
    private String giftAnimation;
    private String img;
    private String name;
    private int bricks;
    private boolean isChecked;
    private String giftType_dictText;
    /**
     * giftType holds the raw int, while giftType_dictText is stored separately; nothing here keeps
     * the two in step.
     */
    private int giftType;


    public String getGiftType_dictText() {
        return giftType_dictText;
    }

    public void setGiftType_dictText(String giftType_dictText) {
        this.giftType_dictText = giftType_dictText;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getGiftAnimation() {
        return giftAnimation;
    }

    public void setGiftAnimation(String giftAnimation) {
        this.giftAnimation = giftAnimation;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBricks() {
        return bricks;
    }

    public void setBricks(int bricks) {
        this.bricks = bricks;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }
}
