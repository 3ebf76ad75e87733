/*
 * Holds one fan medal entry as a plain serializable record with an id, a name, a coin amount and a
 * sort value, each stored and returned unchanged by its get/set pair.
 */
package com.app.pipixiong.mine.model;

import java.io.Serializable;

public class FansMedalBean implements Serializable {

    private String fansMedalId;
    private String fansMedalName;
    /**
     * Coin is a long here, so amounts above the int range fit without overflow.
     */
    private long coin;
    private int sort;

    public String getFansMedalId() {
        return fansMedalId;
    }

    public void setFansMedalId(String fansMedalId) {
        this.fansMedalId = fansMedalId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public String getFansMedalName() {
        return fansMedalName;
    }

    public void setFansMedalName(String fansMedalName) {
        this.fansMedalName = fansMedalName;
    }
}
