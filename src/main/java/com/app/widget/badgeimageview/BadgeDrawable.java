/*
 * Draws a round badge sized to a square of the given side length. draw paints a white circle
 * filling the bounds, then a smaller circle in the badge color on top of it. This leaves a thin
 * white rim around the colored dot.
 */
package com.app.widget.badgeimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.app.widget.util.AppUtils;

class BadgeDrawable extends Drawable {

    private int width;
    private int halfWidth;
    /**
     * Inner circle radius is half the side minus AppUtils.dip2px(context, 1.0F). For example, a
     * side of 20 with a dip2px result of 1 gives 10 - 1 = 9, so the rim is 1 pixel wide.
     */
    private int radius;
    private int color;

    private Paint paint;

    BadgeDrawable(Context context, int sideLength, int color) {
        this.width = sideLength;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);

        halfWidth = sideLength / 2;
        radius = halfWidth - AppUtils.dip2px(context, 1.0F);
        this.color = color;
    }

    @Override
    public void draw(Canvas canvas) {
        // The one paint is recolored during each draw. The white circle must be drawn first, and
        // the badge color set again before the inner circle, or the dot would come out white.
        paint.setColor(Color.WHITE);
        canvas.drawCircle(getBounds().left + halfWidth, getBounds().top + halfWidth, halfWidth, paint);
        paint.setColor(color);
        canvas.drawCircle(getBounds().left + halfWidth, getBounds().top + halfWidth, radius, paint);
    }

    @Override
    public void setAlpha(int i) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public int getIntrinsicWidth() {
        // Both intrinsic sizes return the side length, so the badge is always square.
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return width;
    }
}
