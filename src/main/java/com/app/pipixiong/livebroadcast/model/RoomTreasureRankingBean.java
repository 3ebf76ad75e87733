/*
 * Row data for a ranking list: a user's id, nickname, avatar, sex with its text, age, title, medal
 * and income, plus the item type it reports through MultiItemEntity.
 */
package com.app.pipixiong.livebroadcast.model;

import com.app.pipixiong.user.UserUtil;
import com.app.widget.chadadapter.entity.MultiItemEntity;

import java.io.Serializable;

public class RoomTreasureRankingBean implements Serializable, MultiItemEntity {

    private String income;
    private String headImg;
    private String sex_dictText;
    private String nickName;
    private int age;
    private int sex;
    /**
     * The medal is typed as Object, so this class keeps whatever value it is given without
     * interpreting it.
     */
    private Object medal;
    private int titleOfNobility;
    private String userId;



    /**
     * No setter is declared for this field, so a new instance reports item type 0.
     */
    private  int itemType;

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getSex_dictText() {
        return sex_dictText;
    }

    public void setSex_dictText(String sex_dictText) {
        this.sex_dictText = sex_dictText;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public int getTitleOfNobility() {
        return titleOfNobility;
    }

    public void setTitleOfNobility(int titleOfNobility) {
        this.titleOfNobility = titleOfNobility;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns UserUtil.getAge applied to the stored value rather than the value itself, so setAge
     * followed by getAge need not return the same number.
     */
    public int getAge() {
        return UserUtil.getAge(age);
    }

    public void setAge(int age) {
        this.age = age;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
