/*
 * Holds one post in detail: author fields, text, counts, status strings, media references and a
 * list of evaluation entries. Every accessor stores or returns its field unchanged except getAge,
 * which passes the stored age through UserUtil.getAge. DynamicEvaluateVosBean is a nested holder
 * for each evaluation entry in the list.
 */
package com.app.pipixiong.square.model;

import com.app.pipixiong.user.UserUtil;

import java.util.List;

public class DynamicDetailBean {

    private String createTime;
    private String releaseDate;
    private String dynamicId;
    private String dynamicContext;
    private String nickName;
    private String dynamicUserId;
    private String titleOfNobility;
    private String sex;
    /**
     * Holds the raw value given to setAge; reads go through UserUtil.getAge, never straight from
     * this field.
     */
    private int age;
    private String headImg;
    /**
     * evaluateCount is an int and reads 0 until set, whereas shareNum and likesNum are Strings and
     * read null; any arithmetic on those two needs parsing first.
     */
    private int evaluateCount;
    private String shareNum;
    private String likesNum;
    /**
     * likesstatus and collectionStatus are Strings rather than booleans, so checks on them are
     * string comparisons and an unset value is null.
     */
    private String likesstatus;
    private String collectionStatus;
    /**
     * dynamicImgs is a single String while dynamicImgsVo is a List; the bean keeps both and never
     * derives one from the other.
     */
    private String dynamicImgs;
    private String atPersons;
    private String voiceRefs;
    /**
     * An int, so it reads 0 when the post carries no duration, while voiceRefs reads null.
     */
    private int voiceRefDuration;
    private String city;
    private List<String> dynamicImgsVo;
    private List<DynamicEvaluateVosBean> dynamicEvaluateVos;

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
     * Returns UserUtil.getAge(age) rather than the field, so setAge(x) followed by getAge() need
     * not give back x; the result depends on that helper.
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Returns the stored list itself, null until set; adding or removing entries through it
     * changes this bean.
     */
    public List<DynamicEvaluateVosBean> getDynamicEvaluateVos() {
        return dynamicEvaluateVos;
    }

    public void setDynamicEvaluateVos(List<DynamicEvaluateVosBean> dynamicEvaluateVos) {
        this.dynamicEvaluateVos = dynamicEvaluateVos;
    }

    /**
     * Same rule as the evaluation list: the stored list object comes back as is, null until
     * setDynamicImgsVo runs.
     */
    public List<String> getDynamicImgsVo() {
        return dynamicImgsVo;
    }

    public void setDynamicImgsVo(List<String> dynamicImgsVo) {
        this.dynamicImgsVo = dynamicImgsVo;
    }

    /**
     * One evaluation entry with id, text, author and like fields. Every field is a String, and
     * each accessor stores or returns its field unchanged.
     */
    public static class DynamicEvaluateVosBean {

        private String id;
        private String createTime;
        private String evaluateContext;
        private String dynamicId;
        private String userId;
        private String headImg;
        private String userName;
        private String trendsLikesStatus;
        /**
         * Kept as a String like the outer count fields, so it reads null rather than 0 when unset
         * and needs parsing before any arithmetic.
         */
        private String trendsLikesSum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEvaluateContext() {
            return evaluateContext;
        }

        public void setEvaluateContext(String evaluateContext) {
            this.evaluateContext = evaluateContext;
        }

        public String getDynamicId() {
            return dynamicId;
        }

        public void setDynamicId(String dynamicId) {
            this.dynamicId = dynamicId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getTrendsLikesStatus() {
            return trendsLikesStatus;
        }

        public void setTrendsLikesStatus(String trendsLikesStatus) {
            this.trendsLikesStatus = trendsLikesStatus;
        }

        public String getTrendsLikesSum() {
            return trendsLikesSum;
        }

        public void setTrendsLikesSum(String trendsLikesSum) {
            this.trendsLikesSum = trendsLikesSum;
        }
    }
}
