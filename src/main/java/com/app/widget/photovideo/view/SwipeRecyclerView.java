/*
 * Plain RecyclerView subclass with no behaviour of its own; it passes the context and XML
 * attributes straight to the parent constructor.
 */
package com.app.widget.photovideo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The picture grid of {@link com.app.widget.photovideo.PhotoVideoPickerLayout}; dragging is added
 * by its ItemTouchHelper.
 */
public class SwipeRecyclerView extends RecyclerView {

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
