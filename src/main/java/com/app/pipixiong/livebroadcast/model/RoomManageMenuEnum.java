/*
 * Room management menu actions, each with a fixed numeric id and its display title.
 */
package com.app.pipixiong.livebroadcast.model;

public enum RoomManageMenuEnum {

    KICK_OUT_ROOM(1,"踢出房间"),
    SHIELD(2,"拉黑"),
    CANCEL_SHIELD(3,"取消拉黑"),
    LEAVE_SEAT(4,"抱下麦序"),
    FORBID_MUTE(5,"禁止语音"),
    CANCEL_MUTE(6,"解除语音屏蔽"),
    SET_MANAGER(7,"设置为管理员"),
    CANCEL_SET_MANAGER(8,"取消设置管理员");

    private String menuTitle;
    /**
     * The id is set explicitly, so it stays stable if constants are reordered, unlike ordinal();
     * at present it equals ordinal() plus 1.
     */
    private int id;

    RoomManageMenuEnum(int id,String menuTitle) {
        this.id = id;
        this.menuTitle = menuTitle;
    }

    public int getId() {
        return id;
    }

    public String getMenuTitle() {
        return menuTitle;
    }
}
