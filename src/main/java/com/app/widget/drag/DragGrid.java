/*
 * Behaves as a plain GridView; it declares only the constructor used when inflating from a layout.
 */
package com.app.widget.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid of the draggable picture adapters.
 */
public class DragGrid extends GridView {

    public DragGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
