/*
 * Draws the items as rows 2.2 times the text size tall around the centre. current is the item at
 * the centre, and offset is the drag distance from it in pixels. onTouchEvent feeds finger
 * movement to scrollBy, which steps current whenever the offset passes half a row and keeps offset
 * within half a row either way. On release an animator eases offset back to 0 and the listener
 * hears current. Cyclic wheels wrap indices with modulo; non-cyclic ones stop at the first and
 * last items.
 */
package com.app.widget.wheelview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items: drag to turn, it settles on the item between the two lines and
 * reports it to its {@link OnItemSelectedListener}. Cyclic wheels wrap around.
 */
public class WheelView extends View {

    /**
     * Number of rows the measured height holds.
     */
    private static final int VISIBLE = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private List<String> items = new ArrayList<>();
    private int current;
    private float offset;
    private float lastY;
    private boolean cyclic;
    private int normalColor = Color.GRAY;
    private int selectedColor = Color.BLACK;
    private OnItemSelectedListener listener;
    private ValueAnimator settle;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setItems(List<String> items) {
        this.items = items;
        // An empty list leaves current at 0.
        current = Math.max(0, Math.min(current, items.size() - 1));
        invalidate();
    }

    public void setCurrentItem(int index) {
        current = Math.max(0, Math.min(index, items.size() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setTextColors(int normal, int selected) {
        normalColor = normal;
        selectedColor = selected;
        invalidate();
    }

    /** @param sp text size in sp */
    public void setTextSize(float sp) {
        textPaint.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
        // Row height follows the text size, so the measured height has to change too.
        requestLayout();
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return textPaint.getTextSize() * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight() * VISIBLE), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, linePaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, linePaint);
        if (items.isEmpty()) {
            return;
        }
        // Shifts the baseline so the text is centred vertically on the row's y.
        float baseline = -(textPaint.ascent() + textPaint.descent()) / 2;
        // Draws one extra row beyond each end of the five, so rows sliding in during a drag are
        // already painted.
        for (int k = -VISIBLE / 2 - 1; k <= VISIBLE / 2 + 1; k++) {
            int index = current + k;
            if (cyclic) {
                // The double modulo wraps negatives: with ten items, index -2 becomes 8.
                index = ((index % items.size()) + items.size()) % items.size();
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centerY + k * h + offset;
            // The selected colour goes to whichever row lies within half a row of the centre, so
            // it moves along with a drag.
            textPaint.setColor(Math.abs(y - centerY) < h / 2 ? selectedColor : normalColor);
            canvas.drawText(items.get(index), getWidth() / 2f, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settle != null) {
                    // Stops a running settle so it doesn't overwrite the offset the finger now
                    // controls.
                    settle.cancel();
                }
                lastY = event.getY();
                // Keeps a parent scroller from taking the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(event.getY() - lastY);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle = ValueAnimator.ofFloat(offset, 0).setDuration(150);
                settle.addUpdateListener(a -> {
                    offset = (float) a.getAnimatedValue();
                    invalidate();
                });
                settle.start();
                if (listener != null) {
                    // Reported at release while the settle is still running; the settle only moves
                    // offset, so current no longer changes.
                    listener.onItemSelected(current);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scrollBy(float dy) {
        float h = itemHeight();
        offset += dy;
        // Dragging down moves to earlier items. With rows of 50, offset 20 and dy 40 give 60, past
        // 25, so current steps back and offset becomes 10. The isEmpty test avoids a modulo by
        // zero on a cyclic wheel.
        while (offset > h / 2 && (cyclic ? !items.isEmpty() : current > 0)) {
            offset -= h;
            current = cyclic ? (current - 1 + items.size()) % items.size() : current - 1;
        }
        while (offset < -h / 2 && (cyclic ? !items.isEmpty() : current < items.size() - 1)) {
            offset += h;
            current = cyclic ? (current + 1) % items.size() : current + 1;
        }
        // At a non-cyclic end the loops stop, and this clamp holds the drag to at most half a row
        // past the end item.
        offset = Math.max(-h / 2, Math.min(h / 2, offset));
        invalidate();
    }

    /** Hears the item the wheel settles on. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }
}
