/*
 * Shared menu label strings, declared as compile-time constants. Java inlines such constants into
 * the classes that use them, so changing a label's text requires recompiling those classes before
 * they see the new text.
 */
package com.app.pipixiong.livebroadcast.model;

public class RoomMoreMenuTitle {

    public static final String ROOM_MANAGE = "房间管理";
    public static final String ROOM_GAME_LIST = "游戏列表";
    public static final String ROOM_PK_GAME = "PK赛";
    public static final String SHARE_ROOM = "分享房间";
    public static final String ROOM_AIR_TICKETS = "分享到头条";
    public static final String ROOM_PK_SEND = "发起PK";

    public static final String ROOM_REPORT = "举报房间";
    public static final String SUGGESTION_FEEDBACK = "意见反馈";
    public static final String TURN_ON_GIFT = "开启礼物特效";
    public static final String TURN_OFF_GIFT = "关闭礼物特效";
    public static final String HEADSET = "耳返";
    public static final String CHANGE_VOLUME = "音量调节";
    public static final String CLEAN_VALUE = "清空魅力值";

}
