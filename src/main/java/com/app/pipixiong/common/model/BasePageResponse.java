/*
 * Page holder that Gson fills and that has only getters. records stays null when the reply leaves
 * it out, so a caller checks it before iterating.
 */
package com.app.pipixiong.common.model;

import java.util.List;

/**
 * One page of a paged list reply: the records of this page and the total count.
 */
public class BasePageResponse<T> {
    private int total;
    private List<T> records;

    public int getTotal() {
        return total;
    }

    public List<T> getRecords() {
        return records;
    }
}
