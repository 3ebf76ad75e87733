/*
 * Holds one post as shown in a list: the same author, text, count, status and media fields as the
 * detail bean, but with no evaluation list and with an extra isPause flag. getAge passes the
 * stored age through UserUtil.getAge; every other accessor stores or returns its field unchanged.
 */
package com.app.pipixiong.square.model;

import com.app.pipixiong.user.UserUtil;

import java.util.List;

public class DynamicListBean {

    private String createTime;
    private String releaseDate;
    private String dynamicId;
    private String dynamicContext;
    private String nickName;
    private String dynamicUserId;
    private String titleOfNobility;
    private String sex;
    private int age;
    private String headImg;
    /**
     * evaluateCount reads 0 when unset, while shareNum and likesNum are Strings and read null, so
     * they need parsing before arithmetic.
     */
    private int evaluateCount;
    private String shareNum;
    private String likesNum;
    private String likesstatus;
    private String collectionStatus;
    private String voiceRefs;
    /**
     * voiceRefDuration is an int and reads 0 when unset; voiceRefs is a String and reads null.
     */
    private int voiceRefDuration;
    private String dynamicImgs;
    private String atPersons;
    private String city;
    /**
     * Returned as the stored list object, null until set, so changes made through the getter's
     * result reach this bean.
     */
    private List<String> dynamicImgsVo;

    /**
     * Starts false. It is written through setPause and read through isPause, so its bean property
     * name is pause, not the field name.
     */
    private boolean isPause = false;

    public boolean isPause() {
        return isPause;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getDynamicContext() {
        return dynamicContext;
    }

    public void setDynamicContext(String dynamicContext) {
        this.dynamicContext = dynamicContext;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getDynamicUserId() {
        return dynamicUserId;
    }

    public void setDynamicUserId(String dynamicUserId) {
        this.dynamicUserId = dynamicUserId;
    }

    public String getTitleOfNobility() {
        return titleOfNobility;
    }

    public void setTitleOfNobility(String titleOfNobility) {
        this.titleOfNobility = titleOfNobility;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Returns UserUtil.getAge(age) rather than the field, so the result may differ from the value
     * passed to setAge.
     */
    public int getAge() {
        return UserUtil.getAge(age);
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getEvaluateCount() {
        return evaluateCount;
    }

    public void setEvaluateCount(int evaluateCount) {
        this.evaluateCount = evaluateCount;
    }

    public String getShareNum() {
        return shareNum;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public String getLikesNum() {
        return likesNum;
    }

    public void setLikesNum(String likesNum) {
        this.likesNum = likesNum;
    }

    public String getLikesstatus() {
        return likesstatus;
    }

    public void setLikesstatus(String likesstatus) {
        this.likesstatus = likesstatus;
    }

    public String getCollectionStatus() {
        return collectionStatus;
    }

    public void setCollectionStatus(String collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public String getVoiceRefs() {
        return voiceRefs;
    }

    public void setVoiceRefs(String voiceRefs) {
        this.voiceRefs = voiceRefs;
    }

    public int getVoiceRefDuration() {
        return voiceRefDuration;
    }

    public void setVoiceRefDuration(int voiceRefDuration) {
        this.voiceRefDuration = voiceRefDuration;
    }

    public String getDynamicImgs() {
        return dynamicImgs;
    }

    public void setDynamicImgs(String dynamicImgs) {
        this.dynamicImgs = dynamicImgs;
    }

    public String getAtPersons() {
        return atPersons;
    }

    public void setAtPersons(String atPersons) {
        this.atPersons = atPersons;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<String> getDynamicImgsVo() {
        return dynamicImgsVo;
    }

    public void setDynamicImgsVo(List<String> dynamicImgsVo) {
        this.dynamicImgsVo = dynamicImgsVo;
    }
}
