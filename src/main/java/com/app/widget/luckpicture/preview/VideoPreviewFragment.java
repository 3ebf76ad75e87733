/*
 * Shows one video inside the preview pager and plays it only while its page is visible and
 * resumed. onCreateView inflates or reuses the root view, sets up the player and controller in
 * initView, and registers a volume observer; onDestroyView unregisters it and stops playback. The
 * controller's full-screen button starts VideoPrevLandActivity with an absolute position and the
 * playing state. The returned fraction and playing flag are stored in onActivityResult and applied
 * once by the next viewOnResume. Completed seeks start playback and show the controller, so
 * restoring a playing position needs only a seek.
 */
package com.app.widget.luckpicture.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.base.R;
import com.app.common.utils.LogUtil;
import com.app.common.utils.ToastUtil;
import com.app.widget.luckpicture.entity.LocalMedia;
import com.app.widget.misc.HnMediaController;
import com.app.widget.util.AppUtils;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnSeekCompleteListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.io.File;

public class VideoPreviewFragment extends Fragment implements VolumeChangeObserver.VolumeChangeListener {

    public static final String TAG = "VideoPreviewFragment";
    private static final String KEY_MEDIA = "MEDIA";
    /**
     * Request code for the full-screen activity; onActivityResult acts only on results carrying
     * this code together with RESULT_OK.
     */
    public static final int REQ_FULL = 1;

    private PLVideoTextureView mVideoView;
    HnMediaController mMediaController;

    /**
     * Inflated once and kept when the view is recreated, so onCreateView reuses it instead of
     * inflating again.
     */
    private View rootView;
    private LocalMedia localMedia;

    /**
     * Set by onActivityResult after returning from full screen, and cleared by viewOnResume once
     * it has applied percentage and isPlaying.
     */
    private boolean fullBack = false;
    private boolean isPlaying;
    /**
     * Progress fraction returned by the full-screen activity; it is multiplied by the duration to
     * get the seek position.
     */
    private float percentage;

    private VolumeChangeObserver mVolumeChangeObserver;
    private AudioManager mAM;

    public static VideoPreviewFragment newInstance(LocalMedia media) {

        Bundle args = new Bundle();
        // Stored as a Parcelable and read back in onCreate, so the media is restored whenever the
        // fragment is recreated from its arguments.
        args.putParcelable(KEY_MEDIA, media);

        VideoPreviewFragment fragment = new VideoPreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        localMedia = getArguments().getParcelable(KEY_MEDIA);
    }

    /**
     * Safe before the view exists: until then these report not playing and position 0.
     */
    public boolean isPlaying() {
        return mVideoView != null && mVideoView.isPlaying();
    }

    public long getCurrentPosition() {
        return mVideoView != null ? mVideoView.getCurrentPosition() : 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.picture_video_preview, container, false);
        } else {
            // A view can have only one parent, so the kept root view is detached from its old
            // container before being returned again; adding it while still attached would throw.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) parent.removeView(rootView);
        }

        // Runs on every view creation, so options, listeners and the video path are applied again
        // to the reused views.
        initView();
        // Each created view gets a new observer, and onDestroyView unregisters it.
        mVolumeChangeObserver = new VolumeChangeObserver(getActivity());
        mVolumeChangeObserver.setVolumeChangeListener(this);
        mVolumeChangeObserver.registerReceiver();

        return rootView;
    }

    private void initView() {
        mVideoView = findViewById(R.id.video_view);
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

        options.setInteger("accurate-seek", 1);

        options.setInteger("log-level", 0);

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

        // Each completed seek starts playback and shows the controller, whether the seek came from
        // viewOnResume after full screen or from the controller.
        mVideoView.setOnSeekCompleteListener(new PLOnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                LogUtil.d(TAG, "========*** onSeekComplete ");
                mVideoView.start();
                mMediaController.show();
            }
        });
        mVideoView.setOnPreparedListener(new PLOnPreparedListener() {
            @Override
            public void onPrepared(int value) {
                LogUtil.d(TAG, "=========*** onPrepared: " + value);
            }
        });
        if (null != localMedia) {
            mVideoView.setVideoPath(localMedia.getPath());
        }

        mVideoView.setLooping(false);

        // 控制栏
        mMediaController = findViewById(R.id.hn_medial_controller);
        mMediaController.setOnClickSpeedAdjustListener(mOnClickSpeedAdjustListener);
        mAM = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        mMediaController.setOnMuteClickListener(new HnMediaController.OnMenuClickListener() {

            private float vol;

            @Override
            public void onClickMute(boolean isMute) {
                if (isMute) {
                    // Saves the volume as a fraction, e.g. 10 of 15 gives about 0.67, restored on
                    // unmute as round(0.67 × 15) = 10, never below 1.
                    vol = (float) mAM.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) mAM.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    mAM.setStreamVolume (AudioManager.STREAM_MUSIC, -100, AudioManager.FLAG_PLAY_SOUND);
                } else {
                    if (mAM.getStreamMaxVolume(AudioManager.STREAM_MUSIC) == 0) vol = 0.5f;
                    mAM.setStreamVolume (AudioManager.STREAM_MUSIC, Math.max(1, Math.round(vol * mAM.getStreamMaxVolume(AudioManager.STREAM_MUSIC))), AudioManager.FLAG_PLAY_SOUND);
                }
            }

            @Override
            public void onClickFull() {
                // Converts the controller's fraction into an absolute position, e.g. 0.5 × 60000 =
                // 30000. Calling the fragment's own startActivityForResult routes the result back
                // to this fragment's onActivityResult.
                startActivityForResult(VideoPrevLandActivity.newInstance(getActivity(), localMedia, mMediaController.getPercentage() * mVideoView.getDuration(), mVideoView.isPlaying()), REQ_FULL);
            }

            @Override
            public void onSeekTo(long position) {
                mVideoView.seekTo(position);
                LogUtil.d("=====*****====: seekTo: " + position);
            }
        });
        mVideoView.setMediaController(mMediaController);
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
                default:
                    break;
            }
        }
    };

    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            LogUtil.e(TAG, "Error happened, errorCode = " + errorCode);
            if (errorCode == PLOnErrorListener.ERROR_CODE_IO_ERROR) {
                return false;
            }
            if (getActivity() != null && !getActivity().isFinishing()) {
                ToastUtil.show(getActivity(), "播放出错了！");
            }
            // Return true means the error has been handled
            return true;
        }
    };

    private PLOnCompletionListener mOnCompletionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            LogUtil.i(TAG, "Play Completed !");
            mMediaController.refreshProgress();
        }
    };

    private PLOnVideoSizeChangedListener mOnVideoSizeChangedListener = new PLOnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            LogUtil.i(TAG, "onVideoSizeChanged: width = " + width + ", height = " + height);
            if (width > 0 && height > 0) {
                // Height the video takes when scaled to the full root width; multiplying before
                // dividing keeps integer precision. E.g. root 1080×1920 and video 1920×1080 give
                // 1080 × 1080 / 1920 = 607.
                int newHeight = rootView.getMeasuredWidth() * height / width;
                // Half of the unused vertical space minus 90dp, e.g. (1920 − 607) / 2 = 656, minus
                // 270 px at density 3, gives 386. An unmeasured root gives a negative value, which
                // is skipped.
                int temp = (rootView.getMeasuredHeight() - newHeight) / 2 - AppUtils.dip2px(getActivity(), 90);
                if (temp > 0) {
                    // The cast requires the controller's parent to be a RelativeLayout.
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mMediaController.getLayoutParams();
                    lp.bottomMargin = temp;
                    mMediaController.setLayoutParams(lp);
                }
            }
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
    public void onResume() {
        super.onResume();
        // Only the page the pager marks as visible starts playing on resume; neighbouring pages
        // created ahead stay paused.
        if (getUserVisibleHint()) {
            viewOnResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        viewOnPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The pager calls this as pages change, possibly before the view exists, which is why
        // viewOnPause checks for a null view.
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            viewOnResume();
        } else {
            viewOnPause();
        }
    }

    private void viewOnPause() {
        if (null != mVideoView) {
            mVideoView.pause();
        }
    }

    private void viewOnResume() {
        if (fullBack) {
            // Seeks only when the video was playing, e.g. 0.25 × 80000 = 20000; the seek-complete
            // handler then starts playback.
            if (isPlaying) mVideoView.seekTo((long) (percentage * mVideoView.getDuration()));
            if (null != mMediaController && mMediaController.playerIsNoneNull()) {
                // Moves the controller to the returned fraction, passing !isPlaying as the second
                // argument.
                mMediaController.setProgress(percentage, !isPlaying);
            }
            // Cleared so that later resumes take the normal start path instead of reapplying the
            // old position.
            fullBack = false;
        } else {
            if (null != mMediaController && mMediaController.playerIsNoneNull())
                mMediaController.start();
            else if (null != mVideoView) {
                mVideoView.start();
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the observer registered in onCreateView; the player is stopped here, and a
        // later onCreateView configures it again through initView.
        mVolumeChangeObserver.unregisterReceiver();
        mVideoView.stopPlayback();
    }

    private void finish() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    private String bytesToHex(byte[] bytes) {
        try {
            char[] hexArray = "0123456789ABCDEF".toCharArray();
            char[] hexChars = new char[bytes.length * 2];
            for (int j = 0; j < bytes.length; j++) {
                int v = bytes[j] & 0xFF;
                hexChars[j * 2] = hexArray[v >>> 4];
                hexChars[j * 2 + 1] = hexArray[v & 0x0F];
            }
            return new String(hexChars);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private <T extends View> T findViewById(int id) {
        // Looks views up in rootView and returns null before inflation; the generic return type is
        // cast unchecked to whatever view type the caller expects.
        if (rootView != null)
            return rootView.findViewById(id);
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_FULL && resultCode == Activity.RESULT_OK) {
            // Keys match those set in VideoPrevLandActivity.finishFullPreview, with defaults 0 and
            // false. This result arrives before the fragment resumes, so the next viewOnResume
            // sees fullBack.
            percentage = data.getFloatExtra("data", 0);
            isPlaying = data.getBooleanExtra("status", false);
            fullBack = true;
        }
    }

    @Override
    public void onVolumeChanged(int volume) {
        // Passes true for any non-zero volume and false for 0, once the controller exists.
        if (null != mMediaController) {
            mMediaController.setVolIcon(volume != 0);
        }
    }
}
