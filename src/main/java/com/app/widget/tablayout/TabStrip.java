/*
 * Builds one TextView per title, keeps the selected index in current, colours that tab, and draws
 * a short indicator under it in onDraw. onTabClick is the tap path: it tells the listener whether
 * the tab was new or already selected, and subclasses override it. select is the quiet path used
 * by the setters and by owners. Changing a colour re-runs select so the new colours apply at once.
 */
package com.app.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.widget.tablayout.listener.OnTabSelectListener;

import java.util.List;

/**
 * A row of text tabs with a line under the selected one. Taps select a tab and reach the
 * {@link OnTabSelectListener}; {@link #select} changes it quietly.
 */
public class TabStrip extends LinearLayout {

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textSelectColor = Color.parseColor("#333333");
    private int textUnselectColor = Color.parseColor("#999999");
    private int current;
    OnTabSelectListener onTabSelectListener;

    public TabStrip(Context context) {
        this(context, null);
    }

    public TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A ViewGroup skips onDraw by default, and the indicator is drawn there.
        setWillNotDraw(false);
        indicatorPaint.setColor(Color.parseColor("#E69588"));
    }

    void setTitles(List<String> titles, boolean fill) {
        removeAllViews();
        int pad = dp(12);
        for (int i = 0; i < titles.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(titles.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setPadding(pad, 0, pad, 0);
            final int position = i;
            tv.setOnClickListener(v -> onTabClick(position));
            addView(tv, fill ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Keeps the old selection when it still fits. With current 3 and two new titles, tab 1 is
        // selected; with no titles, current becomes 0.
        select(Math.min(current, Math.max(0, titles.size() - 1)));
    }

    void onTabClick(int position) {
        // Read before select overwrites current, so a tap on the selected tab reaches
        // onTabReselect.
        boolean reselect = position == current;
        select(position);
        if (onTabSelectListener != null) {
            if (reselect) {
                onTabSelectListener.onTabReselect(position);
            } else {
                onTabSelectListener.onTabSelect(position);
            }
        }
    }

    void select(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? textSelectColor : textUnselectColor);
        }
        // Redraws so the indicator moves to the new tab.
        invalidate();
    }

    int getCurrent() {
        return current;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
    }

    public void setTextSelectColor(int color) {
        textSelectColor = color;
        select(current);
    }

    public void setTextUnselectColor(int color) {
        textUnselectColor = color;
        select(current);
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // current can point past the tabs, for example before setTitles, so the indicator is drawn
        // only under an existing tab.
        if (current < getChildCount()) {
            TextView tab = (TextView) getChildAt(current);
            float center = (tab.getLeft() + tab.getRight()) / 2f;
            float half = dp(10);
            // The indicator is 20 dp wide and 3 dp tall, centred under the tab and resting on the
            // strip's bottom edge.
            canvas.drawRect(center - half, getHeight() - dp(3), center + half, getHeight(), indicatorPaint);
        }
    }

    int dp(float value) {
        // Rounds to the nearest pixel: at density 2.75, 3 dp is 8.25 and gives 8.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
