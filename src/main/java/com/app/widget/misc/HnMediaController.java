/*
 * Builds a horizontal bar in code with, in order, play/pause, a seek bar, a normal-speed label, a
 * mute toggle and a full-screen label, all driven by the MediaPlayerControl it is handed.
 * setMediaPlayer stores the player and calls show, which starts a self-reposting ticker that
 * copies the playback position onto the seek bar while the player plays. Seeks made on the bar are
 * turned back into a position and go to the menu listener when one is set, otherwise to the
 * player; the other buttons only notify their listeners.
 */
package com.app.widget.misc;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pili.pldroid.player.IMediaController;

/**
 * Control bar of the video previews: play/pause, a seek bar kept in step with the player, normal
 * speed, mute and full screen. The video view hands it its player through
 * {@link #setMediaPlayer}.
 */
public class HnMediaController extends LinearLayout implements IMediaController {

    /**
     * Seek bar range: progress runs 0 to MAX, so a position is kept in thousandths of the
     * duration.
     */
    private static final int MAX = 1000;

    private final ImageView playButton;
    private final SeekBar seekBar;
    private final ImageView muteButton;
    private MediaPlayerControl player;
    private OnClickSpeedAdjustListener speedListener;
    private OnMenuClickListener menuListener;
    /**
     * The mute button flips this and setVolIcon overwrites it; it reaches playback only through
     * the menu listener's onClickMute.
     */
    private boolean muted;

    /**
     * Refreshes the bar and reposts itself every 500ms while the player plays; once playback stops
     * it runs a last time and ends, until show or start posts it again.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            refreshProgress();
            if (player != null && player.isPlaying()) {
                postDelayed(this, 500);
            }
        }
    };

    public HnMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        playButton = button(android.R.drawable.ic_media_play);
        // The play branch goes through start so the bar is shown and the ticker restarted along
        // with playback.
        playButton.setOnClickListener(v -> {
            if (player == null) {
                return;
            }
            if (player.isPlaying()) {
                player.pause();
            } else {
                start();
            }
            updatePlayIcon();
        });
        seekBar = new SeekBar(context);
        seekBar.setMax(MAX);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Seeks only when the finger lifts, so dragging the thumb does not seek on every
                // step.
                seekToProgress();
            }
        });
        // Zero width with weight 1 gives the seek bar whatever width the fixed-size controls
        // leave.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView normalSpeed = text("1x");
        normalSpeed.setOnClickListener(v -> {
            if (speedListener != null) {
                speedListener.onClickNormal();
            }
        });
        muteButton = button(android.R.drawable.ic_lock_silent_mode_off);
        muteButton.setOnClickListener(v -> {
            muted = !muted;
            // setVolIcon sets muted to the negation of its argument, so the flag just toggled
            // stays as it is while the icon swaps.
            setVolIcon(!muted);
            if (menuListener != null) {
                menuListener.onClickMute(muted);
            }
        });
        TextView full = text("全屏");
        full.setOnClickListener(v -> {
            if (menuListener != null) {
                menuListener.onClickFull();
            }
        });
    }

    private ImageView button(int icon) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(icon);
        // Square 40dp icon area, e.g. 120px at density 3.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        addView(view, new LayoutParams(size, size));
        return view;
    }

    private TextView text(String label) {
        TextView view = new TextView(getContext());
        view.setText(label);
        view.setTextColor(Color.WHITE);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        addView(view);
        return view;
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        this.player = player;
        show();
    }

    /** Shows the bar and keeps its progress moving while the player plays. */
    @Override
    public void show() {
        setVisibility(VISIBLE);
        updatePlayIcon();
        // Removing before posting keeps a single ticker chain however often show is called.
        removeCallbacks(ticker);
        post(ticker);
    }

    public boolean playerIsNoneNull() {
        return player != null;
    }

    public void start() {
        if (player != null) {
            player.start();
            show();
        }
    }

    /** Moves the bar to the player's position. */
    public void refreshProgress() {
        if (player != null && player.getDuration() > 0) {
            // Multiplies before dividing so whole-number division keeps precision: 30000 of 120000
            // gives 1000*30000/120000 = 250. A duration of zero or less skips the update rather
            // than divide by zero.
            seekBar.setProgress((int) (MAX * player.getCurrentPosition() / player.getDuration()));
        }
        updatePlayIcon();
    }

    /** The bar's position as a fraction of the video, 0 to 1. */
    public float getPercentage() {
        return seekBar.getProgress() / (float) MAX;
    }

    public void setProgress(float fraction) {
        setProgress(fraction, false);
    }

    /** Moves the bar to the fraction, and with seek also moves the player there. */
    public void setProgress(float fraction, boolean seek) {
        // Clamps to 0..1 before scaling, so 1.4 becomes 1000 and -0.2 becomes 0.
        seekBar.setProgress((int) (MAX * Math.max(0, Math.min(1, fraction))));
        if (seek) {
            seekToProgress();
        }
    }

    private void seekToProgress() {
        if (player == null) {
            return;
        }
        // Turns the bar's fraction back into the player's duration units: progress 250 on a 120000
        // duration gives 30000.
        long position = (long) (getPercentage() * player.getDuration());
        // A menu listener takes over seeking entirely; the player is sought directly only when
        // none is set.
        if (menuListener != null) {
            menuListener.onSeekTo(position);
        } else {
            player.seekTo(position);
        }
    }

    /** Shows the sound-on or the muted icon. */
    public void setVolIcon(boolean soundOn) {
        muted = !soundOn;
        muteButton.setImageResource(soundOn ? android.R.drawable.ic_lock_silent_mode_off
                : android.R.drawable.ic_lock_silent_mode);
    }

    private void updatePlayIcon() {
        playButton.setImageResource(player != null && player.isPlaying()
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public void setOnClickSpeedAdjustListener(OnClickSpeedAdjustListener listener) {
        speedListener = listener;
    }

    public void setOnMuteClickListener(OnMenuClickListener listener) {
        menuListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticker from reposting after the view leaves the window.
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }

    /** Hears the normal-speed button. */
    public interface OnClickSpeedAdjustListener {
        void onClickNormal();
    }

    /** Hears mute, full screen and seeks. */
    public interface OnMenuClickListener {
        void onClickMute(boolean isMute);

        void onClickFull();

        void onSeekTo(long position);
    }
}
