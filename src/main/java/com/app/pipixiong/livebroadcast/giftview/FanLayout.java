/*
 * Lays the children out on a circle and turns it by drag. Touch handling changes only rotation,
 * through setWheelRotation, which requests a layout. onLayout then places every item from
 * rotation, spacing and the centre that gravity picks, so position and tilt are recomputed each
 * time. On release, settle snaps to the nearest item and reports it once the turn ends. Taps that
 * stay within the slop become item clicks.
 */
package com.app.pipixiong.livebroadcast.giftview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Gift wheel: the children sit on a circle whose centre lies on the edge named by the gravity
 * (moved outwards by a negative bearing offset). Dragging turns the wheel; the item facing the
 * middle of the view is the selected one, and with auto select the wheel settles on the nearest
 * item when let go.
 * <p>
 * Bearing type 0: every child is an item. Bearing type 1: the first child is the hub, drawn at the
 * centre with the radius; the items follow it. Items sit at radius + item offset from the centre.
 * Layout mode 0 spreads the items evenly round the circle, mode 1 puts them side by side.
 */
public class FanLayout extends ViewGroup {

    private static final long SETTLE_MILLIS = 300;

    private int itemLayoutMode;
    private int gravity = Gravity.LEFT;
    private boolean autoSelect;
    private boolean itemDirectionFixed;
    private int bearingType;
    private int radius;
    private int itemOffset;
    private int bearingOffset;
    /**
     * Turn of the wheel in degrees; item i faces the middle when it is -i times the spacing.
     */
    private float rotation;
    /**
     * Set on the first layout that can report a selection, so auto select reports the initial item
     * once per view.
     */
    private boolean selectedOnce;

    private OnItemRotateListener rotateListener;
    private OnItemSelectedListener selectedListener;
    private OnItemClickListener clickListener;

    private ValueAnimator animator;
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Touch bearing at the previous event, in degrees from the centre, used to turn each move into
     * a change of rotation.
     */
    private float lastAngle;
    /**
     * True once this gesture has passed the slop. On release it decides between settling and
     * clicking.
     */
    private boolean dragging;

    public FanLayout(Context context) {
        this(context, null);
    }

    public FanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setItemLayoutMode(int itemLayoutMode) {
        this.itemLayoutMode = itemLayoutMode;
        requestLayout();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        requestLayout();
    }

    public void setAutoSelect(boolean autoSelect) {
        this.autoSelect = autoSelect;
    }

    public void setItemDirectionFixed(boolean itemDirectionFixed) {
        this.itemDirectionFixed = itemDirectionFixed;
        requestLayout();
    }

    public void setBearingType(int bearingType) {
        this.bearingType = bearingType;
        requestLayout();
    }

    public int getBearingType() {
        return bearingType;
    }

    public void setRadius(int radius) {
        this.radius = radius;
        requestLayout();
    }

    public void setItemOffset(int itemOffset) {
        this.itemOffset = itemOffset;
        requestLayout();
    }

    public void setBearingOffset(int bearingOffset) {
        this.bearingOffset = bearingOffset;
        requestLayout();
    }

    public void setOnItemRotateListener(OnItemRotateListener listener) {
        rotateListener = listener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        selectedListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    /**
     * Turns the item to the middle, animated or at once, and reports it selected.
     */
    public void setSelection(int index, boolean animate) {
        int count = itemCount();
        if (count == 0) {
            return;
        }
        // The index is wrapped first, so -1 with 5 items picks item 4, at -4 × 72 = -288 degrees.
        float target = -((index % count + count) % count) * spacing();
        // the equivalent turn nearest to the current one
        target += 360f * Math.round((rotation - target) / 360f);
        settle(target, animate);
    }

    /**
     * Index of the item nearest to the middle, counted without the hub.
     */
    public int getCurrentSelectedIndex() {
        int count = itemCount();
        if (count == 0) {
            return -1;
        }
        // Rounds to the nearest item: rotation -100 with 72 degree spacing gives 1.39, so item 1.
        // The modulo folds extra turns back into range.
        int index = Math.round(-rotation / spacing());
        return (index % count + count) % count;
    }

    private int firstItem() {
        // With bearing type 1, child 0 is the hub and is skipped by every item count and index.
        return bearingType == 1 ? 1 : 0;
    }

    private int itemCount() {
        return Math.max(0, getChildCount() - firstItem());
    }

    private float spacing() {
        int count = itemCount();
        if (itemLayoutMode == 1 && count > 0) {
            // Mode 1 spaces items by the arc the first item's width takes at the item distance.
            // Width 60 at distance 200 is 0.3 radians, about 17.2 degrees. The distance is kept at
            // least 1 so the division never meets zero.
            int distance = Math.max(1, radius + itemOffset);
            return (float) Math.toDegrees((double) getChildAt(firstItem()).getMeasuredWidth() / distance);
        }
        // Mode 0 shares the full circle, so 5 items give 72 degrees and no items give 0.
        return count > 0 ? 360f / count : 0;
    }

    private float centerX() {
        // Only exact LEFT and RIGHT move the centre sideways; any other horizontal gravity keeps
        // it in the middle.
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.LEFT) {
            return bearingOffset;
        }
        return horizontal == Gravity.RIGHT ? getWidth() - bearingOffset : getWidth() / 2f;
    }

    private float centerY() {
        // The same rule applies vertically. The default LEFT has no vertical bits, so the centre
        // sits at half height.
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (vertical == Gravity.TOP) {
            return bearingOffset;
        }
        return vertical == Gravity.BOTTOM ? getHeight() - bearingOffset : getHeight() / 2f;
    }

    /**
     * Direction from the centre towards the middle of the view, where the selected item sits.
     */
    private float selectionAngle() {
        // Screen y grows downwards, so BOTTOM|CENTER_HORIZONTAL gives -90, pointing up. LEFT gives
        // 0 while bearingOffset is under half the width.
        return (float) Math.toDegrees(Math.atan2(getHeight() / 2f - centerY(), getWidth() / 2f - centerX()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The hub is forced to a 2 × radius square when a radius is set; otherwise it is
            // measured like any item.
            if (i < firstItem() && radius > 0) {
                int size = MeasureSpec.makeMeasureSpec(radius * 2, MeasureSpec.EXACTLY);
                child.measure(size, size);
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
        // getDefaultSize takes the spec size for both exact and at-most specs, so wrap_content
        // fills the space offered.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float cx = centerX();
        float cy = centerY();
        float base = selectionAngle();
        float spacing = spacing();
        int distance = radius + itemOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float x = cx;
            float y = cy;
            if (i >= firstItem()) {
                // Item k sits k spacings past the selection direction, shifted by rotation.
                float angle = base + rotation + (i - firstItem()) * spacing;
                x += distance * (float) Math.cos(Math.toRadians(angle));
                y += distance * (float) Math.sin(Math.toRadians(angle));
                // Tilt is measured from the selection direction, so the selected item stands
                // upright and the others lean along the circle.
                child.setRotation(itemDirectionFixed ? 0 : angle - base);
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            child.layout(Math.round(x - w / 2f), Math.round(y - h / 2f), Math.round(x + w / 2f), Math.round(y + h / 2f));
        }
        if (!selectedOnce && autoSelect && itemCount() > 0) {
            selectedOnce = true;
            // Posted, so the listener runs after this layout pass rather than inside it.
            post(this::notifySelected);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The down is recorded here, stopping any snap, but not claimed, so children still
            // receive it.
            onTouchEvent(event);
            return false;
        }
        // A move past the slop is intercepted, and the rest of the gesture drags the wheel.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && movedBeyondSlop(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) {
                    // A new touch stops a running snap, and its cancel flag keeps it from
                    // reporting a selection.
                    animator.cancel();
                }
                downX = event.getX();
                downY = event.getY();
                lastAngle = touchAngle(event);
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !movedBeyondSlop(event)) {
                    return true;
                }
                dragging = true;
                float angle = touchAngle(event);
                float delta = angle - lastAngle;
                lastAngle = angle;
                // atan2 jumps between 180 and -180, so the raw change is wrapped: from 170 to
                // -175, the raw -345 becomes +15.
                setWheelRotation(rotation + (delta > 180 ? delta - 360 : delta < -180 ? delta + 360 : delta));
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (autoSelect) {
                        setSelection(getCurrentSelectedIndex(), true);
                    }
                } else {
                    performItemClick(event);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture still snaps after a drag but never clicks.
                if (dragging && autoSelect) {
                    setSelection(getCurrentSelectedIndex(), true);
                }
                return true;
            default:
                return true;
        }
    }

    private boolean movedBeyondSlop(MotionEvent event) {
        return Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop;
    }

    private float touchAngle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY() - centerY(), event.getX() - centerX()));
    }

    private void performItemClick(MotionEvent event) {
        // Hit-tests from the last child down, so the child drawn on top wins. The bounds are the
        // laid-out rectangle, which child rotation does not change, and the hub is never
        // clickable.
        for (int i = getChildCount() - 1; i >= firstItem(); i--) {
            View child = getChildAt(i);
            if (event.getX() >= child.getLeft() && event.getX() < child.getRight()
                    && event.getY() >= child.getTop() && event.getY() < child.getBottom()) {
                if (clickListener != null) {
                    clickListener.onItemClick(child, i - firstItem());
                }
                return;
            }
        }
    }

    private void setWheelRotation(float value) {
        rotation = value;
        requestLayout();
        if (rotateListener != null) {
            rotateListener.onRotate(rotation);
        }
    }

    private void settle(float target, boolean animate) {
        if (animator != null) {
            animator.cancel();
        }
        if (!animate) {
            setWheelRotation(target);
            notifySelected();
            return;
        }
        animator = ValueAnimator.ofFloat(rotation, target).setDuration(SETTLE_MILLIS);
        animator.addUpdateListener(animation -> setWheelRotation((float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            // Set on cancel so that onAnimationEnd, which ValueAnimator also delivers after a
            // cancel, reports nothing.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    notifySelected();
                }
            }
        });
        animator.start();
    }

    private void notifySelected() {
        int index = getCurrentSelectedIndex();
        if (index >= 0 && selectedListener != null) {
            // The listener gets the child view, offset past the hub, not the index.
            selectedListener.onSelected(getChildAt(firstItem() + index));
        }
    }

    public interface OnItemRotateListener {
        /**
         * The wheel turned; angle is its turn in degrees.
         */
        void onRotate(float angle);
    }

    public interface OnItemSelectedListener {
        void onSelected(View view);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
