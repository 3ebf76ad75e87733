/*
 * A draggable bubble. Touches go to the inflated children until the finger moves past the touch
 * slop. From then on the view takes the gesture and follows the finger by changing its
 * translation. On release it animates horizontally to the nearer edge of its parent.
 */
package com.app.pipixiong.widgt.floatingview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.app.pipixiong.R;

/**
 * The room bubble (home_float_view): can be dragged, and settles against the nearer side.
 */
public class EnFloatingView extends FrameLayout {

    /**
     * The system distance a finger may move before a touch counts as a drag.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public EnFloatingView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        LayoutInflater.from(context).inflate(R.layout.home_float_view, this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Raw screen coordinates are used because the view moves under the finger, which would
            // skew view-relative ones.
            downX = ev.getRawX();
            downY = ev.getRawY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.hypot(ev.getRawX() - downX, ev.getRawY() - downY) > touchSlop) {
            dragging = true;
        }
        // Returning true once dragging has started takes the rest of the gesture away from the
        // children.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Adds only the movement since the last event, then resets the reference point;
                // e.g. moving from raw x 100 to 112 shifts the view 12 px right.
                setTranslationX(getTranslationX() + ev.getRawX() - downX);
                setTranslationY(getTranslationY() + ev.getRawY() - downY);
                downX = ev.getRawX();
                downY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                View parent = (View) getParent();
                if (parent != null) {
                    // getX includes the translation, so the side is chosen from where the bubble
                    // is drawn now.
                    float center = getX() + getWidth() / 2f;
                    // These translations put the left edge at 0 or the right edge at the parent's
                    // width; the vertical translation is kept.
                    float toLeft = -getLeft();
                    float toRight = parent.getWidth() - getRight();
                    animate().translationX(center < parent.getWidth() / 2f ? toLeft : toRight).setDuration(200).start();
                }
                return true;
            default:
                // Consumes every other action, including a DOWN that reaches this view directly,
                // so later events of the gesture come here.
                return true;
        }
    }
}
