package com.app.widget.recyclerview.helper;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Thin subclass that adds no behaviour; all drag and swipe policy comes from the Callback passed
 * to the constructor.
 */
public class CustomItemTouchHelper extends ItemTouchHelper {
    /**
     * Creates an ItemTouchHelper that will work with the given Callback.
     * <p>
     * You can attach ItemTouchHelper to a RecyclerView via
     * {@link #attachToRecyclerView(RecyclerView)}. Upon attaching, it will add an item decoration,
     * an onItemTouchListener and a Child attach / detach listener to the RecyclerView.
     *
     * @param callback The Callback which controls the behavior of this touch helper.
     */
    public CustomItemTouchHelper(Callback callback) {
        super(callback);
    }
}
