/*
 * Wraps one page of naming records with the overall total, so a caller can compare how many
 * records it has loaded against total.
 */
package com.app.pipixiong.mine.model;

import java.util.List;

/**
 * One page of the users I named, with the total count.
 */
public class NamingListBean {
    private int total;
    private List<NamingDetailBean> records;

    public int getTotal() {
        return total;
    }

    public List<NamingDetailBean> getRecords() {
        return records;
    }

    /**
     * A named user and when the naming ends.
     */
    public static class NamingDetailBean {
        /**
         * Unlike the outer class, these detail fields are public and mutable and are read directly
         * without getters.
         */
        public String headImg;
        public String nickName;
        public String endTime;
        public int sex;
        public int age;
        public int titleOfNobility;
    }
}
