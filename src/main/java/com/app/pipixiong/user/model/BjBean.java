/*
 * Carries an item id and a confirmation message; only getters exist, so the values never change
 * inside this class.
 */
package com.app.pipixiong.user.model;

/**
 * A web page's request to open an item (open_bj): the item id and the question to confirm.
 */
public class BjBean {
    private String id;
    private String message;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }
}
