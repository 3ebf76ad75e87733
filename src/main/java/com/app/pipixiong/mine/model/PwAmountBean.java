/*
 * Holds three int totals behind plain accessors with no checks; each reads 0 until set.
 */
package com.app.pipixiong.mine.model;

import java.io.Serializable;

/**
 * Here waiterCount is an int, while the user beans in OrderListBean keep it as a String.
 */
public class PwAmountBean implements Serializable {
    private int waiterCount;
    private int incomeTotal;
    private int orderTotal;

    public int getWaiterCount() {
        return waiterCount;
    }

    public void setWaiterCount(int waiterCount) {
        this.waiterCount = waiterCount;
    }

    public int getIncomeTotal() {
        return incomeTotal;
    }

    public void setIncomeTotal(int incomeTotal) {
        this.incomeTotal = incomeTotal;
    }

    public int getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(int orderTotal) {
        this.orderTotal = orderTotal;
    }
}
