/*
 * Immutable pairing of an image resource, a caption and a verdict flag, all fixed in the
 * constructor.
 */
package com.app.pipixiong.mine.model;

/**
 * A sample avatar of the companion application, marked as acceptable or not.
 */
public class HeaderGridBean {
    private final int drawable;
    private final String name;
    private final boolean ok;

    public HeaderGridBean(int drawable, String name, boolean ok) {
        this.drawable = drawable;
        this.name = name;
        this.ok = ok;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the ok flag given at construction, under a name that differs from the field.
     */
    public boolean isTrue() {
        return ok;
    }
}
