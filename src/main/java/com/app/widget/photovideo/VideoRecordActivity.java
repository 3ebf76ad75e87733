/*
 * Hold-to-record video capture screen built on the PLShortVideoRecorder SDK. It previews the
 * result in a VideoView and hands the final file path back to the caller. Pressing the progress
 * donut begins a section and releasing it ends one. Recorder callbacks update the shared flags
 * mHasRecord, validDuration, mIsTooShort and mIsComplete. onRecordStopped concatenates the
 * sections, and the save callbacks use those flags to either show the preview or discard the clip.
 * The OK button renames the saved file, tells the media scanner about it and returns its new path
 * through setResult before finishing.
 */
package com.app.widget.photovideo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.VideoView;

import com.app.base.R;
import com.app.common.utils.LogUtil;
import com.app.common.utils.ToastUtil;
import com.app.widget.dialog.CommonDialog;
import com.app.widget.photovideo.util.RecordSettings;
import com.app.widget.photovideo.util.TimeUtil;
import com.app.widget.photovideo.view.DonutProgress;
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.qiniu.pili.droid.shortvideo.PLWatermarkSetting;

import java.io.File;

/**
 * The activity is its own listener for recorder state, clicks, playback completion and
 * concatenation results, so most state changes arrive through these callbacks rather than direct
 * calls.
 */
public class VideoRecordActivity extends Activity implements PLRecordStateListener,
        View.OnClickListener, MediaPlayer.OnCompletionListener, PLVideoSaveListener {

    private static final String TAG = "VideoRecordActivity";
    /**
     * Intent extra for the minimum duration in seconds; the maximum travels under the standard
     * MediaStore.EXTRA_DURATION_LIMIT key.
     */
    private static final String KEY_VIDEO_MIN_DURATION = "VIDEO_MIN_DURATION";

    private DonutProgress mRecordDonut;
    private View mReRecordBtn;
    private View mBackBtn;
    private View mOkBtn;
    private View mRecordTip;
    private TextView mTvTime;
    private View mSwitchCameraBtn;

    private GLSurfaceView mGlSurfaceView;
    private VideoView mVideoView;
    private View mPlayBtn;
    /**
     * A value of -1 means no saved playback position; onPause stores the position while the
     * preview is showing and onResume consumes it and sets it back to -1.
     */
    private int mPositionWhenPaused = -1;

    private OrientationEventListener mOrientationListener;
    private PLShortVideoRecorder mShortVideoRecorder;
    /**
     * Written on the recorder's callback thread and read inside a UI-thread runnable; error codes
     * other than 4 and 5 leave whatever it held before, null at first, which showToast skips.
     */
    private String mRecordErrorMsg;
    private PLCameraSetting mCameraSetting;
    private PLVideoEncodeSetting mVideoEncodeSetting;
    /**
     * Set only by onSaveVideoSuccess, so it stays null until a concatenation succeeds;
     * startPreview and onOkClick read it.
     */
    private String mOutputPath;
    /**
     * Multiplier applied to every recorder duration: the maximum in initVideoRecord and the
     * minimum check in onSectionIncreased.
     */
    private double mRecordSpeed;
    /**
     * Durations are in whole seconds; the defaults are 10 s max and 1 s min.
     */
    private int mMaxRecordTime = 10;
    private int mMinRecordTime = 1;
    private boolean mHasRecord = false; //是否录制过

    private boolean mIsTooShort = false; //是否较短
    private boolean mIsComplete = false; //是否完成录制
    /**
     * True only when the total recorded time reaches the speed-scaled minimum; onSaveVideoSuccess
     * uses it to choose between preview and discard.
     */
    private boolean validDuration = false;

    /**
     * Both durations are in seconds, e.g. buildIntent(ctx, 3, 15) asks for clips between 3 and 15
     * seconds.
     */
    public static Intent buildIntent(Context context, int minDuration, int maxDuration) {
        Intent intent = new Intent(context, VideoRecordActivity.class);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, maxDuration);
        intent.putExtra(KEY_VIDEO_MIN_DURATION, minDuration);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //屏幕方向
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws when the
        // feature is requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_record);

        //获取最大录制时长，超过这个时长就结束录制 默认10秒
        Intent intent = getIntent();
        // The maximum is replaced only when the extra is present, while the minimum silently falls
        // back to 1 second if absent.
        if (intent.hasExtra(MediaStore.EXTRA_DURATION_LIMIT)) {
            mMaxRecordTime = intent.getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, mMaxRecordTime);
        }
        mMinRecordTime = intent.getIntExtra(KEY_VIDEO_MIN_DURATION, 1);

        mRecordDonut = (DonutProgress) findViewById(R.id.dp_record);
        mReRecordBtn = findViewById(R.id.iv_undo);
        mBackBtn = findViewById(R.id.iv_back);
        mOkBtn = findViewById(R.id.iv_ok);
        mRecordTip = findViewById(R.id.tv_record_tip);

        mTvTime = (TextView) findViewById(R.id.tv_time);

        mSwitchCameraBtn = findViewById(R.id.iv_switch_camera);
        mVideoView = (VideoView) findViewById(R.id.video_view);
        mPlayBtn = findViewById(R.id.iv_play);

        // The donut counts in milliseconds, so a 10 second limit becomes 10000.
        mRecordDonut.setTotalTime(mMaxRecordTime * 1000);

        //初始化录制和预览
        initVideoRecord();
        initVideoView();

        //屏幕方向监听
        mOrientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                // The rotation is written into the encode settings only while the donut is not
                // running, so a clip keeps the rotation it started with.
                int rotation = getScreenRotation(orientation);
                boolean start = mRecordDonut.isStart();
                if (!start) {
                    mVideoEncodeSetting.setRotationInMetadata(rotation);
                }
            }
        };
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        }
    }

    // the rotation angle from UI layout to display orientation
    // from display orientation to nature orientation
    private int getScreenRotation(int orientation) {
        int displayOrientation = 0;
        boolean ismPortrait = (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
        // ORIENTATION_UNKNOWN (-1) also satisfies orientation < 45, so an unreadable sensor maps
        // to 0 in portrait; for example 100 degrees maps to 90 in portrait and 180 in landscape.
        if (orientation >= 315 || orientation < 45) {
            displayOrientation = ismPortrait ? 0 : 90;
        } else if (orientation >= 45 && orientation < 135) {
            displayOrientation = ismPortrait ? 90 : 180;
        } else if (orientation >= 135 && orientation < 225) {
            displayOrientation = ismPortrait ? 180 : 270;
        } else if (orientation >= 225 && orientation < 315) {
            displayOrientation = ismPortrait ? 270 : 0;
        }
        return displayOrientation;
    }

    private void initVideoRecord() {
        mShortVideoRecorder = new PLShortVideoRecorder();
        mShortVideoRecorder.setRecordStateListener(this);

        //摄像头相关配置
        mCameraSetting = new PLCameraSetting();
        // Prefers the back camera, then front, then a third facing.
        PLCameraSetting.CAMERA_FACING_ID cameraFacingId = chooseCameraFacingId();
        mCameraSetting.setCameraId(cameraFacingId);
        mCameraSetting.setCameraPreviewSizeRatio(RecordSettings.PREVIEW_SIZE_RATIO_ARRAY[0]);
        mCameraSetting.setCameraPreviewSizeLevel(RecordSettings.PREVIEW_SIZE_LEVEL_ARRAY[3]);

        //视频编码相关配置
        mVideoEncodeSetting = new PLVideoEncodeSetting(this);
        mVideoEncodeSetting.setEncodingSizeLevel(RecordSettings.ENCODING_SIZE_LEVEL_ARRAY[9]);
        mVideoEncodeSetting.setEncodingBitrate(RecordSettings.ENCODING_BITRATE_LEVEL_ARRAY[2]);

        //录制速率和最大录制时间
        mRecordSpeed = RecordSettings.RECORD_SPEED_ARRAY[3];
        PLRecordSetting recordSetting = new PLRecordSetting();
        // The limit is scaled by the speed, e.g. 10 s at a speed of 2.0 gives 20000 ms of recorded
        // time.
        recordSetting.setMaxRecordDuration((long) (mMaxRecordTime * 1000 * mRecordSpeed));
        recordSetting.setVideoCacheDir(RecordSettings.VIDEO_STORAGE_DIR);
        recordSetting.setVideoFilepath(RecordSettings.RECORD_FILE_PATH);

        //麦克风相关配置
        PLMicrophoneSetting microphoneSetting = new PLMicrophoneSetting();

        //音频编码相关配置
        PLAudioEncodeSetting encodeSetting = new PLAudioEncodeSetting();

        PLWatermarkSetting watermarkSetting = null;

        mGlSurfaceView = (GLSurfaceView) findViewById(R.id.gl_surface);
        // prepare binds the camera preview to the GL surface with all settings; the recorder is
        // then resumed and paused by the lifecycle methods below.
        mShortVideoRecorder.prepare(mGlSurfaceView, mCameraSetting, microphoneSetting
                , mVideoEncodeSetting, encodeSetting, watermarkSetting, recordSetting);

        //设置录制速率
        mShortVideoRecorder.setRecordSpeed(mRecordSpeed);

        //长按开始录制
        mRecordDonut.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Cleared on each press so that this press's release can end its own
                        // section.
                        mIsComplete = false;
                        //开始录制
                        if (!mShortVideoRecorder.beginSection()) {
                            showToast(getString(R.string.cannt_record_video));
                        }
                        break;
                    // If onRecordCompleted already ended the section at the time limit,
                    // mIsComplete is true and the release must not end it a second time.
                    case MotionEvent.ACTION_UP:
                        //结束录制
                        if (!mIsComplete)
                            mShortVideoRecorder.endSection();
                        break;
                }
                // Returning true consumes ACTION_DOWN so the matching ACTION_UP is delivered here;
                // other actions, including cancel, fall through without effect.
                return true;
            }
        });

        mReRecordBtn.setOnClickListener(this);
        mBackBtn.setOnClickListener(this);
        mPlayBtn.setOnClickListener(this);

        mRecordDonut.setOnSecondEscaped(new DonutProgress.OnSecondEscapedListener() {
            @Override
            public void onSecondEscaped(long seconds) {
                // The donut reports elapsed whole seconds, which TimeUtil formats for the
                // on-screen timer.
                mTvTime.setText(TimeUtil.secToTime(seconds));
            }
        });

        mOkBtn.setOnClickListener(new View.OnClickListener() {
            private long preTime;

            @Override
            public void onClick(View v) {
                long nowTime = System.currentTimeMillis();
                // preTime starts at 0 so the first tap passes; a second tap 1000 ms later is
                // ignored, one 1600 ms later is accepted.
                if ((nowTime - preTime) > 1500) {
                    preTime = nowTime;
                    onOkClick();
                }
            }
        });

    }

    private void initVideoView() {
        //播放完成后的回调
        mVideoView.setOnCompletionListener(this);
    }

    //是否正在录制
    private void updateRecordingBtns(boolean isRecording) {
        int visible = View.VISIBLE;
        int gone = View.GONE;

        // Only onPause calls this, always with false, which shows the back button and hides the
        // timer.
        mBackBtn.setVisibility(isRecording ? gone : visible);
        mTvTime.setVisibility(isRecording ? visible : gone);
        mRecordDonut.setActivated(isRecording);
    }

    //是否显示预览
    private boolean isPreviewShow() {
        // The null check matters because onDestroy clears mVideoView, and VideoView visibility is
        // the only signal of preview mode.
        return mVideoView != null && mVideoView.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (isPreviewShow()) {
            //判断是否为从暂停中回来
            if (mPositionWhenPaused >= 0) {
                int position = mPositionWhenPaused;
                mPositionWhenPaused = -1;
                mPlayBtn.setVisibility(View.GONE);
                mVideoView.seekTo(position);
                mVideoView.start();
            }
        } else {
            // The donut stays disabled until onReady re-enables it after the recorder resumes, so
            // presses before the camera is ready are ignored.
            mRecordDonut.setEnabled(false);
        }

        mShortVideoRecorder.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (isPreviewShow()) {
            //记录当前时间
            mPositionWhenPaused = mVideoView.getCurrentPosition();
            mVideoView.stopPlayback();
        } else {
            updateRecordingBtns(false); //停止录制
        }

        mShortVideoRecorder.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disabling the listener stops further writes into mVideoEncodeSetting after teardown.
        mOrientationListener.disable();
        //停止录制
        try {
            // Any exception from destroy is swallowed so that mVideoView is still cleared below.
            mShortVideoRecorder.destroy();
        } catch (Exception e) {
        }
        mVideoView = null;
    }

    //重新录制
    private void onClickUndo() {
        // Shared reset path used by the redo button, a failed or too-short save, and a preview
        // with no output path; it drops the last section and restores the capture controls.
        if (isPreviewShow()) stopPreview();
        mShortVideoRecorder.deleteLastSection();
        mRecordDonut.reset();
        mRecordDonut.setVisibility(View.VISIBLE);
        mRecordTip.setVisibility(View.VISIBLE);
        mReRecordBtn.setVisibility(View.GONE);
        mOkBtn.setVisibility(View.GONE);
        mSwitchCameraBtn.setVisibility(View.VISIBLE);
    }

    public void onClickSwitchCamera(View v) {
        mShortVideoRecorder.switchCamera();
    }

    @Override
    public void onReady() {
        // Recorder callbacks may arrive off the main thread, so every view change here is posted
        // through runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRecordDonut.setEnabled(true);
            }
        });
    }

    @Override
    public void onError(int code) {
        // 4: camera error, 5: microphone error
        if (code == 4) {
            mRecordErrorMsg = getString(R.string.camera_config_error);
        } else if (code == 5) {
            mRecordErrorMsg = getString(R.string.micro_config_error);
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(mRecordErrorMsg);
            }
        });
    }

    @Override
    public void onDurationTooShort() {
        // The flag is read later by onSaveVideoSuccess to pick which controls to show.
        mIsTooShort = true;
        LogUtil.d(TAG, "onDurationTooShort");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(getString(R.string.video_is_too_short));
            }
        });
    }

    @Override
    public void onRecordStarted() {
        LogUtil.d(TAG, "onRecordStarted");
        mIsTooShort = false;
        mIsComplete = false;
        // Once the donut is started, the orientation listener stops changing rotation and the
        // timer begins reporting seconds.
        mRecordDonut.start();  //开始记录时间

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRecordDonut.setScaleX(1.2f);
                mRecordDonut.setScaleY(1.2f);
                mRecordTip.setVisibility(View.GONE);
                mSwitchCameraBtn.setVisibility(View.GONE);
                mBackBtn.setVisibility(View.GONE);
                mTvTime.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onRecordStopped() {
        LogUtil.d(TAG, "onRecordStopped");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The donut timer is stopped before the sections are merged.
                mRecordDonut.end();

                // 合并所有的视频段落，内部会回调 onSaveVideoFailed 或者 onSaveVideoSuccess
                mShortVideoRecorder.concatSections(VideoRecordActivity.this);

            }
        });

    }

    @Override
    public void onSectionIncreased(long incDuration, long totalDuration, int sectionCount) {
        mHasRecord = true;
        // With a 1 s minimum and speed 1.0 the total must reach 1000 ms; a total of 800 ms leaves
        // validDuration false.
        this.validDuration = mMinRecordTime * 1000 * mRecordSpeed <= totalDuration;
        LogUtil.d(TAG, "onSectionIncreased, incDuration: " + incDuration
                + ", totalDuration: " + totalDuration + ", sectionCount: " + sectionCount +
                ", validDuration: " + validDuration);
    }

    @Override
    public void onSectionDecreased(long decDuration, long totalDuration, int sectionCount) {
        LogUtil.d(TAG, "onSectionDecreased, decDuration: " + decDuration
                + ", totalDuration: " + totalDuration + ", sectionCount: " + sectionCount);

        // Any section removal clears both flags regardless of how much recorded time remains.
        this.validDuration = false;
        mHasRecord = false;
    }

    @Override
    public void onRecordCompleted() {
        LogUtil.d(TAG, "onRecordCompleted");
        // The flag is set before endSection so the pending ACTION_UP in the touch listener skips
        // its own endSection.
        mIsComplete = true;
        mShortVideoRecorder.endSection();
    }

    private PLCameraSetting.CAMERA_FACING_ID chooseCameraFacingId() {
        if (PLCameraSetting.hasCameraFacing(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK)) {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
        } else if (PLCameraSetting.hasCameraFacing(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT)) {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
        } else if (PLCameraSetting.hasCameraFacing(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD)) {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
        }
        // If no facing is reported at all, the back camera is still requested.
        return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
    }

    private void showToast(String text) {
        // Empty or null text is skipped, for example an error message that was never set.
        if (!TextUtils.isEmpty(text)) {
            ToastUtil.show(this, text);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches the three buttons registered with this as listener; the OK button has its own
        // debounced listener.
        int id = v.getId();
        if (id == R.id.iv_undo) {
            onClickUndo();
        } else if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.iv_play) {
            play();
        }
    }

    private void onOkClick() {
        // Playback is stopped first, since the file it reads is about to be renamed.
        if (isPreviewShow()) mVideoView.stopPlayback();

        // mOutputPath comes from onSaveVideoSuccess; the OK button becomes visible only on that
        // path.
        File videoFile = new File(mOutputPath);

        // Rename the file and tell the media scanner about it
        String newName = videoFile.getParentFile().getAbsolutePath() + File.separator + "hn_"
                + System.currentTimeMillis() + "_" + videoFile.getName();
        File newFile = new File(newName);
        videoFile.renameTo(newFile);
        // KitKat and newer scan the file through MediaScannerConnection; older releases use the
        // scan broadcast instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(this, new String[]{newName}, null, null);
        } else {
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(newFile)));
        }

        Intent intent = new Intent();
        // The caller reads the new path as a String under EXTRA_OUTPUT.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, newName);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void play() {
        if (mVideoView != null) {
            mVideoView.start();
            mPlayBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // With a recorded section, back asks for confirmation; the right button deletes the last
        // section and finishes, while cancel and the left button do nothing.
        if (mHasRecord) {
            CommonDialog.createDialogWith2ButtonWithTitle(this,
                    R.string.dialog_tip, R.string.pv_sure_to_quit_and_delete_video,
                    R.string.pv_cancel,
                    R.string.pv_quit,
                    new CommonDialog.OnClickFor2ButtonListener() {
                        @Override
                        public void onCancel() {
                            onClickLeftButton();
                        }

                        @Override
                        public void onClickRightButton() {
                            mShortVideoRecorder.deleteLastSection();
                            finish();
                        }

                        @Override
                        public void onClickLeftButton() {

                        }
                    }).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so AUDIO_SERVICE is fetched from the application context; every
        // other service lookup goes to the normal base context.
        super.attachBaseContext(new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                if (Context.AUDIO_SERVICE.equals(name))
                    return getApplicationContext().getSystemService(name);
                return super.getSystemService(name);
            }

        });
    }

    private void startPreview() {
        showPreview(true);
        // Without a saved path there is nothing to play, so it falls back to the reset path
        // instead.
        if (TextUtils.isEmpty(mOutputPath)) {
            onClickUndo();
        } else {
            mVideoView.setVideoPath(mOutputPath);
            mVideoView.start();
        }
    }

    private void stopPreview() {
        showPreview(false);
        mVideoView.stopPlayback();
    }

    private void showPreview(boolean isShow) {
        // Swaps the camera surface and the player; the play button is hidden either way and
        // reappears only from onCompletion.
        mGlSurfaceView.setVisibility(isShow ? View.GONE : View.VISIBLE);
        mVideoView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mPlayBtn.setVisibility(View.GONE);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The play button is shown only while the preview is still visible, so a finish after a
        // reset does not show it.
        if (isPreviewShow()) {
            mPlayBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSaveVideoSuccess(String videoPath) {
        LogUtil.d(TAG, "onSaveVideoSuccess: " + videoPath);
        // Stored on the callback thread before the UI work is posted.
        mOutputPath = videoPath;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A valid length with mIsTooShort false hides the donut and tip and shows redo and
                // OK, then plays the clip; if mIsTooShort is true the capture controls stay
                // visible.
                if (VideoRecordActivity.this.validDuration) {
                    mRecordDonut.setScaleX(1f);
                    mRecordDonut.setScaleY(1f);

                    mRecordDonut.reset();
                    mRecordDonut.setVisibility(mIsTooShort ? View.VISIBLE : View.GONE);
                    mRecordTip.setVisibility(mIsTooShort ? View.VISIBLE : View.GONE);
                    mReRecordBtn.setVisibility(mIsTooShort ? View.GONE : View.VISIBLE);
                    mOkBtn.setVisibility(mIsTooShort ? View.GONE : View.VISIBLE);
                    mSwitchCameraBtn.setVisibility(mIsTooShort ? View.VISIBLE : View.GONE);
                    mBackBtn.setVisibility(View.VISIBLE);
                    mTvTime.setVisibility(View.GONE);

                    startPreview();
                } else {
                    mTvTime.setVisibility(View.GONE);

                    // 弹窗
                    ToastUtil.show(VideoRecordActivity.this, "最低录制时长不低于" + mMinRecordTime + "秒");

                    // 执行删除
                    onClickUndo();
                }
            }
        });
    }

    @Override
    public void onSaveVideoFailed(int errorCode) {
        LogUtil.d(TAG, "onSaveVideoFailed: " + errorCode);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A failed merge shows the error and returns to the capture state through the same
                // reset path.
                showToast(getString(R.string.record_failed));

                onClickUndo();
            }
        });
    }

    @Override
    public void onSaveVideoCanceled() {

    }

    @Override
    public void onProgressUpdate(float percentage) {

    }

    @Override
    public void onSectionRecording(long sectionDurationMs, long videoDurationMs, int sectionCount) {

    }
}
