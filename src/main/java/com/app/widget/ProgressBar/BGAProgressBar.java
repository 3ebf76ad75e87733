/*
 * Draws the progress as a whole percentage centred on the bar, computed from getProgress and
 * getMax on every draw, on top of the standard horizontal bar.
 */
package com.app.widget.ProgressBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar (0 to 100) with the percentage written across it.
 */
public class BGAProgressBar extends ProgressBar {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BGAProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Moves the baseline so the text's vertical middle sits at the bar's middle. Ascent is
        // negative, so with ascent -11 and descent 3 the baseline lands 4 px below centre.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        // Integer division truncates, so progress 33 of 100 shows 33%. Math.max(1, ...) keeps a
        // max of 0 from dividing by zero.
        canvas.drawText(getProgress() * 100 / Math.max(1, getMax()) + "%", getWidth() / 2f, y, textPaint);
    }
}
