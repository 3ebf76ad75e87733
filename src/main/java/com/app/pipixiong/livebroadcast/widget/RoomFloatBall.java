/*
 * Draggable 70dp floating view, placed at the bottom end of its FrameLayout parent and 100dp above
 * the bottom. Each touch-down and each move posts a FloatBallTouchEvent with the raw screen Y
 * through EventManager. Dragging moves the view by changing its translation, based on the raw
 * position saved at the end of the previous event.
 */
package com.app.pipixiong.livebroadcast.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.app.pipixiong.R;
import com.app.pipixiong.livebroadcast.eventbus.FloatBallTouchEvent;
import com.app.pipixiong.tools.EventManager;
import com.app.pipixiong.utils.UiUtil;
import com.nineoldandroids.view.ViewHelper;

/**
 * 最小化房间悬浮球
 */
public class RoomFloatBall extends FrameLayout {

    private Context context;
    /**
     * Screen positions with Y measured below the status bar, updated on down and on move.
     */
    private float xInScreen;
    private float yInScreen;
    private float xDownInScreen;
    private float yDownInScreen;
    /**
     * Raw coordinates from the previous event of any kind; ACTION_DOWN sets them, so the first
     * move's delta is measured from the touch point.
     */
    int mLastX; // 上次移动的X位置
    int mLastY; // 上次移动的Y位置

    public RoomFloatBall(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.float_room_view, this);
        // A 70dp square, with each dp value converted to pixels by UiUtil.dip2px.
        FrameLayout.LayoutParams rlBtn = new FrameLayout.LayoutParams(UiUtil.dip2px(70.0f), UiUtil.dip2px(70.0f));
        rlBtn.gravity = Gravity.END | Gravity.BOTTOM;
        rlBtn.bottomMargin = UiUtil.dip2px(100.0f);
        setLayoutParams(rlBtn);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int x = (int) event.getRawX(); // 当前触摸点距离屏幕左边的X位置
        final int y = (int) event.getRawY(); // 当前触摸点距离屏幕顶部的Y位置
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: // 触摸按下
                EventManager.post(new FloatBallTouchEvent(1, y));

                xDownInScreen = event.getRawX();
                yDownInScreen = event.getRawY() - UiUtil.getStatusBarHeight();
                xInScreen = event.getRawX();
                yInScreen = event.getRawY() - UiUtil.getStatusBarHeight();
                break;
            case MotionEvent.ACTION_MOVE:
                xInScreen = event.getRawX();
                yInScreen = event.getRawY() - UiUtil.getStatusBarHeight();
                int deltaX = x - mLastX;// 移动X的距离
                int deltaY = y - mLastY;// 移动Y的距离
                // Example: the previous raw Y was 500 and the current one is 530, so deltaY is 30
                // and a translationY of 40 becomes 70; adding each delta to the current
                // translation keeps the ball under the finger.
                int translationY = (int) (ViewHelper.getTranslationY(this) + deltaY);// 计算移动后view Y的距离
                int translationX = (int) (ViewHelper.getTranslationX(this) + deltaX);// 计算移动后view X的距离
                ViewHelper.setTranslationX(this, translationX);// 设置移动的距离
                ViewHelper.setTranslationY(this, translationY);// 设置移动的距离
                EventManager.post(new FloatBallTouchEvent(1, y));
                break;
        }
        // Saved after every action, including ACTION_DOWN and any action the switch ignores, so
        // the next move is measured from here.
        mLastX = x;// 保存每次移动后X的位置
        mLastY = y;// 保存每次移动后Y的位置
        // Always consumes the event, so that later move events keep arriving at this view.
        return true;
    }
}
