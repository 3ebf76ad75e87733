/*
 * Holds one list entry as mutable fields, each with a getter and a setter, and has no other logic.
 * Many field names repeat those of WithPlayDetail, but nothing converts between the two classes:
 * distance is a String here while the detail class uses Object, and address and isMjd exist only
 * here. With no declared constructor, reference fields start null and int fields start 0.
 */
package com.app.pipixiong.home.model;

/**
 * Holds no reference to a WithPlayDetail object. The two are linked only by fields with matching
 * names, such as id, userId and gameId, and nothing here checks that those values agree.
 */
public class WithPlayListBean {

    private String gameId;
    private int userSex;
    private String address;
    /**
     * A String here. A value taken from WithPlayDetail.getDistance, which returns Object, needs a
     * type check or String.valueOf before it can be set, and String.valueOf turns null into the
     * four-character text null.
     */
    private String distance;
    /**
     * Text rather than a number, as in the detail class, so it must be parsed before any counting
     * or comparison.
     */
    private String waiterCount;
    private String userIdCode;
    private String userNickName;
    private int voiceRefDuration;
    private String userHeadImg;
    private int userOnlineStatus;
    private String id;
    private String peiwanRef;
    /**
     * Reads 0 until set, like every int field here, so a real 0 and a missing value look the same.
     */
    private int money;
    private String gameDwValue;
    private String userId;
    /**
     * An int rather than a boolean, so nothing limits it to 0 and 1, and code that tests it must
     * decide which values count as set.
     */
    private int isMjd;
    private String waiterXuanyan;
    private String gameUnit;
    private String voiceRefUrl;
    private String gameDwName;

    public int getIsMjd() {
        return isMjd;
    }

    public void setIsMjd(int isMjd) {
        this.isMjd = isMjd;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public int getUserSex() {
        return userSex;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    public int getVoiceRefDuration() {
        return voiceRefDuration;
    }

    public void setVoiceRefDuration(int voiceRefDuration) {
        this.voiceRefDuration = voiceRefDuration;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getVoiceRefUrl() {
        return voiceRefUrl;
    }

    public void setVoiceRefUrl(String voiceRefUrl) {
        this.voiceRefUrl = voiceRefUrl;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserIdCode() {
        return userIdCode;
    }

    public void setUserIdCode(String userIdCode) {
        this.userIdCode = userIdCode;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public String getWaiterXuanyan() {
        return waiterXuanyan;
    }

    public void setWaiterXuanyan(String waiterXuanyan) {
        this.waiterXuanyan = waiterXuanyan;
    }

    public int getUserOnlineStatus() {
        return userOnlineStatus;
    }

    public void setUserOnlineStatus(int userOnlineStatus) {
        this.userOnlineStatus = userOnlineStatus;
    }

    public String getWaiterCount() {
        return waiterCount;
    }

    public void setWaiterCount(String waiterCount) {
        this.waiterCount = waiterCount;
    }

    public String getPeiwanRef() {
        return peiwanRef;
    }

    public void setPeiwanRef(String peiwanRef) {
        this.peiwanRef = peiwanRef;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getGameUnit() {
        return gameUnit;
    }

    public void setGameUnit(String gameUnit) {
        this.gameUnit = gameUnit;
    }

    public String getGameDwName() {
        return gameDwName;
    }

    public void setGameDwName(String gameDwName) {
        this.gameDwName = gameDwName;
    }

    public String getGameDwValue() {
        return gameDwValue;
    }

    public void setGameDwValue(String gameDwValue) {
        this.gameDwValue = gameDwValue;
    }

}
