/*
 * Carries one bounty topic together with its publisher's profile as the server returns it, and is
 * read only through getters; MyTopicDetailActivity fills its detail screen from it.
 */
package com.app.pipixiong.square.model;

/**
 * A bounty topic in a list, with its publisher.
 */
public class TopicListBean {
    private String id;
    private String userId;
    private String headImg;
    private String nickName;
    /**
     * The int fields (age, sex, titleOfNobility, num) hold 0 unless set, while String fields stay
     * null, which is why the detail screen passes the strings through StringUtil.getString.
     */
    private int age;
    private int sex;
    private int titleOfNobility;
    private String releaseDate;
    private String title;
    private String content;
    private String topicSortText;
    private int num;
    private String unit;
    /**
     * price is kept as a String and shown exactly as received, with no number formatting.
     */
    private String price;

    public String getId() {
        return id;
    }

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

    public int getSex() {
        return sex;
    }

    public int getTitleOfNobility() {
        return titleOfNobility;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTopicSortText() {
        return topicSortText;
    }

    public int getNum() {
        return num;
    }

    public String getUnit() {
        return unit;
    }

    public String getPrice() {
        return price;
    }
}
