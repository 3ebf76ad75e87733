/*
 * Wraps the gift list; a list never filled stays null.
 */
package com.app.pipixiong.livebroadcast.model;

import java.util.List;

/**
 * The gifts that can be sent.
 */
public class GiftListBean {
    private List<GiftBean> list;

    public List<GiftBean> getList() {
        return list;
    }
}
