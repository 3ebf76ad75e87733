/*
 * Draws rings that grow outward from the view's centre. onMeasure sets the centre and size. Each
 * onDraw draws every ring, grows it by mSpeed pixels and drops it once it passes half the width.
 * It adds a new ring once the newest one passes mDensity pixels. While isPlaying is set, each
 * frame calls invalidate, so startRipple begins a repeating draw loop and stopRipple ends it and
 * resets the list. dealRipple uses a 2 second timer to hide the view when calls resume after a
 * gap.
 */
package com.app.pipixiong.widgt.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.app.pipixiong.R;
import com.app.pipixiong.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class MyRippleView extends View {
    private Paint mPaint;
    /**
     * Read in dp, then converted to pixels in init; it is the radius the newest ring must exceed
     * before the next ring is added.
     */
    private int mDensity;
    private int mColor;
    private int mSpeed;
    private boolean mIsFill;
    private float mWidth;
    private float mHeight;
    private boolean mIsAlpha;
    private List<Circle> mRipples;
    private Context mContext;
    private boolean isPlaying;
    /**
     * True while a dealRipple call came within the last 2 seconds; mVolumeRunnable clears it when
     * that delay runs out.
     */
    private boolean isAnchorNoVolume = true;
    private Handler mVolumeHandler = new Handler();
    private Runnable mVolumeRunnable = new Runnable() {
        @Override
        public void run() {
            isAnchorNoVolume = false;
        }
    };
    private int sqrtNumber;

    public MyRippleView(Context context) {
        this(context, null);
    }

    public MyRippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.mRippleView);
        // Defaults when an attribute is absent: opaque blue, 1 pixel per frame, 10 dp spacing,
        // outline rings, no fading.
        mColor = typedArray.getColor(R.styleable.mRippleView_rv_color, 0xff0000ff);
        mSpeed = typedArray.getInt(R.styleable.mRippleView_rv_speed, 1);
        mDensity = typedArray.getInt(R.styleable.mRippleView_rv_density, 10);
        mIsFill = typedArray.getBoolean(R.styleable.mRippleView_rv_isFill, false);
        mIsAlpha = typedArray.getBoolean(R.styleable.mRippleView_rv_isAlpha, false);
        typedArray.recycle();
        init();
    }
    private void init() {
        mContext = getContext();
        mPaint = new Paint();
        mPaint.setColor(mColor);
        mPaint.setStrokeWidth(UiUtil.dip2px(1f));
        if (mIsFill) {
            mPaint.setStyle(Paint.Style.FILL);
        } else {
            mPaint.setStyle(Paint.Style.STROKE);
        }
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);
        mRipples = new ArrayList<>();
        // Starting with one ring keeps the list non-empty, so the spawn check in drawInCircle has
        // a last ring to test.
        Circle circle = new Circle(0, 255);
        mRipples.add(circle);
        mDensity = UiUtil.dip2px(mDensity);
        setBackgroundColor(Color.TRANSPARENT);
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawInCircle(canvas);
    }
    private void drawInCircle(Canvas canvas) {
        canvas.save();
        for (int i = 0; i < mRipples.size(); i++) {
            Circle circle = mRipples.get(i);
            mPaint.setAlpha(circle.alpha);
            canvas.drawCircle(mWidth / 2.0f,
                    mHeight / 2.0f,
                    (circle.width - mPaint.getStrokeWidth()),
                    mPaint);
            // For example, with mWidth 300 a ring is removed on the first frame its width exceeds
            // 150, after it has been drawn one last time.
            if (circle.width > (mWidth / 2.0f)) {
                mRipples.remove(i);
            } else {
                if (mIsAlpha) {
                    // fade out as the ripple grows towards the edge
                    circle.alpha = Math.min(255, (int) (300.0 - circle.width * (255.0 / (mWidth / 2.0))));
                }
                circle.width += mSpeed;
            }
        }
        if (mRipples.size() > 0) {
            if (mRipples.get(mRipples.size() - 1).width > mDensity) {
                // New rings start at width 20, not 0. For example, with 10 dp at a 3x screen,
                // mDensity is 30, so a ring is added once the newest passes 30 pixels.
                mRipples.add(new Circle(20, 255));
            }
        }
        // Requesting the next frame only while playing makes the animation stop by itself after
        // stopRipple.
        if (isPlaying) {
            invalidate();
        }
        canvas.restore();
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize;
        } else {
            // Any mode other than EXACTLY, including AT_MOST, gives 120 dp.
            mWidth = UiUtil.dip2px(120f);
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize;
        } else {
            mHeight = UiUtil.dip2px(120f);
        }
        setMeasuredDimension((int) mWidth, (int) mHeight);
    }
    class Circle {
        int width;
        int alpha;
        Circle(int width, int alpha) {
            this.width = width;
            this.alpha = alpha;
        }
    }
    public void startRipple() {
        isPlaying = true;
        invalidate();
    }

    public void dealRipple() {
        mVolumeHandler.removeCallbacks(mVolumeRunnable);
        // The flag is false only after 2 seconds passed since the previous call. The first call
        // after such a gap stops the animation and hides the view. Calls that follow within the
        // delay leave it as it is.
        if (!isAnchorNoVolume) {
            isAnchorNoVolume = true;
            stopRipple();
            setVisibility(View.GONE);
        }
        // Each call restarts the 2 second countdown, because the pending runnable was removed
        // above.
        mVolumeHandler.postDelayed(mVolumeRunnable, 2000);
    }

    public void stopRipple() {
        isPlaying = false;
        if (mRipples != null && mRipples.size() > 0) {
            // The list is reset to one ring at width 0, so a later startRipple begins from the
            // centre again.
            mRipples.clear();
            Circle circle = new Circle(0, 255);
            mRipples.add(circle);
        }
    }
}
