/*
 * Holds one list entry's data as private fields, each read and written through a plain getter and
 * setter with no validation or derived values. It does not implement Serializable, unlike
 * GongHuiBean and OneKeyPwDetail, so Java serialization of an instance throws
 * NotSerializableException.
 */
package com.app.pipixiong.home.model;

public class GanUpListBean {

    /**
     * Every id here, including id, gameId, userId, roomId and cid, is a String. An unset one reads
     * as null, and two of them must be compared with equals rather than ==.
     */
    private String id;
    private String gameId;
    private String userId;
    private String slogans;
    private String matchInfo;
    private String roomId;
    private String cid;
    private String gameName;
    /**
     * userSex and onlineusercount are primitive ints, so a missing value reads as 0 and cannot be
     * told apart from a real 0.
     */
    private int userSex;
    private String userIdCode;
    private String userNickName;
    private String userHeadImg;
    private int onlineusercount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSlogans() {
        return slogans;
    }

    public void setSlogans(String slogans) {
        this.slogans = slogans;
    }

    public String getMatchInfo() {
        return matchInfo;
    }

    public void setMatchInfo(String matchInfo) {
        this.matchInfo = matchInfo;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public int getUserSex() {
        return userSex;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    public String getUserIdCode() {
        return userIdCode;
    }

    public void setUserIdCode(String userIdCode) {
        this.userIdCode = userIdCode;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    /**
     * The lowercase spelling carries into the JavaBeans property name, onlineusercount, which is
     * derived from this getter.
     */
    public int getOnlineusercount() {
        return onlineusercount;
    }

    public void setOnlineusercount(int onlineusercount) {
        this.onlineusercount = onlineusercount;
    }
}
