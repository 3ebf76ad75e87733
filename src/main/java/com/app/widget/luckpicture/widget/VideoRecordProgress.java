/*
 * Draws a square, circular record button that redraws itself on every frame while it is visible.
 * Before start() it shows a camera bitmap in the middle of a white disc. After start() a green arc
 * grows clockwise from the top in step with the time since start(), with a green rounded square in
 * the centre. start() sets mLastUpdateTime, which onDraw uses to work out elapsed time; end() and
 * reset() push it to Long.MAX_VALUE. onDraw reports each new whole second to the listener and
 * calls end() once the total time has passed.
 */
package com.app.widget.luckpicture.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.app.base.R;
import com.app.widget.util.AppUtils;

public class VideoRecordProgress extends View {
    /**
     * Ten seconds in milliseconds, used until setTotalTime is given another value.
     */
    private static final long DEFAULT_TOTAL_TIME = 10 * 1000;//默认时间
    private float mTotalTime = DEFAULT_TOTAL_TIME;//总时间

    private float finishedStrokeWidth;//设置progressbar圆圈的宽度
    private float halfFinishedStrokeWidth;//设置一半progressbar圆圈的宽度
    private int finishedStrokeColor;//设置progressbar已完成部分的颜色

    private int innerBackgroundColor2;//设置View的内侧背景颜色
    private float endProgressAngle;//当前结束的角度
    /**
     * Set only by setTotalTime as 360 divided by the total in ms, so the 10000 ms default gives
     * 0.036 degrees per ms.
     */
    private float degreePerMilliSecond;//每毫秒转过的角度

    private RectF finishedOuterRect = new RectF();// 画圆所在的距形区域

    /**
     * In Android arc angles 0 points right, so -90 starts the arc at the top of the circle.
     */
    private final int startingDegree = -90;//默认开始角度

    private Paint finishedPaint; // 已完成进度的画笔
    private Paint innerCirclePaint; // 内容背景的画笔
    private Paint innerClearPaint;
    private Paint roundRectPaint;
    private Paint bmpPaint;

    private Bitmap bitmap;
    private Rect src = new Rect();
    private Rect dst = new Rect();
    private RectF roundRect = new RectF();

    /**
     * Set by start() and cleared only by reset(); end() leaves it true, so the arc stays drawn at
     * its last angle and isStart() still returns true.
     */
    private boolean start = false;

    private OnSecondEscapedListener onSecondEscapedListener;
    /**
     * -1 means no second has been reported yet, so the first frame after start() reports second 0.
     */
    private long oldSecond = -1;

    /**
     * Time of start() in ms. end() and reset() set it to Long.MAX_VALUE, so the delta in onDraw
     * goes negative and the angle stops changing.
     */
    private long mLastUpdateTime;

    public interface OnSecondEscapedListener {
        void onSecondEscaped(long second);
    }

    public VideoRecordProgress(Context context) {
        this(context, null);
    }

    public VideoRecordProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoRecordProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        finishedStrokeWidth = AppUtils.dip2px(context, 8);
        halfFinishedStrokeWidth = finishedStrokeWidth / 2;
        finishedStrokeColor = Color.parseColor("#40bd46");
        innerBackgroundColor2 = Color.WHITE;
        bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_shexiangtou);
        // src covers the whole decoded bitmap; onDraw scales it into dst.
        src.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        initPainters();
        // Needed so degreePerMilliSecond is set, because the field initializer of mTotalTime does
        // not compute it.
        setTotalTime(DEFAULT_TOTAL_TIME);
    }

    /**
     * A running recording picks up the new rate on its next frame. A total of 0 makes the rate
     * infinite, and the first positive delta already reaches the total, so end() runs on that
     * frame.
     */
    public void setTotalTime(long totalTime) {
        this.mTotalTime = (float) totalTime;
        degreePerMilliSecond = 360f / mTotalTime;
    }

    protected void initPainters() {
        finishedPaint = new Paint();
        finishedPaint.setColor(finishedStrokeColor);
        finishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setAntiAlias(true);
        finishedPaint.setStrokeWidth(finishedStrokeWidth);

        innerCirclePaint = new Paint();
        innerCirclePaint.setColor(innerBackgroundColor2);
        innerCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        innerCirclePaint.setAntiAlias(true);
        innerCirclePaint.setStrokeWidth(0);

        roundRectPaint = new Paint();
        roundRectPaint.setAntiAlias(true);
        roundRectPaint.setColor(finishedStrokeColor);
        roundRectPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        roundRectPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));

        innerClearPaint = new Paint();
        innerClearPaint.setAlpha(0);
        innerClearPaint.setStrokeWidth(0);
        innerClearPaint.setAntiAlias(true);
        // Under SRC_IN the result is the source colour times the destination alpha, so a
        // zero-alpha source gives zero alpha wherever this circle is drawn.
        innerClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        bmpPaint = new Paint();
        bmpPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is forced to the measured width, and onDraw uses the width for both axes.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());//强制使View变成正方形
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Read once per frame, so the angle, the second count and the end check all use the same
        // instant.
        final long time = System.currentTimeMillis();
        final int width = getMeasuredWidth();
        int halfWidth = width / 2;
        int halfHeight = width / 2;
        //设置View的内侧背景颜色
        canvas.drawCircle(halfWidth, halfHeight, halfWidth, innerCirclePaint);
        // The inset equals the stroke width, which leaves a ring of that width from the first
        // circle.
        canvas.drawCircle(halfWidth, halfHeight, halfWidth - finishedStrokeWidth, innerClearPaint);
        if (start) {
            // Inset by half the stroke, because the stroke is centred on the oval's edge and would
            // otherwise be clipped by the view bounds.
            finishedOuterRect.set(halfFinishedStrokeWidth, halfFinishedStrokeWidth, width - halfFinishedStrokeWidth, width - halfFinishedStrokeWidth);
            // Example: with a 10000 ms total and a delta of 2500, the angle is 0.036 × 2500 = 90
            // degrees, a quarter turn.
            final long delta = time - mLastUpdateTime;
            if (delta > 0) {
                //设置当前角度
                endProgressAngle = degreePerMilliSecond * delta;
                // 回调时间 仅仅在开始才会回调
                if (this.onSecondEscapedListener != null) {
                    // Whole seconds elapsed, so a delta of 2500 gives 2. The listener is called
                    // only when this value changes, not on every frame.
                    final long second = delta / 1000;
                    if (second != this.oldSecond) {
                        this.onSecondEscapedListener.onSecondEscaped(second);
                        this.oldSecond = second;
                    }
                }
                // The angle set above is drawn on this frame even if it is past 360. After end(),
                // later frames keep that angle.
                if (delta >= mTotalTime) {
                    this.end();
                }
            }

            // Drawn on every frame while start is true, including after end(), using the last
            // computed angle.
            canvas.drawArc(finishedOuterRect, startingDegree, endProgressAngle, false, finishedPaint);//绘制进度条

            // A third of halfWidth: a width of 300 gives a 100 px square.
            int halfSquareSide = halfWidth / 3;
            roundRect.set(halfWidth - halfSquareSide, halfHeight - halfSquareSide, halfWidth + halfSquareSide, halfHeight + halfSquareSide);
            canvas.drawRoundRect(roundRect, AppUtils.dip2px(this.getContext(), 4), AppUtils.dip2px(this.getContext(), 4), roundRectPaint);
        } else {
            // Half-extents of 39 by 25 dip scaled by 2/5 in integer math. For example, if dip2px
            // returns 117, then 234 / 5 = 46, giving a box 92 px wide.
            int offset = AppUtils.dip2px(this.getContext(), 39) * 2 / 5;
            int offsetY = AppUtils.dip2px(this.getContext(), 25) * 2 / 5;
            dst.set(halfWidth - offset, halfHeight - offsetY, offset + halfWidth, offsetY + halfHeight);
            canvas.drawBitmap(bitmap, src, dst, bmpPaint);
        }
        // 刷新界面
        if (this.getVisibility() == View.VISIBLE) {
            // Calling invalidate from onDraw schedules the next frame, which gives a continuous
            // animation. Once the view is not VISIBLE the loop stops until something else
            // invalidates it.
            invalidate();
        }
    }

    public void start() {
        // The elapsed time restarts from zero, and clearing oldSecond makes second 0 be reported
        // again.
        this.mLastUpdateTime = System.currentTimeMillis();
        this.start = true;
        this.oldSecond = -1;
    }

    public void end() {
        // Leaves start true, so the arc stays frozen, and no further callbacks fire because delta
        // stays negative.
        this.oldSecond = -1;
        this.mLastUpdateTime = Long.MAX_VALUE;
    }

    public void reset() {
        // With start false, onDraw goes back to drawing the camera bitmap.
        this.start = false;
        this.oldSecond = -1;
        this.mLastUpdateTime = Long.MAX_VALUE;
    }

    public void setOnSecondEscaped(OnSecondEscapedListener onSecondEscapedListener) {
        this.onSecondEscapedListener = onSecondEscapedListener;
    }

    public boolean isStart() {
        return this.start;
    }
}
