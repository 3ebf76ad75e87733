/*
 * The only contract: getItemType returns the item's row type as an int.
 */
package com.app.widget.chadadapter.entity;

/**
 * An item that tells a multi-type list which row layout it takes.
 */
public interface MultiItemEntity {
    int getItemType();
}
