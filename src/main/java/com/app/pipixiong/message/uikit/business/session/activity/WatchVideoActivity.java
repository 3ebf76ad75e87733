/*
 * The player's life follows the surface. onCreate only records the source and registers the
 * activity as the surface callback. surfaceCreated builds a MediaPlayer and prepares it
 * asynchronously, and surfaceDestroyed releases it. The prepared flag is shared by the preparation
 * callback, the tap handler and surfaceDestroyed, and it keeps togglePlay away from a player that
 * is not ready. Playback starts on its own once preparation ends, and the centre icon shows
 * whenever the video is not playing.
 */
package com.app.pipixiong.message.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.pipixiong.databinding.NimWatchVideoActivityBinding;
import com.app.pipixiong.utils.UiUtil;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Plays the video of a video message, from the local file when this device has it, else from its
 * address. A tap on the video pauses or resumes it.
 */
public class WatchVideoActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    private static final String EXTRA_MESSAGE = "message";

    private NimWatchVideoActivityBinding ui;
    /**
     * Chosen once in onCreate. Each new surface prepares a fresh player from it, so coming back to
     * the screen plays from the start.
     */
    private String source;
    private MediaPlayer player;
    private boolean prepared;

    public static void start(Context context, IMMessage message) {
        Intent intent = new Intent(context, WatchVideoActivity.class);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ui = NimWatchVideoActivityBinding.inflate(getLayoutInflater());
        setContentView(ui.getRoot());
        ui.actionbarMenu.setVisibility(View.GONE);
        ui.layoutDownload.setVisibility(View.GONE);
        ui.toolbar.setNavigationOnClickListener(v -> finish());
        IMMessage message = (IMMessage) getIntent().getSerializableExtra(EXTRA_MESSAGE);
        VideoAttachment video = (VideoAttachment) message.getAttachment();
        String path = video.getPath();
        source = path != null && new File(path).exists() ? path : video.getUrl();
        // The duration is divided by 1000 and truncated, so 15300 shows as 15".
        ui.lblVideoTimes.setText(String.format(Locale.US, "%d\"", video.getDuration() / 1000));
        ui.lblVideoFileInfo.setText(Formatter.formatFileSize(this, video.getSize()));
        ui.videoView.getHolder().addCallback(this);
        ui.rlSur.setOnClickListener(v -> togglePlay());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        player = new MediaPlayer();
        player.setDisplay(holder);
        // togglePlay finds the new player not yet playing and starts it, which is why the video
        // plays without a tap.
        player.setOnPreparedListener(mp -> {
            prepared = true;
            togglePlay();
        });
        player.setOnCompletionListener(mp -> ui.videoIcon.setVisibility(View.VISIBLE));
        try {
            player.setDataSource(source);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            UiUtil.toast("视频无法播放");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        player.release();
        player = null;
        // Reset so that a tap between now and the next surfaceCreated returns early instead of
        // reaching the null player.
        prepared = false;
    }

    private void togglePlay() {
        if (!prepared) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
        ui.videoIcon.setVisibility(player.isPlaying() ? View.GONE : View.VISIBLE);
    }
}
