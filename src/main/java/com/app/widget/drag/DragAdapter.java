/*
 * Only groups two listener types: one told the deleted position with its view and parent, and one
 * told that a drag began.
 */
package com.app.widget.drag;

import android.view.View;
import android.view.ViewGroup;

/**
 * Callbacks of the draggable picture grids: an item deleted, a drag started.
 */
public interface DragAdapter {

    interface OnDelecteItemListener {
        void onDelete(int position, View view, ViewGroup parent);
    }

    interface OnStartDragingListener {
        void onStartDraging();
    }
}
