/*
 * Holds one applicant as read from the applicant list response; MyTopicDetailActivity reads only
 * its headImg, for the three avatar slots.
 */
package com.app.pipixiong.square.model;

/**
 * A user who applied for a bounty, with the application text.
 */
public class AttendUserBean {
    private String userId;
    private String headImg;
    private String nickName;
    private String context;

    public String getUserId() {
        return userId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getContext() {
        return context;
    }
}
