/*
 * Groups two nested records, one of evaluation fields and one of user fields, into a single holder
 * whose two references change only through their setters. The holder neither builds nor copies the
 * nested objects, so getTopicEvalLableVo and getBaseUserVo return the very instances that were
 * set, and changes made through them show in this holder too. BaseUserVoBean repeats many names
 * from SoulMatchBean with different types, so values cannot be copied field for field between the
 * two without conversion.
 */
package com.app.pipixiong.square.model;

public class TopicUserDetailBean {

    /**
     * Both references stay null until their setters run, so a caller reading nested fields must
     * check them first.
     */
    private TopicEvalLableVoBean topicEvalLableVo;
    private BaseUserVoBean baseUserVo;

    public TopicEvalLableVoBean getTopicEvalLableVo() {
        return topicEvalLableVo;
    }

    public void setTopicEvalLableVo(TopicEvalLableVoBean topicEvalLableVo) {
        this.topicEvalLableVo = topicEvalLableVo;
    }

    public BaseUserVoBean getBaseUserVo() {
        return baseUserVo;
    }

    public void setBaseUserVo(BaseUserVoBean baseUserVo) {
        this.baseUserVo = baseUserVo;
    }

    /**
     * Every field here is typed Object, so no shape is enforced: a reader must test the runtime
     * type of each value, such as the one from getTopicEvalLableVos, before casting it.
     */
    public static class TopicEvalLableVoBean {

        private Object id;
        private Object topicsId;
        private Object userId;
        private Object pjRemark;
        private Object pjXj;
        private Object userOrderId;
        private Object isGk;
        private Object topicEvalLableVos;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getTopicsId() {
            return topicsId;
        }

        public void setTopicsId(Object topicsId) {
            this.topicsId = topicsId;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getPjRemark() {
            return pjRemark;
        }

        public void setPjRemark(Object pjRemark) {
            this.pjRemark = pjRemark;
        }

        public Object getPjXj() {
            return pjXj;
        }

        public void setPjXj(Object pjXj) {
            this.pjXj = pjXj;
        }

        public Object getUserOrderId() {
            return userOrderId;
        }

        public void setUserOrderId(Object userOrderId) {
            this.userOrderId = userOrderId;
        }

        public Object getIsGk() {
            return isGk;
        }

        public void setIsGk(Object isGk) {
            this.isGk = isGk;
        }

        public Object getTopicEvalLableVos() {
            return topicEvalLableVos;
        }

        /**
         * Stores the argument as is; passing null clears the previous value.
         */
        public void setTopicEvalLableVos(Object topicEvalLableVos) {
            this.topicEvalLableVos = topicEvalLableVos;
        }
    }

    /**
     * Same user field names as SoulMatchBean, but several types differ: constellation, accId,
     * tokenIm, birthday and titleOfNobility_dictText are Object here and String there, while coin
     * and bricks are int here and Object there. countCoin, coinIce, countBricks, bricksIce and the
     * fields from photoAlbum on exist only in SoulMatchBean.
     */
    public static class BaseUserVoBean {

        private String userId;
        private String nickName;
        private String idCode;
        private Object constellation;
        private Object sign;
        /**
         * Reads 0 until setSex runs; the class defines no allowed values.
         */
        private int sex;
        private Object medal;
        private String mobile;
        private String headImg;
        private Object tag;
        private int age;
        /**
         * Primitive int, so an absent value reads 0 and nothing above Integer.MAX_VALUE
         * (2147483647) can be held; since SoulMatchBean stores this as Object, moving values
         * between them needs an explicit cast or parse.
         */
        private int coin;
        private int bricks;
        private Object accId;
        private Object tokenIm;
        private Object birthday;
        private int isPerfect;
        private int titleOfNobility;
        /**
         * Object here, unlike the String in SoulMatchBean, so a caller wanting text must convert
         * it, for example with String.valueOf, which turns null into the four letters null.
         */
        private Object titleOfNobility_dictText;
        private int isEmcee;
        private int isGod;
        private Object roomNo;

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

        public Object getConstellation() {
            return constellation;
        }

        public void setConstellation(Object constellation) {
            this.constellation = constellation;
        }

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

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public int getBricks() {
            return bricks;
        }

        public void setBricks(int bricks) {
            this.bricks = bricks;
        }

        public Object getAccId() {
            return accId;
        }

        public void setAccId(Object accId) {
            this.accId = accId;
        }

        public Object getTokenIm() {
            return tokenIm;
        }

        public void setTokenIm(Object tokenIm) {
            this.tokenIm = tokenIm;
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
         * Returns the stored reference unchanged; no conversion to text happens here.
         */
        public Object getTitleOfNobility_dictText() {
            return titleOfNobility_dictText;
        }

        public void setTitleOfNobility_dictText(Object titleOfNobility_dictText) {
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

        /**
         * Accepts any Object, including null; no type is checked.
         */
        public void setRoomNo(Object roomNo) {
            this.roomNo = roomNo;
        }
    }
}
