package com.app.pipixiong.common.model;

/**
 * An entry of a picker: the value sent to the server and the name shown.
 */
public class ItemBean {
    private final String id;
    private final String name;
    private final String extra;

    public ItemBean(String id, String name, String extra) {
        this.id = id;
        this.name = name;
        this.extra = extra;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
