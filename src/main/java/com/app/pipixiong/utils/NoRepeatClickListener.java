/*
 * Click listener that forwards a click to onNoRepeatClick only when more than 1500 ms of
 * wall-clock time have passed since the last accepted click.
 */
package com.app.pipixiong.utils;

import android.view.View;

import java.util.Calendar;

/**
 * 防止重复点击：距上次有效点击超过 MIN_CLICK_DELAY_TIME 毫秒才会触发 onNoRepeatClick
 */

public abstract class NoRepeatClickListener implements View.OnClickListener {
  public static final int MIN_CLICK_DELAY_TIME = 1500;
  private long lastClickTime = 0;

  @Override
  public void onClick(View v) {
    long currentTime = Calendar.getInstance().getTimeInMillis();
    // Ignored clicks leave lastClickTime alone: clicks at 1000, 2400 and 2600 ms run at 1000 and
    // 2600 only; the first click always passes because lastClickTime starts at 0.
    if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
      lastClickTime = currentTime;
      onNoRepeatClick(v);
    }
  }

  protected abstract void onNoRepeatClick(View v);

}
