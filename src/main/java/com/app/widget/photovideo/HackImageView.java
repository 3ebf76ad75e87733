/*
 * Displays images in a view whose measured height is set to its measured width, and replaces
 * bitmap drawables with rounded-corner copies when the corner radius is above zero. The radius
 * comes from the hnui_cornerRadius attribute in init or from setCornerRadius. setImageResource
 * routes through setImageDrawable, so resource images get the same rounding. Rounding is applied
 * only when a drawable is set, so the radius has to be set before the image.
 */
package com.app.widget.photovideo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.app.base.R;

/**
 * Square ImageView that can round the corners of bitmap drawables.
 */
public class HackImageView extends ImageView {
    /**
     * Corner radius in pixels; 0 or below turns rounding off.
     */
    private int mCornerRadius = 0;

    public HackImageView(Context context) {
        this(context, null);
    }

    public HackImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HackImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public HackImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Defaults the radius to 0, so a plain XML declaration shows images unrounded; the TypedArray
     * is recycled once read.
     */
    private void init(Context context, AttributeSet attrs) {
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HNUIHackImageView);
        mCornerRadius = ta.getDimensionPixelSize(R.styleable.HNUIHackImageView_hnui_cornerRadius, 0);

        ta.recycle();
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Reuses the measured width as the height, so a 300 px wide measurement becomes 300x300
        // whatever height the parent offered.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    @Override
    public void setImageResource(int resId) {
        // Forwards to setImageDrawable so resource images also go through the rounding check.
        setImageDrawable(getResources().getDrawable(resId));
    }

    /**
     * Affects only drawables set afterwards; the image already shown is not rebuilt.
     */
    public void setCornerRadius(int radius) {
        mCornerRadius = radius;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Only a BitmapDrawable can be rounded, since RoundedBitmapDrawable wraps a Bitmap; other
        // drawables, and null, pass through unchanged.
        if (drawable instanceof BitmapDrawable && mCornerRadius > 0) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null) {
                super.setImageDrawable(getRoundedDrawable(getContext(), bitmap, mCornerRadius));
            } else {
                super.setImageDrawable(drawable);
            }
        } else {
            super.setImageDrawable(drawable);
        }
    }

    /**
     * Wraps the bitmap using the context's resources; anti-aliasing smooths the curved edges.
     */
    private static RoundedBitmapDrawable getRoundedDrawable(Context context, Bitmap image, float radius) {
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), image);
        roundedBitmapDrawable.setAntiAlias(true);
        roundedBitmapDrawable.setCornerRadius(radius);
        return roundedBitmapDrawable;

    }
}
