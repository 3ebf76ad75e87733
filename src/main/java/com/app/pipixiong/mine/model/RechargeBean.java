/*
 * Read-only recharge offer in which the price and the coin amount are kept as strings.
 */
package com.app.pipixiong.mine.model;

/**
 * One recharge offer: pay money (yuan) to get coin (coins or diamonds); hot offers carry a badge.
 */
public class RechargeBean {
    private String id;
    private String money;
    private String coin;
    /**
     * The badge flag is an int rather than a boolean, so callers compare it against a number.
     */
    private int hot;

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getCoin() {
        return coin;
    }

    public int getHot() {
        return hot;
    }
}
