/*
 * Draws a red circular badge with centred white text near the top-right of a radio button's top
 * compound drawable, after the normal button drawing. drawBadge skips the badge unless a top
 * drawable is set and the badge text is non-empty. init sets the paints, an 8sp text size and a
 * 15dp badge diameter. The setters change the radius, text size, offset and text; all but the
 * offset setter invalidate, so a new offset shows only on the next draw.
 */
package com.app.widget.misc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.app.widget.util.AppUtils;

public class RadioBadgeButton extends RadioButton {
    private String mBadgeText;

    private final Paint mBadgePaint = new Paint();
    private final Paint mTextPaint = new Paint();

    private int mBadgeRadius;
    private float mHalfBadgeTextWidth;

    private int mDx;
    private int mDy;

    public RadioBadgeButton(Context context) {
        super(context);
        init(context);
    }

    public RadioBadgeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RadioBadgeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public RadioBadgeButton(Context context, AttributeSet attrs, int defStyle, int style) {
        super(context, attrs, defStyle, style);
        init(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBadge(canvas);
    }

    private void drawBadge(Canvas canvas) {
        final Drawable drawables[] = getCompoundDrawables();
        final Drawable drawableTop = drawables[1];
        if (drawableTop == null || TextUtils.isEmpty(mBadgeText)) {
            return;
        }

        final int drawableWidth = getRight() - getLeft();
        final int drawableIntrinsicWidth = drawableTop.getIntrinsicWidth();
        final int drawableLeft = getScrollX() + (drawableWidth - drawableIntrinsicWidth) / 2;

        int iconOffsetX = getWidth();
        final Paint paint = getPaint();
        final String text = getText().toString();
        final float textWidth = paint.measureText(text);
        iconOffsetX -= textWidth;
        iconOffsetX /= 2;
        // The inset is half the room the label leaves, capped by the top drawable's left edge. For
        // example, width 200, label 40 and a 48px icon give min(80, 76) = 76, so with radius 15
        // the rect runs from 109 to 124 and the circle centres at x 116.5.
        iconOffsetX = Math.min(iconOffsetX, drawableLeft);

        // 红点位于右上角，左边界右移 15 像素
        final Rect rect = new Rect(getWidth() - iconOffsetX - mBadgeRadius * 2 + 15, getScrollY(), getWidth() - iconOffsetX, getScrollY() + mBadgeRadius * 2);

        rect.offset(mDx, mDy);
        final float cx = rect.exactCenterX();
        final float cy = rect.exactCenterY();
        canvas.drawCircle(cx, cy, mBadgeRadius, mBadgePaint);
        // ascent is negative, so subtracting half of ascent plus descent from the centre puts the
        // glyphs' vertical middle on the circle's centre.
        final float textPointY = rect.exactCenterY() - (mTextPaint.ascent() + mTextPaint.descent()) * 0.5f;
        canvas.drawText(mBadgeText, cx, textPointY, mTextPaint);
    }

    private void init(Context context) {
        mBadgePaint.setColor(0xffff0000);
        mBadgePaint.setAntiAlias(true);

        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        final float textSize = AppUtils.sp2px(context, 8);
        setBadgTextSize(textSize);
        final int badgeSize = AppUtils.dip2px(context, 15);
        setBadgetSize(badgeSize);
    }

    public void setBadgetSize(int badgeSize) {
        // Integer division drops an odd pixel, so a size of 15 gives radius 7.
        mBadgeRadius = badgeSize / 2;
        invalidate();
    }

    public void setBadgTextSize(float textSize) {
        mTextPaint.setTextSize(textSize);
        invalidate();
    }

    public void setBadgetOffset(int dx, int dy) {
        mDx = dx;
        mDy = dy;
    }

    /**
     * Null becomes an empty string, which drawBadge treats as no badge, so null hides it.
     */
    public void setBadgeText(String badgeText) {
        if (badgeText == null) {
            badgeText = "";
        }
        mBadgeText = badgeText;

        final Rect rect = new Rect();
        mTextPaint.getTextBounds(mBadgeText, 0, mBadgeText.length(), rect);
        mHalfBadgeTextWidth = rect.width() / 2.0f;
        invalidate();
    }


    /**
     * Clears any left, right or bottom drawable and sizes this one to its intrinsic bounds;
     * drawBadge reads only this top slot.
     */
    public void setDrawableTop(Drawable drawable) {
        setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        invalidate();
    }
}
