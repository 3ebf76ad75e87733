/*
 * A plain data holder for one user entry. It has private fields and matching getters and setters,
 * which read and write their fields with no checking. The one exception is getAge, which passes
 * the stored age through UserUtil.getAge rather than returning it directly. Ints read as 0,
 * doubles as 0.0, and String and Object fields as null until their setters run.
 */
package com.app.pipixiong.home.model;

import com.app.pipixiong.user.UserUtil;

/**
 * Most members are simple pass-through accessors. The only member with its own logic is the age
 * getter at the end.
 */
public class SearchUserBean {
    /**
     * sex_dictText is stored apart from the int sex, just as rgpdType_dictText is from rgpdType
     * and titleOfNobility_dictText from titleOfNobility. Changing one value leaves its partner as
     * it was, so keep each pair in step by hand.
     */
    private String sex_dictText;
    /**
     * Many fields here are typed Object, including idCard, sign, tag, birthday, mobile, createTime
     * and auditStatus. They accept any value, so code that reads them must check the runtime type
     * before casting. In SearchRoomBean, createTime is a String, so the two beans cannot share one
     * conversion for it.
     */
    private Object idCard;
    private Object wxOpenId;
    private int onlineStatus;
    private Object sign;
    /**
     * isGod, isEmcee and namingOpen are ints, not booleans. Callers must compare them to specific
     * numbers, and an unset field reads as 0.
     */
    private int isGod;
    private Object constellation;
    private Object rgpdOrder;
    /**
     * The String id and the String idCode are separate fields with their own accessors. Nothing
     * here links or checks them against each other.
     */
    private String id;
    private Object tag;
    private Object wechatName;
    /**
     * longitude and latitude are doubles that default to 0.0. A user whose location was never set
     * cannot be told apart from one at coordinate 0.0.
     */
    private double longitude;
    private int namingOpen;
    private String headImg;
    private Object roomNo;
    private Object isExistZbj;
    private String nickName;
    private Object tokenIm;
    /**
     * version is a plain int with no increment logic here. It changes only when setVersion is
     * called.
     */
    private int version;
    /**
     * bricksIce, coin, coinIce and bricks are binary doubles. Sums can pick up rounding error, for
     * example 0.1 + 0.2 gives 0.30000000000000004, so compare or display them with a tolerance or
     * with rounding.
     */
    private double bricksIce;
    private Object sysOrgCode;
    private int isEmcee;
    private double coin;
    private Object cid;
    private Object birthday;
    private double latitude;
    private Object photoAlbum;
    private String rgpdType_dictText;
    private Object updateBy;
    private double coinIce;
    private Object auditHeadImg;
    private Object medal;
    private Object accid;
    private double bricks;
    private Object wechatAccount;
    /**
     * onlineDuration is stored and returned as given, and no unit is set in this class.
     */
    private int onlineDuration;
    private String idCode;
    private String titleOfNobility_dictText;
    private int sex;
    private Object mobile;
    private Object qqOpenId;
    private Object alipayName;
    private Object updateTime;
    private int rgpdType;
    private Object alipayAccount;
    private int glamourValue;
    private Object realName;
    private Object createBy;
    private Object createTime;
    private int titleOfNobility;
    private Object auditStatus;
    /**
     * This field holds the raw value passed to setAge. Only the getter transforms it, so the field
     * and getAge can return different numbers.
     */
    private int age;

    public String getSex_dictText() {
        return sex_dictText;
    }

    public void setSex_dictText(String sex_dictText) {
        this.sex_dictText = sex_dictText;
    }

    public Object getIdCard() {
        return idCard;
    }

    public void setIdCard(Object idCard) {
        this.idCard = idCard;
    }

    public Object getWxOpenId() {
        return wxOpenId;
    }

    public void setWxOpenId(Object wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public Object getSign() {
        return sign;
    }

    public void setSign(Object sign) {
        this.sign = sign;
    }

    public int getIsGod() {
        return isGod;
    }

    public void setIsGod(int isGod) {
        this.isGod = isGod;
    }

    public Object getConstellation() {
        return constellation;
    }

    public void setConstellation(Object constellation) {
        this.constellation = constellation;
    }

    public Object getRgpdOrder() {
        return rgpdOrder;
    }

    public void setRgpdOrder(Object rgpdOrder) {
        this.rgpdOrder = rgpdOrder;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getWechatName() {
        return wechatName;
    }

    public void setWechatName(Object wechatName) {
        this.wechatName = wechatName;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getNamingOpen() {
        return namingOpen;
    }

    public void setNamingOpen(int namingOpen) {
        this.namingOpen = namingOpen;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public Object getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(Object roomNo) {
        this.roomNo = roomNo;
    }

    public Object getIsExistZbj() {
        return isExistZbj;
    }

    public void setIsExistZbj(Object isExistZbj) {
        this.isExistZbj = isExistZbj;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Object getTokenIm() {
        return tokenIm;
    }

    public void setTokenIm(Object tokenIm) {
        this.tokenIm = tokenIm;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public double getBricksIce() {
        return bricksIce;
    }

    public void setBricksIce(double bricksIce) {
        this.bricksIce = bricksIce;
    }

    public Object getSysOrgCode() {
        return sysOrgCode;
    }

    public void setSysOrgCode(Object sysOrgCode) {
        this.sysOrgCode = sysOrgCode;
    }

    public int getIsEmcee() {
        return isEmcee;
    }

    public void setIsEmcee(int isEmcee) {
        this.isEmcee = isEmcee;
    }

    public double getCoin() {
        return coin;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public Object getCid() {
        return cid;
    }

    public void setCid(Object cid) {
        this.cid = cid;
    }

    public Object getBirthday() {
        return birthday;
    }

    public void setBirthday(Object birthday) {
        this.birthday = birthday;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public Object getPhotoAlbum() {
        return photoAlbum;
    }

    public void setPhotoAlbum(Object photoAlbum) {
        this.photoAlbum = photoAlbum;
    }

    public String getRgpdType_dictText() {
        return rgpdType_dictText;
    }

    public void setRgpdType_dictText(String rgpdType_dictText) {
        this.rgpdType_dictText = rgpdType_dictText;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public double getCoinIce() {
        return coinIce;
    }

    public void setCoinIce(double coinIce) {
        this.coinIce = coinIce;
    }

    public Object getAuditHeadImg() {
        return auditHeadImg;
    }

    public void setAuditHeadImg(Object auditHeadImg) {
        this.auditHeadImg = auditHeadImg;
    }

    public Object getMedal() {
        return medal;
    }

    public void setMedal(Object medal) {
        this.medal = medal;
    }

    public Object getAccid() {
        return accid;
    }

    public void setAccid(Object accid) {
        this.accid = accid;
    }

    public double getBricks() {
        return bricks;
    }

    public void setBricks(double bricks) {
        this.bricks = bricks;
    }

    public Object getWechatAccount() {
        return wechatAccount;
    }

    public void setWechatAccount(Object wechatAccount) {
        this.wechatAccount = wechatAccount;
    }

    public int getOnlineDuration() {
        return onlineDuration;
    }

    public void setOnlineDuration(int onlineDuration) {
        this.onlineDuration = onlineDuration;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getTitleOfNobility_dictText() {
        return titleOfNobility_dictText;
    }

    public void setTitleOfNobility_dictText(String titleOfNobility_dictText) {
        this.titleOfNobility_dictText = titleOfNobility_dictText;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public Object getMobile() {
        return mobile;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public Object getQqOpenId() {
        return qqOpenId;
    }

    public void setQqOpenId(Object qqOpenId) {
        this.qqOpenId = qqOpenId;
    }

    public Object getAlipayName() {
        return alipayName;
    }

    public void setAlipayName(Object alipayName) {
        this.alipayName = alipayName;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public int getRgpdType() {
        return rgpdType;
    }

    public void setRgpdType(int rgpdType) {
        this.rgpdType = rgpdType;
    }

    public Object getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(Object alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public int getGlamourValue() {
        return glamourValue;
    }

    public void setGlamourValue(int glamourValue) {
        this.glamourValue = glamourValue;
    }

    public Object getRealName() {
        return realName;
    }

    public void setRealName(Object realName) {
        this.realName = realName;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public int getTitleOfNobility() {
        return titleOfNobility;
    }

    public void setTitleOfNobility(int titleOfNobility) {
        this.titleOfNobility = titleOfNobility;
    }

    public Object getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Object auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * The result comes from UserUtil.getAge applied to the stored field, not from the field
     * itself. A setAge(n) followed by getAge() returns whatever that helper produces for n, which
     * need not be n. Code that copies a bean by pairing getAge with setAge may therefore apply the
     * helper twice.
     */
    public int getAge() {
        return UserUtil.getAge(age);
    }

    /**
     * The value is stored unchanged with no range check, so negative or zero values are kept as
     * given and only reach the helper when getAge is called.
     */
    public void setAge(int age) {
        this.age = age;
    }
}
