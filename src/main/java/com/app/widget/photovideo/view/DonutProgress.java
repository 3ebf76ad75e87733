/*
 * Square view that draws a grey disc with a white disc of half the radius on top. Once start is
 * called, it adds a green arc that sweeps clockwise from the top in proportion to the time elapsed
 * since start over the total time. onDraw re-invalidates itself on every frame while visible, so
 * the animation runs without an external timer. The listener is told about each new whole elapsed
 * second. end freezes the arc and reset hides it.
 */
package com.app.widget.photovideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.app.widget.util.AppUtils;

/**
 * 功能：自定义圆形进度动画控件
 */
public class DonutProgress extends View {
    /**已完成部分*/
    private float finishedStrokeWidth;
    /**
     * The arc's bounding rect is inset by half the stroke width so the stroke stays inside the
     * view's edges.
     */
    private float halfFinishedStrokeWidth;
    private int finishedStrokeColor;

    /**内圆背景*/
    private int innerBackgroundColor1;
    private int innerBackgroundColor2;

    private Paint finishedPaint;
    private Paint innerCirclePaint;

    /**总进度时间*/
    private float mTotalTime = DEFAULT_TOTAL_TIME;
    /**
     * Set to the start time; end and reset set it to Long.MAX_VALUE, so the elapsed time goes
     * negative and the arc stops advancing.
     */
    private long mLastUpdateTime;
    private RectF finishedOuterRect = new RectF();
    private final int startingDegree = -90;// 起始角度
    private float endProgressAngle;// 实时显示角度

    private static final long DEFAULT_TOTAL_TIME = 10000;
    /**
     * With the default 10000 ms this is 0.036 degrees per ms, so 2500 ms elapsed gives a 90-degree
     * arc.
     */
    private float degreePerMilliSecond;// 播放时间相当于需要经过的角度，得到360度对应的时间，除一下就行
    private boolean start = false;

    private OnSecondEscapedListener onSecondEscapedListener;

    public interface OnSecondEscapedListener {
        void onSecondEscaped(long escapedTime);
    }

    /**
     * -1 differs from every real second count, so the listener fires already for second 0 on the
     * first frame after start.
     */
    private long oldSecond = -1;

    public DonutProgress(Context context) {
        this(context, null);
    }

    /**
     * 第一个参数是声明Context对象方便在布局文件中使用
     * 第二个参数是布局文件xml中设置View属性的一个集合，我们通过属性名索引到相应的属性集合可以对自定义View中的属性进行复制
     * 第三个参数是如果在这个布局xml中使用了style属性的话，可以使用第三个参数定义一个默认的style，一般情况都不会使用默认定义
     */
    public DonutProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DonutProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 初始化
        initPainters();
        finishedStrokeWidth = AppUtils.dip2px(context, 4);
        halfFinishedStrokeWidth = finishedStrokeWidth / 2f;
        finishedStrokeColor = Color.parseColor("#66bb47");
        innerBackgroundColor1 = Color.parseColor("#e5e5e5");
        innerBackgroundColor2 = Color.WHITE;
        setTotalTime(DEFAULT_TOTAL_TIME);
    }

    /**
     * 功能说明:设置进度的总时间
     *
     * @param time
     */
    public void setTotalTime(long time) {
        this.mTotalTime = time;
        // mTotalTime is a float, so this is floating-point division rather than integer division.
        degreePerMilliSecond = 360 / mTotalTime;
    }

    /**
     * 功能说明:设置画笔宽度，颜色
     */
    protected void initPainters() {
        finishedPaint = new Paint();
        finishedPaint.setColor(finishedStrokeColor);// 画笔设置颜色
        finishedPaint.setStyle(Paint.Style.STROKE);// 空心画笔
        finishedPaint.setAntiAlias(true);// 抗锯齿
        finishedPaint.setStrokeWidth(finishedStrokeWidth);// 画笔描边的宽度

        innerCirclePaint = new Paint();
        innerCirclePaint.setColor(innerBackgroundColor1);
        innerCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);// 实心画笔
        innerCirclePaint.setAntiAlias(true);
    }

    /**
     * Rebuilds both paints on every invalidate so they use the current stroke color and width, not
     * the values present when the constructor first called initPainters.
     */
    @Override
    public void invalidate() {
        initPainters();
        super.invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is forced to the measured width, which keeps the circles round.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());// 保证宽和高度一样
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long currentTime = System.currentTimeMillis();

        int width = getWidth(); // 我们的view 一样宽和高
        int r = width / 2;

        // 画外层的圆
        innerCirclePaint.setColor(innerBackgroundColor1);// 画笔设置颜色
        canvas.drawCircle(r, r, r, innerCirclePaint);

        // 画内层的圆
        innerCirclePaint.setColor(innerBackgroundColor2);// 画笔设置颜色
        canvas.drawCircle(r, r, r / 2, innerCirclePaint);

        // 已开始时画进度弧
        if (start) {
            // The arc rect is recomputed each frame from the current width, so a size change is
            // picked up without extra handling.
            finishedOuterRect.set(halfFinishedStrokeWidth, halfFinishedStrokeWidth, width - halfFinishedStrokeWidth, width - halfFinishedStrokeWidth);
            long timeEscaped = currentTime - mLastUpdateTime;

            // A zero or negative elapsed time, including the Long.MAX_VALUE state after end, keeps
            // the previous angle, so the arc stays frozen.
            if (timeEscaped > 0) {// 进度是要更新的，而且时间是要流逝的
                endProgressAngle = timeEscaped * degreePerMilliSecond;// 根据时间，获取需要消耗的角度
                if (onSecondEscapedListener != null) {
                    // Integer division into whole seconds; the listener fires once each time the
                    // value changes, for example 0, 1, 2 during a run.
                    long second = timeEscaped / 1000;
                    if (second != oldSecond) {
                        onSecondEscapedListener.onSecondEscaped(second);
                        oldSecond = second;
                    }
                }
                // Once the total time is reached, end freezes the angle at roughly 360 degrees or
                // slightly more, which draws a full ring.
                if (timeEscaped >= mTotalTime) {
                    end();
                }
            }
            canvas.drawArc(finishedOuterRect, startingDegree, endProgressAngle, false, finishedPaint);// 画弧;
        }
        
        // This self-invalidation drives the animation; a hidden view stops scheduling frames.
        if(getVisibility() == VISIBLE){
            invalidate();
        }
    }

    /**
     * Resets oldSecond so that a restarted run reports from second 0 again.
     */
    public void start() {
        mLastUpdateTime = System.currentTimeMillis();
        start = true;
        oldSecond = -1;
    }

    /**
     * Leaves start true, so the last arc keeps being drawn; only reset clears the flag and hides
     * the arc.
     */
    public void end() {
        oldSecond = -1;
        mLastUpdateTime = Long.MAX_VALUE;// 设置末始时间，这样就进入到最大时间模式，避免不必要的时间运算
    }

    public void reset() {
        start = false;
        oldSecond = -1;
        mLastUpdateTime = Long.MAX_VALUE;// 设置末始时间，这样就进入到最大时间模式，避免不必要的时间运算
    }

    public void setOnSecondEscaped(OnSecondEscapedListener onSecondEscapedListener) {
        this.onSecondEscapedListener = onSecondEscapedListener;
    }
    
    public boolean isStart() {
        return start;
    }
}
