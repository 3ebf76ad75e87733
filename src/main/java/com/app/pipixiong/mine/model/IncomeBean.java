/*
 * Carries a companion's money figures as text, with one int flag beside them and no setters.
 */
package com.app.pipixiong.mine.model;

/**
 * A companion's balance and total income; isMjd 1 means instant order taking is on.
 */
public class IncomeBean {
    /**
     * Balance and income stay strings, so any formatting or arithmetic falls to the caller.
     */
    private String balance;
    private String income;
    private int isMjd;

    public String getBalance() {
        return balance;
    }

    public String getIncome() {
        return income;
    }

    public int getIsMjd() {
        return isMjd;
    }
}
