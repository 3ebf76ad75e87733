/*
 * Holds one comment record as plain get/set properties: author fields, text, several numeric
 * fields and a list of labels. No accessor checks, converts or copies anything; each stores or
 * returns its field as given.
 */
package com.app.pipixiong.square.model;

import java.util.List;

public class CommentBean {

    private String createTime;
    private String peiwanMessId;
    private String userId;
    private String userName;
    private String userHeadImg;
    private String pjRemark;
    /**
     * The int fields pjXj, isGk and pjType read 0 until set, while the String and list fields read
     * null.
     */
    private int pjXj;
    private String userOrderId;
    private int isGk;
    private int pjType;
    /**
     * Null until setPjLabelList runs. The getter hands back this same list object, so changes made
     * through it show up in the bean.
     */
    private List<PjLabelListBean> pjLabelList;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPeiwanMessId() {
        return peiwanMessId;
    }

    public void setPeiwanMessId(String peiwanMessId) {
        this.peiwanMessId = peiwanMessId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public String getPjRemark() {
        return pjRemark;
    }

    public void setPjRemark(String pjRemark) {
        this.pjRemark = pjRemark;
    }

    public int getPjXj() {
        return pjXj;
    }

    public void setPjXj(int pjXj) {
        this.pjXj = pjXj;
    }

    public String getUserOrderId() {
        return userOrderId;
    }

    public void setUserOrderId(String userOrderId) {
        this.userOrderId = userOrderId;
    }

    public int getIsGk() {
        return isGk;
    }

    public void setIsGk(int isGk) {
        this.isGk = isGk;
    }

    public int getPjType() {
        return pjType;
    }

    public void setPjType(int pjType) {
        this.pjType = pjType;
    }

    public List<PjLabelListBean> getPjLabelList() {
        return pjLabelList;
    }

    public void setPjLabelList(List<PjLabelListBean> pjLabelList) {
        this.pjLabelList = pjLabelList;
    }

    /**
     * A nested label entry of three Strings. It carries its own peiwanMessId, set independently of
     * the outer bean's field of the same name.
     */
    public static class PjLabelListBean {

        private String peiwanMessId;
        private String peiwanUserPjId;
        private String pjLabel;

        public String getPeiwanMessId() {
            return peiwanMessId;
        }

        public void setPeiwanMessId(String peiwanMessId) {
            this.peiwanMessId = peiwanMessId;
        }

        public String getPeiwanUserPjId() {
            return peiwanUserPjId;
        }

        public void setPeiwanUserPjId(String peiwanUserPjId) {
            this.peiwanUserPjId = peiwanUserPjId;
        }

        public String getPjLabel() {
            return pjLabel;
        }

        public void setPjLabel(String pjLabel) {
            this.pjLabel = pjLabel;
        }
    }
}
