/*
 * Holds coin and brick amounts plus two pairs of account and name fields, every value kept as a
 * String. Fourteen private fields are reached through getters and setters that read and write them
 * directly, while quota and userTicket are public fields with no accessors. Nothing converts or
 * validates a value, and every field stays null until set.
 */
package com.app.pipixiong.mine.model;

import java.io.Serializable;

public class WallatBean implements Serializable{
    /**
     * Account and name are separate fields with separate setters; nothing here requires both to be
     * set.
     */
    private String alipayAccount;
    private String alipayName;
    /**
     * Amounts are Strings, so a caller doing arithmetic must parse them and handle null or
     * non-numeric text; for example Double.parseDouble(null) throws NullPointerException and
     * Double.parseDouble("abc") throws NumberFormatException.
     */
    private String bricks;
    private String bricksIce;
    private String coin;
    private String coinIce;
    /**
     * countBricks and countCoin are stored, not computed from the other fields, so they change
     * only through their setters.
     */
    private String countBricks;
    private String countCoin;
    private String srBricks;
    private String srCoin;
    private String zcBricks;
    private String zcCoin;
    /**
     * Unlike the other fields, these two are read and written directly, with no getter or setter.
     */
    public String quota;
    public String userTicket;
    private String wechatAccount;
    private String wechatName;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getCoinIce() {
        return coinIce;
    }

    public void setCoinIce(String coinIce) {
        this.coinIce = coinIce;
    }

    public String getCountCoin() {
        return countCoin;
    }

    public void setCountCoin(String countCoin) {
        this.countCoin = countCoin;
    }

    public String getBricks() {
        return bricks;
    }

    public void setBricks(String bricks) {
        this.bricks = bricks;
    }

    public String getBricksIce() {
        return bricksIce;
    }

    public void setBricksIce(String bricksIce) {
        this.bricksIce = bricksIce;
    }

    public String getCountBricks() {
        return countBricks;
    }

    public void setCountBricks(String countBricks) {
        this.countBricks = countBricks;
    }

    public String getSrCoin() {
        return srCoin;
    }

    public void setSrCoin(String srCoin) {
        this.srCoin = srCoin;
    }

    public String getZcCoin() {
        return zcCoin;
    }

    public void setZcCoin(String zcCoin) {
        this.zcCoin = zcCoin;
    }

    public String getSrBricks() {
        return srBricks;
    }

    public void setSrBricks(String srBricks) {
        this.srBricks = srBricks;
    }

    public String getZcBricks() {
        return zcBricks;
    }

    public void setZcBricks(String zcBricks) {
        this.zcBricks = zcBricks;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    public String getWechatAccount() {
        return wechatAccount;
    }

    public void setWechatAccount(String wechatAccount) {
        this.wechatAccount = wechatAccount;
    }

    public String getWechatName() {
        return wechatName;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }
}
