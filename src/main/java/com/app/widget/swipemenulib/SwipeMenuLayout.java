/*
 * Lays the content child across the full width and the menu children one after another beyond its
 * right edge. It shows the menu by scrolling the view itself between 0 and menuWidth. onMeasure
 * computes menuWidth, which the touch handlers use as both the scroll limit and the snap point.
 * onInterceptTouchEvent decides when a horizontal drag belongs to this row; onTouchEvent then
 * moves the scroll and, on release, hands off to one ValueAnimator that smoothTo and cancelAnim
 * share.
 */
package com.app.widget.swipemenulib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Row whose first child is the content and whose other children are menu buttons laid out to its
 * right; a swipe to the left reveals them, and a release snaps the menu open or shut.
 */
public class SwipeMenuLayout extends ViewGroup {

    private final int touchSlop;
    /**
     * Sum of the measured widths of the visible menu children and the largest scrollX allowed, so
     * 0 means no menu and no swipe.
     */
    private int menuWidth;
    private float downX;
    private float lastX;
    private boolean dragging;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The content child is forced to the row's full width so the menu starts exactly at
            // the right edge; menu children size themselves from their own LayoutParams.
            int childWidthSpec = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width);
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            height = Math.max(height, child.getMeasuredHeight());
            if (i > 0) {
                menuWidth += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        // menu children that match the parent's height take the row's height
        int rowHeightSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && child.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY), rowHeightSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children sit side by side from x 0. With a 1080 px row and a 300 px menu, the menu
            // spans 1080 to 1380 and is seen only as scrollX grows toward 300.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                // A new touch stops any running slide, so the finger takes over from where the row
                // is.
                cancelAnim();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel is checked. Past the slop this view takes the gesture and
                // keeps the parent, such as a scrolling list, from taking it.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                // a tap on the content while the menu is open only closes it
                if (!dragging && getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    // With a 1080 px row open by 300 px, the content is visible for x below 780. A
                    // tap at 500 closes the menu and, because this returns true, never reaches the
                    // content's click handler; a tap at 900 goes to the menu button.
                    smoothClose();
                    return true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // Claiming the down keeps the move and up events coming when no child handled the
                // touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises the scroll: scrollX 100, lastX 400 and a move to
                // 350 give 150, which is then clamped into 0..menuWidth.
                int x = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Snaps open only past half the menu. With menuWidth 300, scrollX 151 opens and
                // 150 closes, since the comparison is strict and uses integer division.
                if (getScrollX() > menuWidth / 2) {
                    smoothTo(menuWidth);
                } else {
                    smoothClose();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** Slides the menu shut. */
    public void smoothClose() {
        smoothTo(0);
    }

    /** Stops a running open/close slide where it is. */
    public void cancelAnim() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    private void smoothTo(int target) {
        // Cancelling first keeps two animators from scrolling the row at once. The new slide
        // starts from the current scroll, so a slide interrupted halfway continues from there.
        cancelAnim();
        animator = ValueAnimator.ofInt(getScrollX(), target).setDuration(200);
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        animator.start();
    }
}
