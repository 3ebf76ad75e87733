/*
 * Carries one page of wallet movement records together with the period's income and outcome
 * totals. All amounts stay strings as received, so no sum or sign is computed here.
 */
package com.app.pipixiong.mine.model;

import java.util.List;

/**
 * A page of balance movements, with the income and outcome totals of the filtered period.
 */
public class WallatDetailsBean {
    private String income;
    private String outcome;
    /**
     * This list may hold only part of the records, while the two totals cover the whole filtered
     * period.
     */
    private List<RecordBean> records;

    public String getIncome() {
        return income;
    }

    public String getOutcome() {
        return outcome;
    }

    public List<RecordBean> getRecords() {
        return records;
    }

    /**
     * One movement; money carries its sign.
     */
    public static class RecordBean {
        private String name;
        private String typeText;
        /**
         * The amount is text that already includes its sign, so a display can print it without
         * adding plus or minus.
         */
        private String money;
        private String num;
        private String createTime;

        public String getName() {
            return name;
        }

        public String getTypeText() {
            return typeText;
        }

        public String getMoney() {
            return money;
        }

        public String getNum() {
            return num;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
