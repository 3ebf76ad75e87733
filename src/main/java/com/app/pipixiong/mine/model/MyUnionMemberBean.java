/*
 * Read-only profile summary of one guild member for a list row: identity, avatar, nickname, age,
 * signature, level name, rank and sex.
 */
package com.app.pipixiong.mine.model;

/**
 * A member of my union (guild).
 */
public class MyUnionMemberBean {
    private String userId;
    private String headImg;
    private String nickName;
    private int age;
    private String sign;
    private String levelName;
    /**
     * Rank and sex are plain int codes, and their meanings are not defined in this class.
     */
    private int titleOfNobility;
    private int sex;

    public String getUserId() {
        return userId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public int getAge() {
        return age;
    }

    public String getSign() {
        return sign;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getTitleOfNobility() {
        return titleOfNobility;
    }

    public int getSex() {
        return sex;
    }
}
