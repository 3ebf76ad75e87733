/*
 * Holds one option with an id, a day count, a description, a money amount, a list of rights
 * strings and a selection flag, each kept through a get/set pair without checks.
 */
package com.app.pipixiong.mine.model;

import java.io.Serializable;
import java.util.List;

public class NamingDetailBean implements Serializable {
    private String namingId;//id
    private int namingDay;//靓号天数
    private String namingDesc;//描述
    private int money;//皮币
    /**
     * Stored by reference and null until set; the getter returns the same list, not a copy.
     */
    private List<String> namingRights;//权益
    /**
     * Its accessors are isChecked and setChecked, so under JavaBeans naming the property is called
     * checked while the field is called isChecked.
     */
    private boolean isChecked;

    public String getNamingId() {
        return namingId;
    }

    public void setNamingId(String namingId) {
        this.namingId = namingId;
    }

    public int getNamingDay() {
        return namingDay;
    }

    public void setNamingDay(int namingDay) {
        this.namingDay = namingDay;
    }

    public String getNamingDesc() {
        return namingDesc;
    }

    public void setNamingDesc(String namingDesc) {
        this.namingDesc = namingDesc;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public List<String> getNamingRights() {
        return namingRights;
    }

    public void setNamingRights(List<String> namingRights) {
        this.namingRights = namingRights;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
