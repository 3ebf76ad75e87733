package com.app.pipixiong.livebroadcast.queue;

import android.os.Handler;
import android.os.Looper;

/**
 * A once-a-second tick on the main thread: while started, it sends message 0 to the handler that was
 * set. Receivers pick their own rhythm from the wall clock.
 */
public class SecondTimer {
    private static final long PERIOD_MS = 1000;

    private Handler mainHandler;
    private Handler mHandler;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (mHandler != null) {
                mHandler.sendEmptyMessage(0);
            }
            mainHandler.postDelayed(this, PERIOD_MS);
        }
    };

    /**
     * Starting a running timer does nothing.
     */
    public synchronized void startTimer() {
        if (running) {
            return;
        }
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        running = true;
        mainHandler.postDelayed(tick, PERIOD_MS);
    }

    public synchronized void setmHandler(Handler handler) {
        mHandler = handler;
    }

    /**
     * Stops the ticks and forgets the handler.
     */
    public synchronized void cancelTimer() {
        running = false;
        mHandler = null;
        if (mainHandler != null) {
            mainHandler.removeCallbacks(tick);
        }
    }

    /**
     * Stops the ticks only while they still go to handler.
     */
    public synchronized void cancelTimer(Handler handler) {
        if (mHandler == handler) {
            cancelTimer();
        }
    }
}
