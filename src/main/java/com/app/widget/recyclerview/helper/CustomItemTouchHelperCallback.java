package com.app.widget.recyclerview.helper;

import android.graphics.Color;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag and swipe are both off until setDragEnable or setSwipeEnable is called, and allowed
 * directions follow the layout manager's type and orientation.
 */
public class CustomItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private OnItemTouchCallbackListener onItemTouchCallbackListener;

    public CustomItemTouchHelperCallback(OnItemTouchCallbackListener onItemTouchCallbackListener) {
        this.onItemTouchCallbackListener = onItemTouchCallbackListener;
    }

    public void setOnItemTouchCallbackListener(OnItemTouchCallbackListener onItemTouchCallbackListener) {
        this.onItemTouchCallbackListener = onItemTouchCallbackListener;
    }

    /**
     * Controls long-press drag only; getMovementFlags still reports drag directions whatever this
     * is set to.
     */
    public void setDragEnable(boolean canDrag) {
        isCanDrag = canDrag;
    }

    private boolean isCanDrag = false;

    /**
     * When false, ItemTouchHelper ignores swipe gestures even though swipe flags are reported for
     * linear layouts.
     */
    public void setSwipeEnable(boolean canSwipe) {
        isCanSwipe = canSwipe;
    }

    private boolean isCanSwipe = false;

    /**
     * Called by the ItemTouchHelper when the user interaction with an element is over and it
     * also completed its animation.
     * <p>
     * This is a good place to clear all changes on the View that was done in
     * {@link #onSelectedChanged(RecyclerView.ViewHolder, int)},
     * {@link #onChildDraw(Canvas, RecyclerView, RecyclerView.ViewHolder, float, float, int, boolean)}
     * or
     * {@link #onChildDrawOver(Canvas, RecyclerView, RecyclerView.ViewHolder, float, float, int, boolean)}.
     *
     * @param recyclerView The RecyclerView which is controlled by the ItemTouchHelper.
     * @param viewHolder   The View that was interacted by the user.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // Undoes the highlight and 1.08 vertical scale set in onSelectedChanged, so a recycled
        // view does not keep the selected look.
        viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        ViewCompat.animate(viewHolder.itemView).setDuration(200).scaleY(1.0f).start();
        // Fires after both a drag and a swipe end, and also when the item was picked up but not
        // moved; the listener's return value is ignored.
        if (onItemTouchCallbackListener != null) onItemTouchCallbackListener.onMoved();
    }

    /**
     * Notifies the callback whenever ItemTouchHelper builds/checks a ViewHolder's movement flags.
     * <p>
     * This method returns a bit mask of direction flags in {@link ItemTouchHelper} prefixed with
     * LEFT / RIGHT and/or START / END and/or UP / DOWN. These flags define
     * which type of interactions are allowed on those directions. For instance, if you
     * return {@code LEFT | RIGHT} from this method, that means you want the item to be
     * allowed to be swiped to left or right but not other directions. Alternatively, you can
     * only return {@code START | END} to specify {@code START} and {@code END}, which will work
     * for both LTR and RTL layout directions.
     * <p>
     * If you need different behavior for other ViewHolders, you can create multiple
     * ItemTouchHelper.Callback instances and use ItemTouchHelper that you want for any given
     * ViewHolder.
     *
     * @param recyclerView The RecyclerView to which ItemTouchHelper is attached to.
     * @param viewHolder   The ViewHolder for which the movement information is necessary.
     * @return flags specific to the ViewHolder and RecyclerView.
     * @see #makeMovementFlags(int, int)
     * @see #makeFlag(int, int)
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int swipeFlags;
        final int dragFlags;

        // A null layout manager fails both instanceof checks and falls through to no movement at
        // all.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // GridLayoutManager extends LinearLayoutManager, so it must be tested first; otherwise
        // grids would get the one-axis linear flags and could not drag sideways.
        if (layoutManager instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
            // Grids allow drag in all four directions but never swipe, since every direction is
            // already used for reordering.
            swipeFlags = 0;
        } else if (layoutManager instanceof LinearLayoutManager) {
            final int linearLayoutOrientation = ((LinearLayoutManager) layoutManager).getOrientation();
            // Swipe runs across the scroll axis and drag along it, so a horizontal list swipes up
            // or down and a vertical one swipes left or right.
            if (linearLayoutOrientation == LinearLayoutManager.HORIZONTAL) {
                swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else if (linearLayoutOrientation == LinearLayoutManager.VERTICAL) {
                swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            } else {
                dragFlags = 0;
                swipeFlags = 0;
            }
        } else {
            dragFlags = 0;
            swipeFlags = 0;
        }

        return makeMovementFlags(dragFlags, swipeFlags);

    }

    @Override
    public boolean isLongPressDragEnabled() {
        return isCanDrag;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return isCanSwipe;
    }

    /**
     * Called when ItemTouchHelper wants to move the dragged item from its old position to
     * the new position.
     * <p>
     * If this method returns true, ItemTouchHelper assumes {@code viewHolder} has been moved
     * to the adapter position of {@code target} ViewHolder
     * (
     * {@link RecyclerView.ViewHolder#getAdapterPosition() ViewHolder#getAdapterPosition()}
     * will
     * have the position of {@code target}).
     * <p>
     * If you don't support drag &amp; drop, this method will never be called.
     *
     * @param recyclerView The RecyclerView to which ItemTouchHelper is attached to.
     * @param viewHolder   The ViewHolder which is being dragged by the user.
     * @param target       The ViewHolder over which the currently active item is being
     *                     dragged.
     * @return True if the {@code viewHolder} has been moved to the adapter position of
     * {@code target}.
     * @see #onMoved(RecyclerView, ViewHolder, int, ViewHolder, int, int, int)
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Without a listener the move is refused, so the dragged item snaps back and nothing is
        // reordered.
        if (onItemTouchCallbackListener != null)
            return onItemTouchCallbackListener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return false;
    }

    /**
     * Called when a ViewHolder is swiped by the user.
     * <p>
     * If you are returning relative directions ({@link #START} , {@link #END}) from the
     * {@link #getMovementFlags(RecyclerView, RecyclerView.ViewHolder)} method, this method
     * will also use relative directions. Otherwise, it will use absolute directions.
     * <p>
     * If you don't support swiping, this method will never be called.
     * <p>
     * ItemTouchHelper will keep a reference to the View until it is detached from
     * RecyclerView.
     * As soon as it is detached, ItemTouchHelper will call
     * {@link #clearView(RecyclerView, RecyclerView.ViewHolder)}.
     *
     * @param viewHolder The ViewHolder which has been swiped by the user.
     * @param direction  The direction to which the ViewHolder is swiped. It is one of
     *                   {@link ItemTouchHelper#UP}, {@link ItemTouchHelper#DOWN},
     *                   {@link ItemTouchHelper#LEFT} or {@link ItemTouchHelper#RIGHT}. If your
     *                   {@link #getMovementFlags(RecyclerView, RecyclerView.ViewHolder)}
     *                   method
     *                   returned relative flags instead of {@link ItemTouchHelper#LEFT} /
     *                   {@link ItemTouchHelper#RIGHT}; `direction` will be relative as well.
     *                   ({@link ItemTouchHelper#START} or {@link ItemTouchHelper#END}).
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The listener must remove or restore the item at this position; if it does neither, the
        // swiped row stays off screen.
        if (onItemTouchCallbackListener != null)
            onItemTouchCallbackListener.onSwiped(viewHolder.getAdapterPosition());
    }

    /**
     * Called by the ItemTouchHelper when the touch state changes between touching an element
     * and dragging.
     *
     * @param viewHolder  The ViewHolder that is being dragged by the user.
     * @param actionState One of {@link ItemTouchHelper#ACTION_STATE_IDLE},
     *                    {@link ItemTouchHelper#ACTION_STATE_SWIPE} or
     *                    {@link ItemTouchHelper#ACTION_STATE_DRAG}.
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // IDLE is passed with a null viewHolder when a gesture ends, so the view is only touched
        // for SWIPE or DRAG; clearView undoes these changes.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // Alpha 0xcc over white, about 80% opaque, keeps the lifted item readable over the
            // rows beneath it.
            viewHolder.itemView.setBackgroundColor(Color.parseColor("#ccffffff"));
            ViewCompat.animate(viewHolder.itemView).setDuration(200).scaleY(1.08f).start();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * Positions are adapter positions taken at call time; onMove should return true only if the
     * data and adapter were actually updated.
     */
    public interface OnItemTouchCallbackListener {
        /**
         * Call when the user drags an item that you click
         *
         * @param oldPosition The starting position of the held position
         * @param newPosition The location after the press position has been moved
         */
        boolean onMove(int oldPosition, int newPosition);

        /**
         * Call after dragging
         */
        boolean onMoved();

        /**
         * Called when user slides the item you need
         *
         * @param position The adapter position of the swiped item
         */
        void onSwiped(int position);
    }
}
