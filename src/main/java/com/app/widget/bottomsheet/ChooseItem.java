/*
 * A mutable row model holding display text, an optional payload, and checked and disabled flags
 * that the sheet and adapter read and change in place.
 */
package com.app.widget.bottomsheet;

public class ChooseItem {
    public boolean checked;
    public boolean disabled;
    public String item;
    public Object extraData;

    public ChooseItem() {
    }

    public ChooseItem(String item, Object extraData) {
        this.item = item;
        this.extraData = extraData;
    }

    public ChooseItem(String item) {
        this(item, null);
    }
}
