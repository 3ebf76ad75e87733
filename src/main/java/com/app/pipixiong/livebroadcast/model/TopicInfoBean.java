/*
 * Mutable holder with a plain getter and setter per field. Nothing is checked or derived, and
 * unset ints read 0.
 */
package com.app.pipixiong.livebroadcast.model;

/**
 * A headline of the broadcast hall and who posted it.
 */
public class TopicInfoBean {
    private String userId;
    private String nickName;
    private String headImg;
    private String context;
    /**
     * titleOfNobility, sex and age are plain ints with no range checked in this class.
     */
    private int titleOfNobility;
    private int sex;
    private int age;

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

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getTitleOfNobility() {
        return titleOfNobility;
    }

    public void setTitleOfNobility(int titleOfNobility) {
        this.titleOfNobility = titleOfNobility;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }
}
