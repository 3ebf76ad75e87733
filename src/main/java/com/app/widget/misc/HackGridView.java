/*
 * Extends GridView so it measures the height of all its rows instead of scrolling, and can
 * optionally draw grid divider lines around each visible cell. Line color, width and the on/off
 * switch come from XML attributes and feed one stroke Paint built in init. When lines are on, the
 * measured height grows by the line width, and dispatchDraw draws borders per child after the
 * children, reading the column count from GridView's private mNumColumns field by reflection.
 */
package com.app.widget.misc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.app.base.R;
import com.app.widget.util.AppUtils;

import java.lang.reflect.Field;

public class HackGridView extends GridView {

    private Paint mLinePaint;

    /**
     * Controls both the extra measured height and whether dispatchDraw draws any lines; false
     * unless the attribute sets it.
     */
    private boolean mDrawLine;

    private int mLineColor;

    private int mLineWidth;

    public HackGridView(Context context) {
        this(context, null);
    }

    public HackGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HackGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HackGridView);
        mLineColor = a.getColor(R.styleable.HackGridView_dividerColor, Color.parseColor("#dcdcdc"));
        mLineWidth = a.getDimensionPixelSize(R.styleable.HackGridView_dividerWidth, AppUtils.dip2px(context, 1.f));
        mDrawLine = a.getBoolean(R.styleable.HackGridView_drawDividerLine, false);
        a.recycle();
        init();
    }

    public HackGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Builds the paint from mLineColor and mLineWidth, so it must run after those fields are
     * assigned.
     */
    private void init() {
        mLinePaint = new Paint();
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(mLineColor);
        mLinePaint.setStrokeWidth(mLineWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with a very large size lets GridView lay out every row and report their
        // total height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
        if (mDrawLine) {
            // The extra line width leaves room for the bottom border, which is drawn one pixel
            // below the last row's bottom edge.
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + mLineWidth);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!mDrawLine) {
            return;
        }

        int count = 0;
        try {
            // The column count is read from GridView's private field; if reflection fails, count
            // falls back to 1 and each cell is treated as its own row.
            Field numColumns = GridView.class.getDeclaredField("mNumColumns");
            numColumns.setAccessible(true);
            count = numColumns.getInt(this);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            count = 1;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            count = 1;
        }

        Paint paint = mLinePaint;
        int itemCount = getChildCount();
        // Only attached children are visited, so itemCount counts views on screen, not adapter
        // items.
        for (int index = 0; index < itemCount; index++) {
            View view = getChildAt(index);
            // Each cell draws its top and left edges; right and bottom edges are added only where
            // no neighbouring cell would draw them.
            canvas.drawLine(view.getLeft(), view.getTop() + 1, view.getRight(), view.getTop() + 1, paint);
            canvas.drawLine(view.getLeft() + 1, view.getTop(), view.getLeft() + 1, view.getBottom(), paint);
            // The last cell of each full row closes the right side; with 3 columns, indices 2 and
            // 5 do this.
            if ((index + 1) % count == 0) {
                canvas.drawLine(view.getRight(), view.getTop() + 1, view.getRight(), view.getBottom() + 1, paint);
            }
            // No cell lies below this one, so it draws its own bottom; with 3 columns and 7
            // children, indices 4, 5 and 6 qualify.
            if (index + count >= itemCount) {
                canvas.drawLine(view.getLeft(), view.getBottom() + 1, view.getRight(), view.getBottom() + 1, paint);
            }
            // Closes the right side of an incomplete last row; with 7 children and 3 columns, 7 %
            // 3 = 1, so index 6 draws it.
            if (itemCount % count != 0 && index == itemCount - 1) {
                canvas.drawLine(view.getRight() + 1, view.getTop() + 1, view.getRight() + 1,
                        view.getBottom() + 1, paint);
            }

        }
    }

    public void setmLineColor(int mLineColor) {
        this.mLineColor = mLineColor;
    }
}
