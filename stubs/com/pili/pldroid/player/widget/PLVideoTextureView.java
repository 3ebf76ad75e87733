/*
 * Stand-in for PLDroidPlayer's PLVideoTextureView (com.pili.pldroid.player.widget), shipped as a
 * jar with native code that no registry here serves: a frame around android.widget.VideoView that
 * passes the app's calls and listeners through. Options, aspect ratio and speed are kept only.
 */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnSeekCompleteListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

import java.util.HashMap;

public class PLVideoTextureView extends FrameLayout implements IMediaController.MediaPlayerControl {

    private final VideoView video;
    private MediaPlayer player;
    private View bufferingIndicator;
    private View coverView;
    private boolean looping;
    private PLOnSeekCompleteListener seekListener;
    private PLOnVideoSizeChangedListener sizeListener;
    private PLOnPreparedListener preparedListener;
    private AVOptions options;
    private int aspectRatio;
    private int speed = AVOptions.SPEED_NORMAL;

    public PLVideoTextureView(Context context) {
        this(context, null);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        video = new VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        video.setOnPreparedListener(mp -> {
            player = mp;
            mp.setLooping(looping);
            mp.setOnSeekCompleteListener(m -> {
                if (seekListener != null) seekListener.onSeekComplete();
            });
            mp.setOnVideoSizeChangedListener((m, w, h) -> {
                if (sizeListener != null) sizeListener.onVideoSizeChanged(w, h);
            });
            if (bufferingIndicator != null) bufferingIndicator.setVisibility(GONE);
            // Reports 0 as the prepared time in this stub; PLDroidPlayer passes the time that
            // preparation took.
            if (preparedListener != null) preparedListener.onPrepared(0);
        });
    }

    public void setBufferingIndicator(View view) {
        bufferingIndicator = view;
    }

    public void setCoverView(View view) {
        coverView = view;
    }

    /**
     * Options, aspect ratio and speed are only kept in this stub; PLDroidPlayer's view applies
     * them to playback.
     */
    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    public void setDisplayAspectRatio(int ratio) {
        aspectRatio = ratio;
    }

    public void setPlaySpeed(int speed) {
        this.speed = speed;
    }

    public void setOnInfoListener(PLOnInfoListener l) {
        video.setOnInfoListener((mp, what, extra) -> {
            l.onInfo(what, extra);
            return true;
        });
    }

    public void setOnErrorListener(PLOnErrorListener l) {
        video.setOnErrorListener((mp, what, extra) -> l.onError(what));
    }

    public void setOnCompletionListener(PLOnCompletionListener l) {
        video.setOnCompletionListener(mp -> l.onCompletion());
    }

    public void setOnPreparedListener(PLOnPreparedListener l) {
        preparedListener = l;
    }

    public void setOnSeekCompleteListener(PLOnSeekCompleteListener l) {
        seekListener = l;
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener l) {
        sizeListener = l;
    }

    public void setMediaController(IMediaController controller) {
        if (controller != null) controller.setMediaPlayer(this);
    }

    public void setVideoPath(String path) {
        if (bufferingIndicator != null) bufferingIndicator.setVisibility(VISIBLE);
        video.setVideoPath(path);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) player.setLooping(looping);
    }

    /**
     * Always an empty map in this stub; PLDroidPlayer returns the stream's metadata.
     */
    public HashMap<String, String> getMetadata() {
        return new HashMap<>();
    }

    @Override
    public void start() {
        if (coverView != null) coverView.setVisibility(GONE);
        video.start();
    }

    @Override
    public void pause() {
        video.pause();
    }

    public void stopPlayback() {
        video.stopPlayback();
        player = null;
    }

    @Override
    public long getDuration() {
        return video.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return video.getCurrentPosition();
    }

    @Override
    public void seekTo(long pos) {
        video.seekTo((int) pos);
    }

    @Override
    public boolean isPlaying() {
        return video.isPlaying();
    }
}
