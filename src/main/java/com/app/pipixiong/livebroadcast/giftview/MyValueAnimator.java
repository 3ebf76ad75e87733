/*
 * A one-second linear animation that starts as soon as it is constructed and moves a view from a
 * start point toward a target while fading and shrinking it. The evaluator computes each position
 * and also sets alpha, scale and, at the end, visibility on the view; the update listener then
 * applies the position.
 */
package com.app.pipixiong.livebroadcast.giftview;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class MyValueAnimator extends ValueAnimator {

    private Context mContext;

    /**
     * 属性动画
     * @param mContext  上下文
     * @param mView  对象
     * @param x  起点X
     * @param y 起点Y
     * @param targetX 目标点X
     * @param targetY 目标点Y
     */
    public MyValueAnimator(Context mContext, final View mView,final int x,final int y,final int targetX,final int targetY) {
        this.mContext = mContext;
        setDuration(1000);
        // The evaluator ignores its startValue and endValue arguments, so this object value only
        // gives the animator something to run over; positions come from the captured coordinates.
        setObjectValues(new PointF(x, y));
        setInterpolator(new LinearInterpolator());
        final boolean flagY = (y - targetY) > 0;
        final boolean flagX = (x - targetX) > 0;
        setEvaluator(new TypeEvaluator<PointF>() {

            @Override
            public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
                if (fraction >= 1.0f) {
                    mView.setVisibility(View.GONE);
                }

                // Alpha falls from 1 to 0 and scale from 1.5 to 0.5 over the run; at fraction 1
                // the view is also set to GONE.
                mView.setAlpha(1.0f - fraction);
                mView.setScaleX(1.5f - fraction);
                mView.setScaleY(1.5f - fraction);

                PointF point = new PointF();
                // Both branches give start plus fraction times (target minus start): with x 100,
                // targetX 40 and fraction 0.25, x becomes 100 - 0.25 * 60 = 85.
                if (flagX) {
                    point.x = x - fraction * (x - targetX);
                }else {
                    point.x = x + fraction * (targetX - x);
                }
                if (flagY) {
                    point.y = y - fraction * (y - targetY);
                }else {
                    point.y = y + fraction * (targetY - y);
                }

                return point;
            }
        });
        this.addUpdateListener(new AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF point = (PointF) animation.getAnimatedValue();
                float tx = point.x;
                float ty = point.y;

                // A position is applied only while it lies between start and target on that axis;
                // if start equals target the value equals both bounds and still passes.
                if (flagX) {
                    if (tx <= x && tx>= targetX) {
                        mView.setX(tx);
                    }
                }else {
                    if (tx >= x && tx<= targetX) {
                        mView.setX(tx);
                    }
                }
                if (flagY) {
                    if (ty <= y && ty>= targetY) {
                        mView.setY(ty);
                    }
                }else {
                    if (ty >= y && ty <= targetY) {
                        mView.setY(ty);
                    }
                }
            }
        });
        this.start();
    }

}
