/*
 * Shows a head-to-head count, with two numbers beside a horizontal ProgressBar whose filled part
 * is the left side's percent. An image is moved along the bar by the width of that left share. The
 * layout is inflated in the constructor and its children are looked up in onFinishInflate.
 * setProgressMunm computes the percent and the pixel offset, then startAnimator slides the image
 * there with one reused ObjectAnimator.
 */
package com.app.pipixiong.widgt;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.pipixiong.R;

public class PKProgressBar extends RelativeLayout {
    private TextView mLeftTextView, mRightTextView;
    private ProgressBar progressBar;
    private ImageView sun;
    private ObjectAnimator animator;//对象动画

    public PKProgressBar(Context context) {
        this(context, null);
    }

    public PKProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PKProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iniView(context, attrs, defStyleAttr);
    }

    private void iniView(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.pk_progress, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child references are bound only here, and setProgressMunm depends on them.
        mLeftTextView = findViewById(R.id.left_progress);
        mRightTextView = findViewById(R.id.right_progress);
        progressBar = findViewById(R.id.progress);
        sun = findViewById(R.id.sun);
    }

    /**
     * 设置左右个数
     *
     * @param left  左侧数量
     * @param right 右侧数量
     */
    public void setProgressMunm(int left, int right) {
        mLeftTextView.setText(String.valueOf(left));
        mRightTextView.setText(String.valueOf(right));
        // A total of zero (0 and 0) leaves the bar and image where they are.
        int totalWidth = left + right;
        if (totalWidth == 0) {
            return;
        }

        // Integer division truncates the percent. Counts of 1 and 2 give 100 / 3 = 33, and a count
        // of 5 against 0 gives 100.
        progressBar.setProgress(left * 100 / totalWidth);
        // This scales the width by the percent; for a 300 px bar at 30 that gives 90.
        int progressNow = progressBar.getWidth() * progressBar.getProgress() / 100;
        // Before the bar is laid out, getWidth() is 0, so the offset is 0 and the image goes to
        // its start position.
        startAnimator(progressNow, progressBar.getWidth() - progressNow);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

    }

    public void startAnimator(int startPosition, int endPosition) {
        if (animator == null) {
            // The animator is created on the first call; its target position is updated on each start.
            animator = ObjectAnimator.ofFloat(sun, "translationX", startPosition);
            animator.setDuration(2000);
        }
        // While a run is in progress the new offset is dropped, so it only takes effect on a later
        // call.
        if (animator.isRunning()) {//防止重复开始动画
            return;
        }
        // With a single value, the animator moves from the image's current translationX to this
        // offset.
        animator.setFloatValues(startPosition);
        // A repeat count of 5 plays the move six times in all, which is 12 s at 2000 ms per run.
        animator.setRepeatCount(5);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
}
