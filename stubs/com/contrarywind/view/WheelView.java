/*
 * Stand-in for contrarywind's WheelView (com.contrarywind.view), which no registry here serves: a
 * small working replacement that shows five rows of its items around the current one, which is
 * drawn larger and darker. Dragging moves the current item a row per row height; tapping a row
 * makes it current.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class WheelView extends View {

    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private final int touchSlop;
    private List<?> items = Collections.emptyList();
    private int current;
    private int downIndex;
    private float downY;
    private boolean dragged;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 18 * getResources().getDisplayMetrics().scaledDensity;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * setItems has no counterpart in contrarywind's WheelView, which takes its items through
     * setAdapter with a WheelAdapter; the index is clamped, so an empty list leaves current at 0
     * (min(current, -1) = -1, then max(0, -1) = 0).
     */
    public void setItems(List<?> items) {
        this.items = items == null ? Collections.emptyList() : items;
        current = Math.max(0, Math.min(current, this.items.size() - 1));
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int index) {
        current = Math.max(0, Math.min(index, items.size() - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    private String textOf(Object item) {
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    private float rowHeight() {
        return textSize * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        float width = 0;
        for (Object item : items) {
            width = Math.max(width, paint.measureText(textOf(item)));
        }
        setMeasuredDimension(resolveSize((int) width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (rowHeight() * VISIBLE_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(Color.rgb(0xd5, 0xd5, 0xd5));
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, paint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, paint);
        for (int offset = -VISIBLE_ROWS / 2; offset <= VISIBLE_ROWS / 2; offset++) {
            int i = current + offset;
            if (i < 0 || i >= items.size()) {
                continue;
            }
            paint.setTextSize(offset == 0 ? textSize * 1.1f : textSize);
            paint.setColor(offset == 0 ? Color.rgb(0x2a, 0x2a, 0x2a) : Color.rgb(0xa8, 0xa8, 0xa8));
            float y = centerY + offset * row - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(textOf(items.get(i)), getWidth() / 2f, y, paint);
        }
    }

    /**
     * Moves only by whole rows while the finger is down, with no fling and no wrap-around, unlike
     * contrarywind's WheelView, which keeps scrolling with inertia after a fling and can be set
     * cyclic.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downIndex = current;
                dragged = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged |= Math.abs(dy) > touchSlop;
                if (dragged) {
                    setCurrentItem(downIndex - Math.round(dy / rowHeight()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    setCurrentItem(current + Math.round((event.getY() - getHeight() / 2f) / rowHeight()));
                }
                if (current != downIndex && listener != null) {
                    listener.onItemSelected(current);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
