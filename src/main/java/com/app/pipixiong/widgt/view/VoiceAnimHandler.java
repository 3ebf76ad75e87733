/*
 * Shows an ImageView's frame animation while setVoice keeps being called. Each call starts the
 * animation if it is idle and restarts a 500 ms timer. When the timer runs out, its runnable hides
 * the image and stops the animation.
 */
package com.app.pipixiong.widgt.view;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

/**
 * 使用AnimationDrawable动画以及0.5s内没有声音不显示图标
 */
public class VoiceAnimHandler {
    private static Handler handler = new Handler();
    public ImageView imageView;
    AnimationDrawable animationDrawable;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            imageView.setVisibility(View.GONE);
            if (animationDrawable.isRunning()) animationDrawable.stop();
        }
    };
    public VoiceAnimHandler(ImageView imageView) {
        this.imageView = imageView;
        // Throws ClassCastException unless the image's drawable is an AnimationDrawable.
        animationDrawable = (AnimationDrawable) imageView.getDrawable();
    }
    public void setVoice(boolean voice) {
        if (!animationDrawable.isRunning()) animationDrawable.start();
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 500);
        imageView.setVisibility(View.VISIBLE);
    }
}
