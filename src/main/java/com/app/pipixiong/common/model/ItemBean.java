/*
 * Pairs an id with a display name for wheel pickers. Both are fixed at construction, and
 * getPickerViewText gives the picker the name, so callers read the id through getId.
 */
package com.app.pipixiong.common.model;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * An entry of a picker: the value sent to the server and the name shown in the wheel.
 */
public class ItemBean implements IPickerViewData {
    private final String id;
    private final String name;

    /**
     * Every caller passes "" as extra; it is not kept.
     */
    public ItemBean(String id, String name, String extra) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
