/*
 * Holds one user's order settings as a serializable record of int flags, int bounds and strings,
 * each reached through a get/set pair that stores and returns the field unchanged.
 */
package com.app.pipixiong.mine.model;

import java.io.Serializable;

public class GetOrderSetBean implements Serializable {

    private String id;
    private String userId;
    private int isPdTz;
    /**
     * Int here, where GameSetBean keeps a field of the same name as Object, so copying between the
     * two needs a conversion.
     */
    private int isJdbt;
    private int isPbWrzUser;
    private int isQdTz;
    /**
     * Start and end are separate ints. No method checks that start is below end or that either
     * falls in any range, and both read 0 when unset.
     */
    private int jdShiduanEnd;
    /**
     * jdZhouqi and jdZhouqiStr, like jdShiduanStr and the two int bounds, are stored apart.
     * Nothing here builds the string forms from the raw values, so they can disagree.
     */
    private String jdZhouqi;
    private int jdShiduanStart;
    private int isMjd;
    private String jdShiduanStr;
    private String jdZhouqiStr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getJdShiduanStart() {
        return jdShiduanStart;
    }

    public void setJdShiduanStart(int jdShiduanStart) {
        this.jdShiduanStart = jdShiduanStart;
    }

    public int getJdShiduanEnd() {
        return jdShiduanEnd;
    }

    public void setJdShiduanEnd(int jdShiduanEnd) {
        this.jdShiduanEnd = jdShiduanEnd;
    }

    public String getJdZhouqi() {
        return jdZhouqi;
    }

    public void setJdZhouqi(String jdZhouqi) {
        this.jdZhouqi = jdZhouqi;
    }

    public int getIsJdbt() {
        return isJdbt;
    }

    public void setIsJdbt(int isJdbt) {
        this.isJdbt = isJdbt;
    }

    public int getIsPbWrzUser() {
        return isPbWrzUser;
    }

    public void setIsPbWrzUser(int isPbWrzUser) {
        this.isPbWrzUser = isPbWrzUser;
    }

    public int getIsQdTz() {
        return isQdTz;
    }

    public void setIsQdTz(int isQdTz) {
        this.isQdTz = isQdTz;
    }

    public int getIsPdTz() {
        return isPdTz;
    }

    public void setIsPdTz(int isPdTz) {
        this.isPdTz = isPdTz;
    }

    public int getIsMjd() {
        return isMjd;
    }

    public void setIsMjd(int isMjd) {
        this.isMjd = isMjd;
    }

    public String getJdShiduanStr() {
        return jdShiduanStr;
    }

    public void setJdShiduanStr(String jdShiduanStr) {
        this.jdShiduanStr = jdShiduanStr;
    }

    public String getJdZhouqiStr() {
        return jdZhouqiStr;
    }

    public void setJdZhouqiStr(String jdZhouqiStr) {
        this.jdZhouqiStr = jdZhouqiStr;
    }
}
