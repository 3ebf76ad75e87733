/*
 * Plays one local video full screen. VideoPreviewFragment opens it with an absolute start position
 * and a playing flag, and it returns the controller's progress fraction and the live playing state
 * as its result. onCreate reads the extras, initView sets up the texture video view and the
 * controller, and then a volume observer is registered so the mute icon follows the system volume.
 * Once the player is prepared it seeks to the start position, and each completed seek starts
 * playback and shows the controller. onPause records whether the video was playing and onResume
 * restores that state; the first pause also seeks to the start position.
 */
package com.app.widget.luckpicture.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.app.base.R;
import com.app.common.utils.LogUtil;
import com.app.common.utils.ToastUtil;
import com.app.widget.luckpicture.entity.LocalMedia;
import com.app.widget.misc.HnMediaController;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnSeekCompleteListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.io.File;
import java.io.Serializable;

public class VideoPrevLandActivity extends Activity implements VolumeChangeObserver.VolumeChangeListener {

    public static final String TAG = "VideoPreviewFragment";
    private PLVideoTextureView mVideoView;
    private HnMediaController mMediaController;

    /**
     * Media to play, read from the intent; when it is absent, initView sets no video path.
     */
    private LocalMedia localMedia;
    /**
     * True until viewOnPause first runs; only that first call also seeks to startPosition, so a
     * screen opened paused still lands on the position handed in.
     */
    private boolean first = true;

    private static final String KEY_MEDIA = "MEDIA";
    private static final String KEY_IS_PLAYING = "KEY_IS_PLAYING";
    private static final String KEY_PERCENAGE = "KEY_PERCENAGE";
    /**
     * Starts as the playing flag from the intent and is overwritten in each onPause with the
     * view's real state, which onResume uses to choose between resuming and pausing.
     */
    private boolean isPlaying;
    /**
     * Absolute position in milliseconds, held as a float because it arrives as fraction ×
     * duration; it is cast to long for each seek.
     */
    private float startPosition;

    private VolumeChangeObserver mVolumeChangeObserver;
    private AudioManager mAM;

    // 屏幕旋转
    public static Intent newInstance(Context context, LocalMedia media, float startPosition, boolean isPlaying) {
        // The caller passes fraction × duration, an absolute position such as
        // 0.25 × 120000 = 30000, not a fraction.
        Intent intent = new Intent(context, VideoPrevLandActivity.class);
        // LocalMedia is put in as Serializable, so the cast succeeds only if it implements that
        // interface; the keys must match those read in onCreate.
        intent.putExtra(KEY_MEDIA, (Serializable) media);
        intent.putExtra(KEY_PERCENAGE, startPosition);
        intent.putExtra(KEY_IS_PLAYING, isPlaying);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview_land);
        // Missing extras fall back to null media, not playing, and position 0.
        localMedia = (LocalMedia) getIntent().getSerializableExtra(KEY_MEDIA);
        isPlaying = getIntent().getBooleanExtra(KEY_IS_PLAYING, false);
        startPosition = getIntent().getFloatExtra(KEY_PERCENAGE, 0f);
        initView();
        // Registered after initView because onVolumeChanged calls mMediaController without a null
        // check, so the controller has to exist before any volume callback.
        mVolumeChangeObserver = new VolumeChangeObserver(this);
        mVolumeChangeObserver.setVolumeChangeListener(this);
        mVolumeChangeObserver.registerReceiver();
    }

    private void initView() {
        ImageView ivMenuToggleFull = (ImageView) findViewById(R.id.iv_menu_toggle_full);
        // Shows the full-screen toggle in its off state on this screen.
        ivMenuToggleFull.setImageResource(R.drawable.ic_full_off);
        mVideoView = (PLVideoTextureView) findViewById(R.id.video_view);
        View loadingView = findViewById(R.id.ll_loading_view);
        mVideoView.setBufferingIndicator(loadingView);
        View mCoverView = findViewById(R.id.CoverView);
        mVideoView.setCoverView(mCoverView);

        AVOptions options = new AVOptions();
        // the unit of timeout is ms
        options.setInteger("timeout", 10 * 1000);
        // 0 -> software decoding
        options.setInteger("mediacodec", 0);
        // Some optimization with buffering mechanism when be set to 1
        options.setInteger("live-streaming", 0);

        // Requests exact seeks so that the seek to startPosition lands on the position the
        // portrait view reported.
        options.setInteger("accurate-seek", 1);

        options.setInteger("log-level", 0);

        // Decoder cache folder under the external storage root, handed to the player through the
        // cache-dir option.
        String decodeCacheDir = Environment.getExternalStorageDirectory() +
                File.separator +
                "com.app.pipixiong/cache_video/";
        options.setString("cache-dir", decodeCacheDir);

        mVideoView.setAVOptions(options);

        mVideoView.setDisplayAspectRatio(1);

        // Set some listeners
        mVideoView.setOnInfoListener(mOnInfoListener);
        mVideoView.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
        mVideoView.setOnCompletionListener(mOnCompletionListener);
        mVideoView.setOnErrorListener(mOnErrorListener);

        // Seeks to the position handed in. Because startPosition is absolute, dividing by
        // duration gives the controller its fraction, e.g. 30000 / 120000 = 0.25.
        mVideoView.setOnPreparedListener(new PLOnPreparedListener() {
            @Override
            public void onPrepared(int value) {
                // 偏移至上次观看的位置
                mVideoView.seekTo((long) startPosition);
                LogUtil.d("=====*****====: seekTo: " + startPosition + ", max: " + mVideoView.getDuration());
                mMediaController.setProgress(startPosition / mVideoView.getDuration());
            }
        });
        mVideoView.setOnSeekCompleteListener(new PLOnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                // Runs after every completed seek, including the one in onPrepared, the first
                // viewOnPause and user seeks through onSeekTo, so each of them resumes playback
                // and brings up the controller.
                mVideoView.start();
                mMediaController.show();
                LogUtil.d("=====*****====: onSeekComplete");
            }
        });

        if (null != localMedia) {
            mVideoView.setVideoPath(localMedia.getPath());
        }

        mVideoView.setLooping(false);

        // 控制栏
        mMediaController = (HnMediaController) findViewById(R.id.hn_medial_controller);
        mMediaController.setOnClickSpeedAdjustListener(mOnClickSpeedAdjustListener);
        mAM = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mMediaController.setOnMuteClickListener(new HnMediaController.OnMenuClickListener() {

            // Fraction of the maximum music volume saved when muting, kept in this listener so
            // unmuting can restore the same level; it stays 0 until the first mute.
            private float vol;

            @Override
            public void onClickMute(boolean isMute) {
                LogUtil.d("========xxxxx, mute: " + isMute + ", " + mAM.getStreamVolume(AudioManager.STREAM_MUSIC) + ", max: " + mAM.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                if (isMute) {
                    // Float division keeps the fraction, e.g. 6 of 15 gives 0.4 rather than the
                    // integer 0.
                    vol = (float) mAM.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) mAM.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    // A negative index is passed as the muted level; unmuting works only from the
                    // saved fraction.
                    mAM.setStreamVolume (AudioManager.STREAM_MUSIC, -100, AudioManager.FLAG_PLAY_SOUND);
                } else {
                    // With a maximum of 0 the saved fraction cannot be scaled, so 0.5 is used, and
                    // the max below still raises the result to 1.
                    if (mAM.getStreamMaxVolume(AudioManager.STREAM_MUSIC) == 0) vol = 0.5f;
                    // Restores round(vol × max) but never less than 1, e.g. 0.4 × 15 = 6, while
                    // unmuting before any mute gives round(0 × 15) = 0 and therefore 1.
                    mAM.setStreamVolume (AudioManager.STREAM_MUSIC, Math.max(1, Math.round(vol * mAM.getStreamMaxVolume(AudioManager.STREAM_MUSIC))), AudioManager.FLAG_PLAY_SOUND);
                }
            }

            @Override
            public void onClickFull() {
                // The controller's full-screen button leaves this screen with the current state,
                // just like the back arrow.
                finishFullPreview();
            }

            @Override
            public void onSeekTo(long position) {
                // Seeks asked for by the controller also end in the seek-complete handler, which
                // restarts playback.
                mVideoView.seekTo(position);
                LogUtil.d("=====*****====: seekTo: " + position);
            }
        });
        mVideoView.setMediaController(mMediaController);

        findViewById(R.id.left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFullPreview();
            }
        });
    }

    /**
     * Returns the controller's progress fraction under "data" and the view's live playing state
     * under "status", the keys VideoPreviewFragment.onActivityResult reads. The result is set
     * before finish so that it reaches the caller. Leaving by the system back key skips this
     * method, so the caller gets the default canceled result and keeps its own state.
     */
    private void finishFullPreview() {
        Intent intent = new Intent();
        // 记录当前播放状态
        intent.putExtra("data", mMediaController.getPercentage());
        intent.putExtra("status", mVideoView.isPlaying());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only if the video was playing, as given by the intent on first start or recorded
        // by the last onPause; otherwise it pauses, and the first such pause also seeks to
        // startPosition.
        if (isPlaying) viewOnResume();
        else viewOnPause();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Read before pausing, since after pause() the view no longer reports playing.
        isPlaying = mVideoView.isPlaying();
        if (isPlaying) {
            viewOnPause();
        }
    }

    private void viewOnPause() {
        mVideoView.pause();
        if (first) {
            first = false;
            mVideoView.seekTo((long) startPosition);
        }
    }

    private void viewOnResume() {
        // When mMediaController.playerIsNoneNull() returns true, playback starts through the
        // controller; otherwise it starts directly on the view.
        if (mMediaController.playerIsNoneNull()) {
            mMediaController.start();
        } else {
            mVideoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in onCreate and stops the player together with the
        // screen.
        mVolumeChangeObserver.unregisterReceiver();
        mVideoView.stopPlayback();
    }

    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            LogUtil.d(TAG, "OnInfo, what = " + what + ", extra = " + extra);
            switch (what) {
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_START:
                    LogUtil.d("============ MEDIA_INFO_BUFFERING_START");
                    break;
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_END:
                    LogUtil.d("============ MEDIA_INFO_BUFFERING_END");
                    break;
                case 340: // metadata available
                    LogUtil.i(TAG,mVideoView.getMetadata().toString());
                    break;
            }
        }
    };

    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            LogUtil.e(TAG, "Error happened, errorCode = " + errorCode);
            // An IO error is reported as not handled and shows no toast; every other code shows a
            // toast unless the activity is finishing.
            if (errorCode == PLOnErrorListener.ERROR_CODE_IO_ERROR) {
                return false;
            }
            if (!isFinishing()) {
                ToastUtil.show(VideoPrevLandActivity.this, "播放出错了！");
            }
            // Return true means the error has been handled
            return true;
        }
    };

    private PLOnCompletionListener mOnCompletionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            LogUtil.i(TAG, "Play Completed !");
            // Updates the controller's progress once playback ends, since looping is off.
            mMediaController.refreshProgress();
        }
    };

    private PLOnVideoSizeChangedListener mOnVideoSizeChangedListener = new PLOnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            LogUtil.i(TAG, "onVideoSizeChanged: width = " + width + ", height = " + height);
        }
    };

    /**
     * 点击正常速度的回调
     */
    private HnMediaController.OnClickSpeedAdjustListener mOnClickSpeedAdjustListener = new HnMediaController.OnClickSpeedAdjustListener() {
        @Override
        public void onClickNormal() {
            mVideoView.setPlaySpeed(AVOptions.SPEED_NORMAL);
        }
    };

    @Override
    public void onVolumeChanged(int volume) {
        // Passes true for any non-zero volume and false for 0.
        mMediaController.setVolIcon(volume != 0);
    }
}
