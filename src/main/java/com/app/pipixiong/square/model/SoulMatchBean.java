/*
 * Carries one user's profile data as private fields, each reached through a plain getter and
 * setter that stores or returns the value unchanged, with no validation, conversion or side
 * effects. No field is derived from another, so callers must keep related values in step
 * themselves.
 */
package com.app.pipixiong.square.model;

public class SoulMatchBean {

    private String userId;
    private String nickName;
    private String idCode;
    private String constellation;
    /**
     * Typed Object, so any value can be stored here; a reader must check the runtime type before
     * casting, and gets null when nothing was set.
     */
    private Object sign;
    /**
     * Primitive int: an instance that was never given a value reads 0 here, which cannot be told
     * apart from an explicit 0; the same holds for every int field below.
     */
    private int sex;
    private Object medal;
    private String mobile;
    private String headImg;
    private Object tag;
    private int age;
    /**
     * The six fields from here to bricksIce are Object rather than numeric, so adding or comparing
     * them first needs a type check and a conversion; BaseUserVoBean in TopicUserDetailBean holds
     * coin and bricks as int instead.
     */
    private Object countCoin;
    private Object coin;
    private Object coinIce;
    private Object countBricks;
    private Object bricks;
    private Object bricksIce;
    /**
     * String fields such as this one start as null until a setter runs, so callers need a null
     * check before calling String methods on them.
     */
    private String accId;
    private String tokenIm;
    private String birthday;
    private int isPerfect;
    /**
     * The number and its text form in titleOfNobility_dictText are separate fields; setting one
     * leaves the other as it was, so a caller changing the number must also update the text if
     * both are shown.
     */
    private int titleOfNobility;
    private String titleOfNobility_dictText;
    private int isEmcee;
    private int isGod;
    private Object roomNo;
    private Object photoAlbum;
    private Object cid;
    /**
     * The int fields from here to namingOpen are stored as given; no setter rejects negative or
     * out-of-range values.
     */
    private int follow;
    private int fans;
    private int footprint;
    private int visitor;
    private int followStatus;
    private int namingOpen;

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

    /**
     * Returns the stored reference itself, so a mutable object put in through setSign can be
     * changed by whoever holds it, and the change shows here.
     */
    public Object getSign() {
        return sign;
    }

    public void setSign(Object sign) {
        this.sign = sign;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public Object getMedal() {
        return medal;
    }

    public void setMedal(Object medal) {
        this.medal = medal;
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

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public Object getCountCoin() {
        return countCoin;
    }

    public void setCountCoin(Object countCoin) {
        this.countCoin = countCoin;
    }

    public Object getCoin() {
        return coin;
    }

    public void setCoin(Object coin) {
        this.coin = coin;
    }

    public Object getCoinIce() {
        return coinIce;
    }

    public void setCoinIce(Object coinIce) {
        this.coinIce = coinIce;
    }

    public Object getCountBricks() {
        return countBricks;
    }

    public void setCountBricks(Object countBricks) {
        this.countBricks = countBricks;
    }

    public Object getBricks() {
        return bricks;
    }

    public void setBricks(Object bricks) {
        this.bricks = bricks;
    }

    public Object getBricksIce() {
        return bricksIce;
    }

    public void setBricksIce(Object bricksIce) {
        this.bricksIce = bricksIce;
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Read as a plain int; the class defines no constant or check for which values are allowed, so
     * what each value means lives with the code that sets it.
     */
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

    public Object getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(Object roomNo) {
        this.roomNo = roomNo;
    }

    public Object getPhotoAlbum() {
        return photoAlbum;
    }

    public void setPhotoAlbum(Object photoAlbum) {
        this.photoAlbum = photoAlbum;
    }

    public Object getCid() {
        return cid;
    }

    public void setCid(Object cid) {
        this.cid = cid;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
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

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getNamingOpen() {
        return namingOpen;
    }

    public void setNamingOpen(int namingOpen) {
        this.namingOpen = namingOpen;
    }
}
