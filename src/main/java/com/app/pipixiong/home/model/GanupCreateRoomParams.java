/*
 * Write-only holder filled through setters; nothing here reads it back.
 */
package com.app.pipixiong.home.model;

/**
 * One chosen property of a new team-up room: the property and its picked values, comma separated.
 */
public class GanupCreateRoomParams {
    private String propertyId;
    /**
     * Picked value ids joined by commas, e.g. two picks give "a,b".
     */
    private String propertyValueIds;
    /**
     * The picked value names, comma joined the same way as the ids.
     */
    private String propertyValueNames;

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public void setPropertyValueIds(String propertyValueIds) {
        this.propertyValueIds = propertyValueIds;
    }

    public void setPropertyValueNames(String propertyValueNames) {
        this.propertyValueNames = propertyValueNames;
    }
}
