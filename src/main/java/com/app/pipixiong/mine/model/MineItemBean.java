/*
 * Describes one entry of a menu list: a display name, a menu type code and an int icon value. The
 * only constructor sets all three together, and setters can change them afterwards.
 */
package com.app.pipixiong.mine.model;

import java.io.Serializable;

public class MineItemBean implements Serializable {

    /**
     * The fifteen constants use the distinct values 1 through 15; menuType is a plain int, and
     * nothing checks that it matches one of them.
     */
    public static final int VIP = 1;//vip
    public static final int WITH_PLAY = 2;//陪玩认证
    public static final int TO_ANCHOR = 3;//成为主播
    public static final int TOPIC = 4;//动态
    public static final int FANS_MEDAL = 5;//粉丝勋章
    public static final int MY_CHAT_ROOM = 6;//我的聊天室
    public static final int GOD_ORDER = 7;//上帝订单
    public static final int NAMING_SETTING = 8;//靓号设置
    public static final int ANCHOR_CENTER = 9;//主播中心
    public static final int SUGGESTION_FEED_BACK = 10;//意见反馈
    public static final int ONLINE_SERVICE = 11;//在线客服
    public static final int SETTING = 12;//设置
    public static final int JUST_PLAY = 13;//单纯陪玩
    public static final int DRESS_UP = 14;//装扮
    public static final int MY_UNION = 15;//我的工会

    private String name;
    private int menuType;
    private int icon;

    /**
     * No no-argument constructor exists, so every instance is created with all three values at
     * once.
     */
    public MineItemBean(String name, int menuType, int icon) {
        this.name = name;
        this.menuType = menuType;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
