/*
 * A plain data holder for one room entry. It has private fields with matching getters and setters,
 * plus three public String fields that have no accessors. No method does more than read or write
 * its own field, so nothing is checked, converted or derived here. Until a setter runs, each int
 * field reads as 0 and each String or Object field reads as null.
 */
package com.app.pipixiong.home.model;

public class SearchRoomBean {
    private String announcement;
    private String id;
    private String userId;
    private String name;
    private String roomName;
    /**
     * The int roomId sits beside the String id and the String channelName as separate identifiers.
     * Nothing keeps them in step, so callers must choose which one to match on. A roomId that was
     * never set reads as 0, which cannot be told apart from a real 0.
     */
    private int roomId;
    private String channelName;
    private int onlineusercount;
    /**
     * Fields typed Object, such as this one and createBy, updateBy, updateTime and sysOrgCode,
     * accept any value. Callers must check the runtime type before casting what the getter
     * returns.
     */
    private Object broadcasturl;
    private int queuelevel;
    /**
     * Each *_dictText String is stored apart from its int partner: roomType_dictText with
     * roomType, roomValid_dictText with roomValid, and userId_dictText with userId. Setting one
     * never updates the other, so a caller that changes the code must also set the text.
     */
    private String roomType_dictText;
    private Object createBy;
    private String createTime;
    private Object updateBy;
    private Object updateTime;
    private String creator;
    /**
     * This name has no underscore, unlike the other *_dictText fields. Its getter and setter copy
     * that spelling exactly, so anything that looks fields up by name must use creatorDictText as
     * written.
     */
    private String creatorDictText;
    private Object sysOrgCode;
    private int roomValid;
    private String roomValid_dictText;
    private String userId_dictText;
    private String roomImg;
    /**
     * heatValue is a String, while heatValueHand and glamourValue are ints. Any arithmetic or
     * sorting on heat must parse this value first, and nothing here checks that it holds a number.
     */
    private String heatValue;
    private int ionotify;
    private int heatValueHand;
    private int glamourValue;
    private int muted;
    private int roomType;

    /**
     * These three public fields have no accessors and are read and written directly. Code that
     * only uses getters and setters will never see them.
     */
    public String hotType;
    public String queueSize;
    public String anchorState;

    public String getHeatValue() {
        return heatValue;
    }

    public void setHeatValue(String heatValue) {
        this.heatValue = heatValue;
    }

    public int getHeatValueHand() {
        return heatValueHand;
    }

    public void setHeatValueHand(int heatValueHand) {
        this.heatValueHand = heatValueHand;
    }

    public int getGlamourValue() {
        return glamourValue;
    }

    public void setGlamourValue(int glamourValue) {
        this.glamourValue = glamourValue;
    }

    public String getCreatorDictText() {
        return creatorDictText;
    }

    public void setCreatorDictText(String creatorDictText) {
        this.creatorDictText = creatorDictText;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOnlineusercount() {
        return onlineusercount;
    }

    public void setOnlineusercount(int onlineusercount) {
        this.onlineusercount = onlineusercount;
    }

    public Object getBroadcasturl() {
        return broadcasturl;
    }

    public void setBroadcasturl(Object broadcasturl) {
        this.broadcasturl = broadcasturl;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getRoomValid_dictText() {
        return roomValid_dictText;
    }

    public void setRoomValid_dictText(String roomValid_dictText) {
        this.roomValid_dictText = roomValid_dictText;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The getter returns roomName, not name. Both are kept as separate String fields with their
     * own accessors.
     */
    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getQueuelevel() {
        return queuelevel;
    }

    public void setQueuelevel(int queuelevel) {
        this.queuelevel = queuelevel;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public String getRoomImg() {
        return roomImg;
    }

    public void setRoomImg(String roomImg) {
        this.roomImg = roomImg;
    }

    public int getRoomValid() {
        return roomValid;
    }

    public void setRoomValid(int roomValid) {
        this.roomValid = roomValid;
    }

    public Object getSysOrgCode() {
        return sysOrgCode;
    }

    public void setSysOrgCode(Object sysOrgCode) {
        this.sysOrgCode = sysOrgCode;
    }

    public int getIonotify() {
        return ionotify;
    }

    public void setIonotify(int ionotify) {
        this.ionotify = ionotify;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoomType_dictText() {
        return roomType_dictText;
    }

    public void setRoomType_dictText(String roomType_dictText) {
        this.roomType_dictText = roomType_dictText;
    }

    public String getUserId_dictText() {
        return userId_dictText;
    }

    public void setUserId_dictText(String userId_dictText) {
        this.userId_dictText = userId_dictText;
    }

    public int getMuted() {
        return muted;
    }

    public void setMuted(int muted) {
        this.muted = muted;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }
}
