/*
 * Carries one coupon's data for display; every field is read through a getter and nothing in this
 * class sets a value.
 */
package com.app.pipixiong.mine.model;

/**
 * A coupon worth money coins off an order of at least minMoney; status 0 is usable, 1 used,
 * 2 expired.
 */
public class CouponBean {
    private String id;
    private String name;
    private int money;
    private int minMoney;
    /**
     * The end time stays as the text it arrives in, and no date parsing happens here.
     */
    private String endTime;
    private int status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getMoney() {
        return money;
    }

    public int getMinMoney() {
        return minMoney;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getStatus() {
        return status;
    }
}
