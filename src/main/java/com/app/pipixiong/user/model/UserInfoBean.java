/*
 * Holds one user's profile, account, wallet and social counters as a serializable bean. Its
 * private fields are read and written through plain accessors. Only the age getter derives its
 * result, passing the stored value through UserUtil.getAge; every other getter returns its field
 * unchanged. Four public fields at the end have no accessors and are used directly.
 */
package com.app.pipixiong.user.model;

import com.app.pipixiong.user.UserUtil;

import java.io.Serializable;

public  class  UserInfoBean implements Serializable {

    private String userId;
    private String nickName;
    private String mobile;
    private String headImg;
    private int age;
    private int sex;
    private String accId;
    private String tokenIm;
    private String idCode;
    /**
     * These balances are doubles, so fractional amounts are kept, and they read 0.0 until set.
     */
    private double coin;
    private double bricks;
    private double bricksIce;
    /**
     * Typed Object, so its runtime type depends on whoever set it; callers must check or cast
     * before use.
     */
    private Object medal;
    private String tag;
    /**
     * titleOfNobility : 爵位
     */
    private int titleOfNobility;
    /**
     * titleOfNobility_dictText : 爵位文本
     */
    private String titleOfNobility_dictText;
    /**
     * isEmcee : 是否为主播
     */
    private int isEmcee;
    /**
     * roomNo : 房间号
     */
    private String roomNo;
    /**
     * followStatus : 是否关注
     */
    private int followStatus;
    /**
     * photoAlbum : 相册
     */
    private String photoAlbum;

    /**
     * Also an Object rather than a date type, so no format is enforced here.
     */
    private Object birthday;
    private String constellation;
    private String sign;
    /**
     * Like the other int flags and counters in this class, this reads 0 until a setter runs; no
     * range is checked.
     */
    private int isGod;//神豪
    private int visitor;
    private int footprint;
    private int follow;
    private int fans;
    private String wxOpenId;
    private int isPerfect;
    private String qqOpenId;
    /**
     * id and userId are separate fields; nothing here copies one into the other, so each must be
     * set on its own.
     */
    private String id;
    private String idCard;
    private String realName;
    private int authStatus;
    /**
     * Accessors for this flag are named isCheck and setCheck rather than getIsCheck.
     */
    private boolean isCheck;
    /**
     * Held as a String, so any arithmetic needs parsing by the caller.
     */
    private String glamourValue;//魅力值
    private int namingOpen;
    private int friendStatus;//好友关系
    /**
     * These public fields bypass accessors and hold 0 or null until assigned.
     */
    public int bubbleType;
    public String countBricks;
    public String headFrameSvga;
    public String roomGlamourValue;


    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * Returns the raw flag, which is false for a fresh instance.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    /**
     * Unlike every other getter, this returns UserUtil.getAge applied to the stored age, so the
     * result may differ from what setAge stored. Copying with setAge(getAge()) passes the value
     * through that conversion a second time.
     */
    public int getAge() {
        return UserUtil.getAge(this.age);
    }

    /**
     * Stores the raw value; the conversion happens only on read.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getTokenIm() {
        return tokenIm;
    }

    public void setTokenIm(String tokenIm) {
        this.tokenIm = tokenIm;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Returns the stored reference itself, so changes to a mutable medal object are shared with
     * this bean.
     */
    public Object getMedal() {
        return medal;
    }

    public void setMedal(Object medal) {
        this.medal = medal;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }



    public double getCoin() {
        return coin;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public double getBricks() {
        return bricks;
    }

    public void setBricks(double bricks) {
        this.bricks = bricks;
    }

    public double getBricksIce() {
        return bricksIce;
    }

    public void setBricksIce(double bricksIce) {
        this.bricksIce = bricksIce;
    }

    public Object getBirthday() {
        return birthday;
    }

    public void setBirthday(Object birthday) {
        this.birthday = birthday;
    }

    public int getIsPerfect() {
        return isPerfect;
    }

    public void setIsPerfect(int isPerfect) {
        this.isPerfect = isPerfect;
    }

    public int getTitleOfNobility() {
        return titleOfNobility;
    }

    public void setTitleOfNobility(int titleOfNobility) {
        this.titleOfNobility = titleOfNobility;
    }

    /**
     * Text that goes with titleOfNobility; the two are set independently and nothing here keeps
     * them in step.
     */
    public String getTitleOfNobility_dictText() {
        return titleOfNobility_dictText;
    }

    public void setTitleOfNobility_dictText(String titleOfNobility_dictText) {
        this.titleOfNobility_dictText = titleOfNobility_dictText;
    }

    public int getIsEmcee() {
        return isEmcee;
    }

    public void setIsEmcee(int isEmcee) {
        this.isEmcee = isEmcee;
    }

    public int getIsGod() {
        return isGod;
    }

    public void setIsGod(int isGod) {
        this.isGod = isGod;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public String getPhotoAlbum() {
        return photoAlbum;
    }

    public void setPhotoAlbum(String photoAlbum) {
        this.photoAlbum = photoAlbum;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getNamingOpen() {
        return namingOpen;
    }

    public void setNamingOpen(int namingOpen) {
        this.namingOpen = namingOpen;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getFootprint() {
        return footprint;
    }

    public void setFootprint(int footprint) {
        this.footprint = footprint;
    }

    public int getVisitor() {
        return visitor;
    }

    public void setVisitor(int visitor) {
        this.visitor = visitor;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public String getQqOpenId() {
        return qqOpenId;
    }

    public void setQqOpenId(String qqOpenId) {
        this.qqOpenId = qqOpenId;
    }

    /**
     * Independent of getUserId; the two can hold different values.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGlamourValue() {
        return glamourValue;
    }

    public void setGlamourValue(String glamourValue) {
        this.glamourValue = glamourValue;
    }

    /**
     * Returned exactly as stored, with no mapping of its int code.
     */
    public int getFriendStatus() {
        return friendStatus;
    }

    public void setFriendStatus(int friendStatus) {
        this.friendStatus = friendStatus;
    }
}
