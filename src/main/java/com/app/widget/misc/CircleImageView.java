/*
 * Crops the image to fill a circle through an oval outline with clip-to-outline, and onDraw
 * strokes a ring over it once setBorderColor supplies a non-transparent colour.
 */
package com.app.widget.misc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image clipped to a circle, with an optional ring drawn in the border colour.
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The oval spans the current width and height, so a non-square view is clipped to
                // an ellipse.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The ring is 2dp thick in pixels, e.g. 4px at density 2.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // Transparent means no ring; onDraw skips drawing while the colour equals it.
        borderPaint.setColor(Color.TRANSPARENT);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderPaint.getColor() != Color.TRANSPARENT) {
            // Insets by half the stroke because a stroke is centred on its path; with a 4px stroke
            // the oval runs from 2 to width minus 2 and stays inside the clip.
            float half = borderPaint.getStrokeWidth() / 2;
            canvas.drawOval(half, half, getWidth() - half, getHeight() - half, borderPaint);
        }
    }
}
