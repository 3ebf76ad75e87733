/*
 * Records a short video with a camera preview, lets the user review it, optionally pick a cover
 * image and a main flag, and returns the saved path to the caller. Pressing the record control
 * begins a recorder section, and pressing again or reaching the time limit ends it. When the
 * recorder reports that recording stopped, the sections are concatenated, and this activity, as
 * the save listener, gets the file path and switches to playback preview. The OK path renames the
 * file, has the media scanner index it, trims it if it runs past the limit, and finishes with the
 * result. Flags such as isRecording, mIsComplete, validDuration and mHasRecord are shared between
 * the recorder callbacks and the click handlers, so their order matters.
 */
package com.app.widget.luckpicture.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.app.base.R;
import com.app.common.utils.FileUtil;
import com.app.common.utils.LogUtil;
import com.app.common.utils.ToastUtil;
import com.app.widget.dialog.CommonDialog;
import com.app.widget.dialog.LoadingDialog;
import com.app.widget.luckpicture.PictureSelector;
import com.app.widget.luckpicture.config.PictureMimeType;
import com.app.widget.luckpicture.entity.LocalMedia;
import com.app.widget.luckpicture.widget.CoverSettingDialog;
import com.app.widget.luckpicture.widget.VideoRecordProgress;
import com.app.widget.permission.RuntimeRationale;
import com.app.widget.photovideo.util.RecordSettings;
import com.app.widget.photovideo.util.TimeUtil;
import com.app.widget.util.AppUtils;
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTrimmer;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own recorder state listener, click listener and concat-save listener, so the
 * recorder, the buttons and the save step all report back into the same fields.
 */
public class SupplyVideoRecordActivity extends Activity
        implements PLRecordStateListener, View.OnClickListener, PLVideoSaveListener {
    private static final String TAG = "VideoRecordActivity";

    /**
     * Extra keys used by buildIntent and read back in onCreate; the maximum duration travels under
     * the platform's MediaStore duration-limit key instead.
     */
    private static final String KEY_VIDEO_MIN_DURATION = "VIDEO_MIN_DURATION";
    private static final String KEY_CHOOSE_COVER = "CHOOSE_COVER";
    private static final String KEY_SET_MAIN = "SET_MAIN";
    /**
     * Request code for the edit screen; onActivityResult matches it to tell edit results apart
     * from the cover picker's results.
     */
    private static final int REQ_EDIT_VIDEO = 0x01;
    public static final String VIDEO_STORAGE_DIR = Environment.getExternalStorageDirectory() + "/ShortVideo/";

    /**
     * Builds the launch intent; both durations are in seconds, because onCreate and later code
     * multiply them by 1000 to get milliseconds.
     */
    public static Intent buildIntent(Context context, int minDuration, int duration,
                                     boolean chooseCover, boolean setMain) {
        Intent i = new Intent(context, SupplyVideoRecordActivity.class);
        i.putExtra(MediaStore.EXTRA_DURATION_LIMIT, duration);
        i.putExtra(KEY_VIDEO_MIN_DURATION, minDuration);
        i.putExtra(KEY_CHOOSE_COVER, chooseCover);
        i.putExtra(KEY_SET_MAIN, setMain);
        return i;
    }

    /**
     * Maximum length in seconds; drives the progress ring's total, the recorder's max duration and
     * the trim threshold in saveSuccess.
     */
    private int mMaxRecordTime = 10; // 10s
    private int mMinRecordTime = 1; // 1s
    /**
     * Speed factor read from RecordSettings in initVideoRecord; it scales both the max-duration
     * setting and the minimum-duration check.
     */
    private double mRecordSpeed;
    /**
     * Path of the concatenated or edited video; set by onSaveVideoSuccess or by the edit result,
     * and read by preview, edit and save.
     */
    private String mOutputPath;
    /**
     * Keeps the last mapped error text; codes with no mapping leave it as it was, and showToast
     * skips it while it is still null.
     */
    private String mRecordErrorMsg;
    private FrameLayout flContainer;
    private VideoRecordProgress mRecordDonut;
    private View mReRecordBtn;
    private View mBackBtn;
    private View mOkBtn;
    private View mPlayBtn;
    private GLSurfaceView mGlSurfaceView;
    private VideoView mVideoView;

    private CheckedTextView cbFlashLight;
    private View mSwitchCameraBtn;

    private TextView mTvTime;
    private View llBottom;
    private View llBottomOK;
    private View rlTopBar;

    /**
     * Created in initVideoRecord during onCreate, so every later lifecycle and click method
     * assumes it is non-null.
     */
    private PLShortVideoRecorder mShortVideoRecorder;
    private PLCameraSetting mCameraSetting;
    private PLVideoEncodeSetting mVideoEncodeSetting;
    /**
     * Becomes true once a section is added and false when one is deleted; onBackPressed uses it to
     * decide between a discard prompt and a plain exit.
     */
    private boolean mHasRecord = false;

    private OrientationEventListener mOrientationListener;
    /**
     * True between a successful beginSection and the matching endSection; blocks camera switching
     * and orientation updates meanwhile.
     */
    private boolean isRecording;
    private View llTime;
    RadioGroup rgAspect;
    private FrameLayout flRoot;
    private View vDot;
    private TextView tvTotalTime;
    private View vBottomOKMask;
    /**
     * Controls kept upright by rotateViews as the device turns.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * Encoding size matching the chosen aspect ratio; 9:16 uses the 720P_3 level, 3:4 the 720P_2
     * level and 1:1 the 720P_1 level.
     */
    private PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL encodingSizeLevel =
            PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_720P_3;
    /**
     * Together with setMain, decides in onOkClick whether the cover-setting dialog is shown or the
     * video is saved at once.
     */
    private boolean chooseCover = false;
    private boolean setMain = false;

    /**
     * Cover and main-flag choices passed back to the caller; showUndoPrompt clears all three when
     * the recording is discarded.
     */
    private boolean isMain;
    private String albumPath;
    private LocalMedia localMedia;
    /**
     * 1为9:16，2为3:4，3为1:1
     */
    private int rationFlag = 1;
    /**
     * Set by the orientation listener when the mapped rotation is 90 or 270; onClickRecordButton
     * uses it to size the preview container for landscape.
     */
    private boolean origentagtionLand = false;
    /**
     * Set by stopViewPlay only when playback was paused while the cover dialog was not showing.
     */
    private boolean needResumePlay = false;

    /**
     * Set when the recorder reports a too-short section and cleared when a new recording starts;
     * onSaveVideoSuccess uses it to pick which bars to show.
     */
    private boolean mIsTooShort = false;
    /**
     * Marks that the recorder hit its max duration and already ended the section, so a later tap
     * does not end it a second time.
     */
    private boolean mIsComplete = false;
    /**
     * Whether the total recorded length meets the minimum; decides in onSaveVideoSuccess between
     * preview and discard.
     */
    private boolean validDuration = false;
    /**
     * Total recorded length in milliseconds from the last section-increase callback; used for the
     * time label and the edit screen.
     */
    private long videoTotalDuration;
    /**
     * Lets stopViewPlay avoid marking playback for resume while the cover dialog is up.
     */
    private boolean isAublumSettingDialogShowing = false;

    /**
     * Reads the options from the intent, binds views and listeners, prepares the recorder, and
     * starts the orientation listener; initVideoRecord must run before the aspect and orientation
     * listeners fire, since they use mVideoEncodeSetting and mShortVideoRecorder.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supply_video_record);

        chooseCover = getIntent().getBooleanExtra(KEY_CHOOSE_COVER, false);
        setMain = getIntent().getBooleanExtra(KEY_SET_MAIN, false);

        // The max duration is replaced only when the extra is present, so the 10-second default
        // holds otherwise; the minimum falls back to 1 second.
        if (getIntent().hasExtra(MediaStore.EXTRA_DURATION_LIMIT)) {
            mMaxRecordTime = getIntent().getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, mMaxRecordTime);
        }
        mMinRecordTime = getIntent().getIntExtra(KEY_VIDEO_MIN_DURATION, 1);

        flContainer = (FrameLayout) findViewById(R.id.fl_container);
        mGlSurfaceView = (GLSurfaceView) findViewById(R.id.gl_surface);
        mVideoView = (VideoView) findViewById(R.id.video_view);
        mPlayBtn = findViewById(R.id.iv_play);
        mRecordDonut = (VideoRecordProgress) findViewById(R.id.custom_view_record_progress);
        mReRecordBtn = findViewById(R.id.iv_undo);
        mBackBtn = findViewById(R.id.iv_back);
        mOkBtn = findViewById(R.id.iv_ok);
        mTvTime = (TextView) findViewById(R.id.tv_record_tip_or_time);
        mSwitchCameraBtn = findViewById(R.id.iv_switch_camera);
        llBottom = findViewById(R.id.ll_bottom);
        llBottomOK = findViewById(R.id.ll_bottom_ok);
        rlTopBar = findViewById(R.id.rl_top_bar);
        rgAspect = (RadioGroup) findViewById(R.id.rg_aspect);
        flRoot = (FrameLayout) findViewById(R.id.fl_root);
        vDot = findViewById(R.id.v_dot);
        tvTotalTime = (TextView) findViewById(R.id.tv_time_ok);
        vBottomOKMask = findViewById(R.id.v_bottom_ok_mask);
        llTime = findViewById(R.id.ll_time);

        // Every view added here is rotated together by rotateViews.
        viewList.add(findViewById(R.id.rb_11));
        viewList.add(findViewById(R.id.rb_34));
        viewList.add(findViewById(R.id.rb_916));
        viewList.add(findViewById(R.id.rb_916));
        viewList.add(findViewById(R.id.iv_switch_camera));
        viewList.add(findViewById(R.id.cb_switch_flash_light));
        viewList.add(findViewById(R.id.custom_view_record_progress));


        // Resizes the preview for the chosen aspect ratio and updates the encoder size; the
        // rationFlag checks make selecting the current ratio again a no-op.
        rgAspect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) flContainer.getLayoutParams();
                FrameLayout.LayoutParams bottomLp = (FrameLayout.LayoutParams) llBottom.getLayoutParams();
                FrameLayout.LayoutParams bottomOklp = (FrameLayout.LayoutParams) llBottomOK.getLayoutParams();
                FrameLayout.LayoutParams surfaceLp = (FrameLayout.LayoutParams) mGlSurfaceView.getLayoutParams();
                // Root height is needed to centre the bottom bar in the space left under the
                // preview.
                int measuredHeight = flRoot.getMeasuredHeight();
                vDot.setVisibility(View.GONE);
                vBottomOKMask.setVisibility(View.GONE);
                // 9:16 fills the whole root, so the preview simply matches its parent and the
                // bottom bar returns to a fixed 27dp margin.
                if (checkedId == R.id.rb_916 && rationFlag != 1) {
                    rationFlag = 1;
                    encodingSizeLevel = PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_720P_3;
                    surfaceLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    surfaceLp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    surfaceLp.topMargin = 0;
                    bottomLp.bottomMargin = AppUtils.dip2px(SupplyVideoRecordActivity.this, 27);
                    vDot.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_34 && rationFlag != 2) {
                    rationFlag = 2;
                    encodingSizeLevel = PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_720P_2;
                    surfaceLp.width = flContainer.getMeasuredWidth();
                    // 3:4 keeps the full width and sets height to width times 4/3, for example
                    // 1080 px wide gives 1440 px tall.
                    surfaceLp.height = (int) (flContainer.getMeasuredWidth() * 4 / 3f);
                    surfaceLp.topMargin = 0;
                    // Centres the bottom bar in the leftover space, for example root 2000, preview
                    // 1440 and bar 200 give (2000 - 1440 - 200) / 2 = 180; Math.max keeps it at
                    // zero when the preview leaves no room.
                    bottomLp.bottomMargin = Math.max(0, (measuredHeight - surfaceLp.height - llBottom.getMeasuredHeight()) / 2);
                } else if (checkedId == R.id.rb_11 && rationFlag != 3) {
                    rationFlag = 3;
                    encodingSizeLevel = PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_720P_1;
                    surfaceLp.width = flContainer.getMeasuredWidth();
                    surfaceLp.height = flContainer.getMeasuredWidth();
                    // The square preview is pushed below the top bar, and the leftover height is
                    // split into thirds to place the bottom bar.
                    surfaceLp.topMargin = rlTopBar.getMeasuredHeight();
                    bottomLp.bottomMargin = Math.max(0, (measuredHeight - surfaceLp.height - rlTopBar.getMeasuredHeight() - llBottom.getMeasuredHeight()) / 3);
                } else {
                    // Reached when the checked button matches the current ratio, so no layout or
                    // encoder change is made.
                    return;
                }

                //容器尺寸与预览尺寸保持一致
                flp.width = surfaceLp.width;
                flp.height = surfaceLp.height;
                flp.topMargin = surfaceLp.topMargin;
                mGlSurfaceView.setLayoutParams(surfaceLp);
                flContainer.setLayoutParams(flp);
                llBottom.setLayoutParams(bottomLp);
                llBottomOK.setLayoutParams(bottomOklp);
                // The new encoding size is stored on the shared encode setting object that was
                // passed to the recorder in initVideoRecord.
                mVideoEncodeSetting.setEncodingSizeLevel(encodingSizeLevel);
                //切换摄像头再切回来，使新的尺寸生效
                if (mShortVideoRecorder.getMaxExposureCompensation() > 1) {
                    // Failures from the double camera switch are swallowed so a ratio change never
                    // crashes the screen.
                    try {
                        mShortVideoRecorder.switchCamera();
                        mShortVideoRecorder.switchCamera();
                    } catch (Exception e) {
                    }
                }
            }
        });

        // The progress ring doubles as the record button and toggles recording on each tap.
        mRecordDonut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickRecordButton();
            }
        });

        mReRecordBtn.setOnClickListener(this);
        mBackBtn.setOnClickListener(this);
        // The ring reports elapsed seconds, which are shown in the time label while recording.
        mRecordDonut.setOnSecondEscaped(new VideoRecordProgress.OnSecondEscapedListener() {
            @Override
            public void onSecondEscaped(long sec) {
                mTvTime.setText(TimeUtil.secToTime(sec));
            }
        });

        // Ignores taps within 1500 ms of the last accepted one; preTime starts at 0, so the first
        // tap always passes.
        mOkBtn.setOnClickListener(new View.OnClickListener() {
            private long preTime;

            @Override
            public void onClick(View view) {
                long curTime = System.currentTimeMillis();
                if (curTime - preTime > 1500) {
                    preTime = curTime;
                    onOkClick();
                }
            }
        });

        findViewById(R.id.btn_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEditClick();
            }
        });

        // The ring takes its total in milliseconds, for example 10 seconds becomes 10000.
        mRecordDonut.setTotalTime(mMaxRecordTime * 1000);

        initVideoRecord();

        mPlayBtn.setOnClickListener(this);

        cbFlashLight = (CheckedTextView) findViewById(R.id.cb_switch_flash_light);
        cbFlashLight.setOnClickListener(this);

        // Shows the play button again when the preview finishes, so the user can replay it.
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (isPreviewShow()) {
                    //播放完成后重新显示播放按钮
                    mPlayBtn.setVisibility(View.VISIBLE);
                }
            }
        });

        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
            }
        });

        // Tracks device tilt while idle, storing the rotation in the video metadata and rotating
        // the controls to match.
        mOrientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                int newRotation = getScreenRotation(orientation);
                // Updates are skipped during recording and preview, so the rotation stays fixed
                // once a recording begins.
                if (!isRecording && !isPreviewShow()) {
                    mVideoEncodeSetting.setRotationInMetadata(newRotation);
                    rotateViews(newRotation);
                    // The mapped rotation (90 or 270) decides landscape.
                    origentagtionLand = newRotation == 90 || newRotation == 270;
                    lastRotation = newRotation;
                }

            }
        };
        // On devices without an orientation sensor the listener stays off and rotation stays at
        // its initial value.
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        }
    }

    /**
     * Last rotation applied by the orientation listener; onRecordStarted reapplies it to the
     * controls.
     */
    int lastRotation;

    /**
     * Turns each control by the negative rotation so it stays upright, and shows the time row only
     * in the upright position.
     */
    private void rotateViews(int newRotation) {
        llTime.setVisibility(newRotation == 0 ? View.VISIBLE : View.INVISIBLE);
        for (View view : viewList) {
            view.setRotationX(0.5f);
            view.setRotationY(0.5f);
            view.setRotation(-newRotation);
        }
    }

    /**
     * First tap starts a new section and resizes the container for the current ratio and tilt; a
     * second tap ends the section unless the recorder has already completed it at the max
     * duration.
     */
    private void onClickRecordButton() {
        if (!isRecording) {
            mIsComplete = false;
            // beginSection reports whether recording could start; on false, isRecording stays
            // unset and a toast is shown.
            final boolean res = mShortVideoRecorder.beginSection();
            if (res) {
                isRecording = true;
                FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) flContainer.getLayoutParams();
                vBottomOKMask.setVisibility(View.GONE);
                switch (rationFlag) {
                    case 1:
                        flp.width = flContainer.getMeasuredWidth();
                        // In landscape the 9:16 container gets width times 9/16, for example 1080
                        // px wide gives 607 px tall, with a 50dp bottom margin.
                        flp.height = origentagtionLand ? flp.width * 9 / 16 : ViewGroup.LayoutParams.MATCH_PARENT;
                        flp.bottomMargin = origentagtionLand ? AppUtils.dip2px(this, 50) : 0;
                        flp.gravity = Gravity.CENTER;
                        break;
                    case 2:
                        flp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        // 3:4 uses width times 3/4 in landscape and width times 4/3 in portrait,
                        // for example 1080 gives 810 or 1440.
                        flp.height = (int) (origentagtionLand ? flContainer.getMeasuredWidth() * 3 / 4f : flContainer.getMeasuredWidth() * 4 / 3f);
                        flp.bottomMargin = origentagtionLand ? AppUtils.dip2px(this, 40) : 0;
                        flp.gravity = origentagtionLand ? Gravity.CENTER : Gravity.TOP;
                        break;
                    case 3:
                        flp.width = flContainer.getMeasuredWidth();
                        flp.height = flContainer.getMeasuredWidth();
                        // The square container is lifted by the bottom bar's height so the bar
                        // does not cover it.
                        flp.bottomMargin = llBottom.getMeasuredHeight();
                        flp.gravity = Gravity.CENTER;
                        break;
                }
                flContainer.setLayoutParams(flp);
            } else {
                showToast(getString(R.string.cannt_record_video));
            }
        } else if (!mIsComplete) {
            mShortVideoRecorder.endSection();
            isRecording = false;
        }
    }

    /**
     * Maps a sensor angle to 0, 90, 180 or 270 in four 90-degree sectors centred on each axis;
     * when the screen configuration is landscape the result shifts by 90, so an angle of 100 gives
     * 90 in portrait and 180 in landscape.
     */
    private int getScreenRotation(int orientation) {
        Configuration configuration = getResources().getConfiguration();
        boolean isOrientationPortrait = (configuration.orientation == Configuration.ORIENTATION_PORTRAIT);
        if (orientation >= 315 || orientation < 45) {
            if (isOrientationPortrait) {
                return 0;
            } else {
                return 90;
            }
        } else if (orientation >= 45 && orientation < 135) {
            if (isOrientationPortrait) {
                return 90;
            } else {
                return 180;
            }
        } else if (orientation >= 135 && orientation < 225) {
            if (isOrientationPortrait) {
                return 180;
            } else {
                return 270;
            }
        } else if (orientation >= 225 && orientation < 315) {
            if (isOrientationPortrait) {
                return 270;
            } else {
                return 0;
            }
        }
        // Reached only for angles outside 0 to 359, such as the sensor's unknown-orientation
        // value.
        return 0;
    }


    /**
     * Builds the camera, encoder, audio and record settings and hands them to prepare together
     * with the GL surface; the encode setting is kept in a field so later ratio and rotation
     * changes reach the recorder.
     */
    private void initVideoRecord() {
        mShortVideoRecorder = new PLShortVideoRecorder();
        mShortVideoRecorder.setRecordStateListener(this);
        mCameraSetting = new PLCameraSetting();
        // Picks the back camera first, then front, then a third facing, as chooseCameraFacingId
        // decides.
        PLCameraSetting.CAMERA_FACING_ID facingId = chooseCameraFacingId();
        mCameraSetting.setCameraId(facingId);
        mCameraSetting.setCameraPreviewSizeRatio(RecordSettings.PREVIEW_SIZE_RATIO_ARRAY[0]);
        mCameraSetting.setCameraPreviewSizeLevel(RecordSettings.PREVIEW_SIZE_LEVEL_ARRAY[3]);

        mVideoEncodeSetting = new PLVideoEncodeSetting(this);
        mVideoEncodeSetting.setEncodingSizeLevel(encodingSizeLevel);
        mVideoEncodeSetting.setEncodingBitrate(RecordSettings.ENCODING_BITRATE_LEVEL_ARRAY[2]);


        mRecordSpeed = RecordSettings.RECORD_SPEED_ARRAY[3];

        // The max duration is given in milliseconds scaled by speed, minus 200 ms; with 10 seconds
        // and a speed of 1.0 that is 10000 - 200 = 9800 ms.
        PLRecordSetting recordSetting = new PLRecordSetting();
        //最大录制时长减去200毫秒
        recordSetting.setMaxRecordDuration((long) ((mMaxRecordTime * 1000 * mRecordSpeed) - 200));
        recordSetting.setVideoCacheDir(RecordSettings.VIDEO_STORAGE_DIR);
        recordSetting.setVideoFilepath(RecordSettings.RECORD_FILE_PATH);

        PLMicrophoneSetting microphoneSetting = new PLMicrophoneSetting();

        PLAudioEncodeSetting audioEncodeSetting = new PLAudioEncodeSetting();

        // The null argument is passed where the recorder takes an extra setting this screen does
        // not use.
        mShortVideoRecorder.prepare(mGlSurfaceView, mCameraSetting, microphoneSetting, mVideoEncodeSetting, audioEncodeSetting, null, recordSetting);

        mShortVideoRecorder.setRecordSpeed(mRecordSpeed);
    }

    /**
     * The preview is considered showing whenever the video view is visible; showPreview switches
     * it with the camera surface.
     */
    private boolean isPreviewShow() {
        return mVideoView != null && mVideoView.getVisibility() == View.VISIBLE;
    }

    /**
     * Restarts playback when the preview is on screen; otherwise the record button stays disabled
     * until onReady reports the recorder is ready.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isPreviewShow()) {
            mVideoView.resume();
            play();
        } else {
            mRecordDonut.setEnabled(false);
        }
        mShortVideoRecorder.resume();
    }

    /**
     * Pauses playback and the recorder; if the video was playing, the play button is hidden again
     * because onResume will restart playback.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isPreviewShow()) {
            boolean isPlaying = mVideoView.isPlaying();
            stopViewPlay();
            if (isPlaying) {
                mPlayBtn.setVisibility(View.GONE);
            }
        }
        mShortVideoRecorder.pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Pauses playback and shows the play button; needResumePlay is set only if the video was
     * playing and the cover dialog is not up.
     */
    private void stopViewPlay() {
        mPlayBtn.setVisibility(View.VISIBLE);
        needResumePlay = false;
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            if (!isAublumSettingDialogShowing) {
                needResumePlay = true;
            }
        }
    }

    /**
     * Turns off the sensor listener, releases the recorder and dismisses the cover dialog, then
     * cancels and frees any running trim.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
        // Errors while destroying the recorder are ignored so teardown carries on to the dialog
        // and trimmer.
        try {
            mShortVideoRecorder.destroy();
        } catch (Exception e) {
        }
        if (aublumSettingDialog != null) {
            aublumSettingDialog.dismiss();
        }
        if (mShortVideoTrimmer != null) {
            mShortVideoTrimmer.cancelTrim();
            mShortVideoTrimmer.destroy();
        }
    }

    /**
     * Returns the screen to its recording state: leaves preview, deletes the last section, resets
     * the ring and shows the record controls again.
     */
    private void onClickUndo() {
        if (isPreviewShow()) {
            stopPreview();
        }
        // Deleting the section fires onSectionDecreased, which clears mHasRecord and
        // validDuration.
        mShortVideoRecorder.deleteLastSection();
        mRecordDonut.reset();
        llBottom.setVisibility(View.VISIBLE);
        rlTopBar.setVisibility(View.VISIBLE);
        llBottomOK.setVisibility(View.GONE);
        vBottomOKMask.setVisibility(View.GONE);
        mReRecordBtn.setVisibility(View.GONE);
        mTvTime.setText("点击拍摄");
        int rotation = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        rotateViews(rotation);
    }

    /**
     * Switching is refused during recording; a maximum exposure compensation above 1 is the test
     * used to allow it.
     */
    public void onClickSwitchCamera(View v) {
        if (!isRecording) {
            if (mShortVideoRecorder.getMaxExposureCompensation() > 1) {
                mShortVideoRecorder.switchCamera();
            } else {
                ToastUtil.show(this, "本手机只有一个摄像头");
            }

        } else {
            ToastUtil.show(this, "摄像中不能切换摄像头");
        }
    }

    /**
     * The recorder may call back off the main thread, so the enable step is posted to the UI
     * thread; this re-enables the ring that onResume disabled.
     */
    @Override
    public void onReady() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRecordDonut.setEnabled(true);
            }
        });
    }

    /**
     * Maps the two error codes this screen knows to text; any other code reuses the previous
     * message.
     */
    @Override
    public void onError(int code) {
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

    /**
     * Flags the take as too short; onSaveVideoSuccess then keeps the recording controls visible
     * instead of the OK bar.
     */
    @Override
    public void onDurationTooShort() {
        mIsTooShort = true;
        LogUtil.d("VideoRecordActivity", "onDurationTooShort");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(getString(R.string.video_is_too_short));
            }
        });
    }

    /**
     * Clears the short and complete flags for the new take, starts the ring, and on the UI thread
     * hides the top bar and resets the time label.
     */
    @Override
    public void onRecordStarted() {
        LogUtil.d("VideoRecordActivity", "onRecordStarted");
        mIsTooShort = false;
        mIsComplete = false;
        mRecordDonut.start();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rlTopBar.setVisibility(View.GONE);
                mReRecordBtn.setVisibility(View.GONE);
                mTvTime.setText("00:00");
                rotateViews(lastRotation);
                llTime.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public void onSectionRecording(long l, long l1, int i) {
        LogUtil.d("VideoRecordActivity", "onSectionRecording: l: " + l + ", l1: " + l1 + ", i: " + i);
    }


    /**
     * Ending the ring and concatenating the sections leads, through this activity as save
     * listener, to onSaveVideoSuccess or onSaveVideoFailed.
     */
    @Override
    public void onRecordStopped() {
        LogUtil.d("VideoRecordActivity", "onRecordStopped");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRecordDonut.end();
                mShortVideoRecorder.concatSections(SupplyVideoRecordActivity.this);
            }
        });
    }

    /**
     * Records that footage exists and checks the minimum length in the recorder's scaled time, for
     * example a 3-second minimum at speed 1.0 needs totalDuration of at least 3000 ms.
     */
    @Override
    public void onSectionIncreased(long incDuration, long totalDuration, int sectionCount) {
        mHasRecord = true;
        validDuration = mMinRecordTime * 1000 * mRecordSpeed <= totalDuration;
        videoTotalDuration = totalDuration;
        LogUtil.d("VideoRecordActivity", "onSectionIncreased, incDuration: " + incDuration + ", totalDuration: " + totalDuration + ", sectionCount: " + sectionCount + ", validDuration: " + validDuration);
    }

    /**
     * Any section removal clears both flags, whatever total remains.
     */
    @Override
    public void onSectionDecreased(long decDuration, long totalDuration, int sectionCount) {
        LogUtil.d("VideoRecordActivity", "onSectionDecreased, decDuration: " + decDuration + ", totalDuration: " + totalDuration + ", sectionCount: " + sectionCount);
        validDuration = false;
        mHasRecord = false;
    }


    /**
     * Called when the max duration is reached; ends the section itself and sets mIsComplete so the
     * record button's next tap does not end it again.
     */
    @Override
    public void onRecordCompleted() {
        LogUtil.d("VideoRecordActivity", "onRecordCompleted");
        mIsComplete = true;
        mShortVideoRecorder.endSection();
        isRecording = false;
    }

    /**
     * Falls back to the back camera if none of the three facings is reported present.
     */
    private PLCameraSetting.CAMERA_FACING_ID chooseCameraFacingId() {
        if (PLCameraSetting.hasCameraFacing(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK)) {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
        } else if (PLCameraSetting.hasCameraFacing(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT)) {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
        } else if (PLCameraSetting.hasCameraFacing(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD)) {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
        }
        return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
    }

    /**
     * Skips null or empty text, so unmapped recorder errors show nothing.
     */
    private void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(this, msg);
        }
    }

    /**
     * Handles undo, back, play and flash taps shared by several views.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_undo) {
            showUndoPrompt();
        } else if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.iv_play) {
            play();
        } else if (id == R.id.cb_switch_flash_light) {
            // The flash and the checkbox are flipped together; both read the old checked state
            // before it changes.
            if (mShortVideoRecorder.isFlashSupport()) {
                mShortVideoRecorder.setFlashEnabled(!cbFlashLight.isChecked());
                cbFlashLight.setChecked(!cbFlashLight.isChecked());
            } else {
                ToastUtil.show(this, "手机不支持闪光灯");
            }
        }
    }

    /**
     * Asks before discarding; confirming clears the cover choice and main flag, resets the
     * dialog's choices, then undoes the recording.
     */
    private void showUndoPrompt() {
        CommonDialog.createDialogWith2ButtonWithTitle(SupplyVideoRecordActivity.this,
                "提示",
                "你确定要放弃此视频吗？",
                "再想想",
                "确定", new CommonDialog.DefaultOnClickFor2ButtonListener() {
                    @Override
                    public void onClickRightButton() {
                        isMain = false;
                        albumPath = null;
                        localMedia = null;
                        if (aublumSettingDialog != null) {
                            aublumSettingDialog.clearSet();
                        }
                        onClickUndo();
                    }
                }).show();
    }

    /**
     * Pauses any playback, renames the output with an hn_ prefix and the current time, for example
     * clip.mp4 becomes hn_<millis>_clip.mp4, then asks the media scanner to index it and returns
     * the new path.
     */
    private String saveVideoFile() {
        if (isPreviewShow() && mVideoView.isPlaying()) {
            mVideoView.pause();
        }
        File mOutputFile = new File(mOutputPath);
        String newPath = mOutputFile.getParentFile().getAbsolutePath() + File.separator + "hn_" + System.currentTimeMillis() + "_" + mOutputFile.getName();
        File newFile = new File(newPath);
        mOutputFile.renameTo(newFile);
        //通知媒体库扫描新文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat on the scanner is called directly; older versions get the scan-file
            // broadcast instead.
            MediaScannerConnection.scanFile(this, new String[]{newPath}, null, null);
        } else {
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(newFile)));
        }
        return newPath;
    }

    /**
     * Opens the edit screen with the current output and length; its result comes back under
     * REQ_EDIT_VIDEO in onActivityResult.
     */
    private void onEditClick() {
        startActivityForResult(SupplyVideoEditActivity.buildEditIntent(this, new LocalMedia(mOutputPath, videoTotalDuration, PictureMimeType.ofVideo(), "video/mp4"), videoTotalDuration),
                REQ_EDIT_VIDEO);
    }

    /**
     * Created once on the first OK tap that needs it and reused; onActivityResult pushes the
     * picked cover into it and showUndoPrompt clears it.
     */
    CoverSettingDialog aublumSettingDialog;

    /**
     * Saves straight away when neither cover choice nor main flag is requested; otherwise shows
     * the cover dialog, whose save button runs the same save path.
     */
    private void onOkClick() {
        if (!setMain && !chooseCover) {
            saveSuccess(saveVideoFile(), albumPath, isMain);
            return;
        }
        if (aublumSettingDialog == null) {
            // The initial cover prefers a picked image, as a file URI, over the stored album path;
            // both are null before any pick.
            String cover = (localMedia != null ? Uri.fromFile(new File(localMedia.getPath())).toString() : albumPath);
            aublumSettingDialog = CoverSettingDialog.builder(this)
                    .albumPath(cover)
                    .isMain(isMain)
                    .chooseCover(chooseCover)
                    .setMain(setMain)
                    .onClickItemListener(new CoverSettingDialog.DefaultClickItemListener() {
                        @Override
                        public void onClickAddAlbum(String s) {
                            clickAddAlbum(s);
                        }

                        @Override
                        public void onClickSave(String albumPath, boolean main) {
                            String path = saveVideoFile();
                            saveSuccess(path, albumPath, main);
                        }
                    })
                    .build();

        }
        // The dismiss listener clears the showing flag, and the flag is set before stopViewPlay so
        // playback paused for the dialog is not marked for resume.
        aublumSettingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                isAublumSettingDialogShowing = false;
            }
        });
        if (!aublumSettingDialog.isShowing()) {
            isAublumSettingDialogShowing = true;
            stopViewPlay();
            aublumSettingDialog.show();
        }
    }

    /**
     * Requests storage and camera permissions before opening the picker; both callbacks check
     * isFinishing so nothing runs after the screen closes.
     */
    private void clickAddAlbum(String albumPath) {
        AndPermission.with(getApplicationContext())
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .onGranted(permissions -> {
                    if (!isFinishing()) {
                        pickPhoto();
                    }
                })
                .rationale(new RuntimeRationale("需要访问外部存储器、相机相关权限"))
                .onDenied(permissions -> {
                    if (!isFinishing()) {
                        RuntimeRationale.showPersiontion(this, permissions, "需要访问外部存储器、相机相关权限");
                    }
                })
                .start();
    }

    /**
     * Opens a single-image gallery with a 1:1 crop and camera entry; the result returns to
     * onActivityResult under request code 188.
     */
    private void pickPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxImageSelectNum(1)
                .maxSelectNum(1)
                .withAspectRatio(1, 1)
                .enableCrop(true)
                .showCropFrame(true)
                .selectionMode(1)
                .isCamera(true)// 是否显示拍照按钮
                .glideOverride(160, 160)
                .forResult(188);
    }

    /**
     * Reads the saved file's real length; longer than the max, in milliseconds, goes through
     * trimVideo, otherwise the result is returned at once.
     */
    private void saveSuccess(String path, String albumPath, boolean isMain) {
        PLMediaFile plMediaFile = new PLMediaFile(path);
        if (plMediaFile.getDurationMs() > mMaxRecordTime * 1000) {
            trimVideo(path, albumPath, isMain);
        } else {
            setResultAndFinish(path, albumPath, isMain);
        }
        plMediaFile.release();


    }

    PLShortVideoTrimmer mShortVideoTrimmer;
    /**
     * Fixed trim output inside VIDEO_STORAGE_DIR; each trim writes here before the file is
     * renamed.
     */
    public static String TRIM_FILE_PATH = VIDEO_STORAGE_DIR + "trimmed.mp4";

    /**
     * Cuts the first mMaxRecordTime seconds in fast mode, for example 0 to 10000 ms for a
     * 10-second limit, then returns the renamed trim file as the result.
     */
    private void trimVideo(String s, String albumPath, boolean isMain) {

        LoadingDialog dlg = new LoadingDialog(this, "", false);
        mShortVideoTrimmer = new PLShortVideoTrimmer(this, s, TRIM_FILE_PATH);
        mShortVideoTrimmer.trim(0, mMaxRecordTime * 1000, PLShortVideoTrimmer.TRIM_MODE.FAST, new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(String s) {
                if (!isFinishing()) {
                    File file = new File(s);
                    // The trimmed file gets the same hn_ and timestamp prefix as saveVideoFile, so
                    // each trim ends with its own name rather than the fixed trim path.
                    String newPath = file.getParentFile().getAbsolutePath() + File.separator + "hn_" + System.currentTimeMillis() + "_" + file.getName();
                    File newFile = new File(newPath);
                    file.renameTo(newFile);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dlg.dissmiss();
                            setResultAndFinish(newPath, albumPath, isMain);
                        }
                    });
                }
            }

            @Override
            public void onSaveVideoFailed(int i) {
                // A failed trim shows a toast and leaves the screen open, so the user can try
                // again.
                if (!isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dlg.dissmiss();
                            ToastUtil.show(SupplyVideoRecordActivity.this, "保存失败");
                        }
                    });

                }
            }

            @Override
            public void onSaveVideoCanceled() {
                if (!isFinishing()) {
                    dlg.dissmiss();
                }
            }

            @Override
            public void onProgressUpdate(float v) {

            }
        });
    }

    /**
     * Returns the path under MediaStore.EXTRA_OUTPUT, plus the cover and the main flag under cover
     * and isMain, then closes.
     */
    private void setResultAndFinish(String path, String albumPath, boolean isMain) {
        Intent intent = new Intent();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, path);
        intent.putExtra("cover", albumPath);
        intent.putExtra("isMain", isMain);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Starts playback of whatever path the video view holds and hides the play button.
     */
    private void play() {
        if (mVideoView != null) {
            mVideoView.start();
            mPlayBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the camera surface for the video view and plays the output; with no output path it
     * falls back to undo.
     */
    private void startPreview() {
        showPreview(true);
        if (TextUtils.isEmpty(mOutputPath)) {
            onClickUndo();
        } else {
            mVideoView.setVideoPath(mOutputPath);
            mVideoView.start();
        }
    }

    private void stopPreview() {
        showPreview(false);
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
        }
    }

    /**
     * Shows exactly one of the camera surface and the video view, and always hides the play
     * button.
     */
    private void showPreview(boolean show) {
        mGlSurfaceView.setVisibility(show ? View.GONE : View.VISIBLE);
        mVideoView.setVisibility(show ? View.VISIBLE : View.GONE);
        mPlayBtn.setVisibility(View.GONE);
    }

    /**
     * Back with recorded footage asks for confirmation through the same discard prompt as undo.
     */
    @Override
    public void onBackPressed() {
        if (mHasRecord) {
            showUndoPrompt();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Wraps the base context so the audio system service comes from the application context; every
     * other service is looked up as usual.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                if ("audio".equals(name)) {
                    return getApplicationContext().getSystemService(name);
                }
                return super.getSystemService(name);
            }
        });
    }

    /**
     * Receives the concatenated file; a long-enough take moves to the OK layout and preview, a
     * short one shows the minimum-length toast and is undone.
     */
    @Override
    public void onSaveVideoSuccess(String filePath) {
        LogUtil.d(TAG, "onSaveVideoSuccess: " + filePath);
        mOutputPath = filePath;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (validDuration) {
                    mRecordDonut.reset();
                    rlTopBar.setVisibility(mIsTooShort ? View.VISIBLE : View.GONE);
                    llBottom.setVisibility(mIsTooShort ? View.VISIBLE : View.GONE);
                    llBottomOK.setVisibility(mIsTooShort ? View.GONE : View.VISIBLE);
                    // The OK mask is shown only for the 9:16 ratio and only when the take is not
                    // too short.
                    vBottomOKMask.setVisibility(mIsTooShort || rationFlag != 1 ? View.GONE : View.VISIBLE);
                    mReRecordBtn.setVisibility(mIsTooShort ? View.GONE : View.VISIBLE);
                    // The label uses whole seconds, for example 9800 ms shows as 9 seconds.
                    tvTotalTime.setText(TimeUtil.secToTime(videoTotalDuration / 1000));
                    // The flash is turned off before preview so it does not stay lit during
                    // playback.
                    if (mShortVideoRecorder.isFlashSupport()) {
                        cbFlashLight.setChecked(false);
                        mShortVideoRecorder.setFlashEnabled(cbFlashLight.isChecked());
                    }
                    startPreview();
                } else {
                    ToastUtil.show(SupplyVideoRecordActivity.this, "最低录制时长不低于" + mMinRecordTime + "秒");
                    onClickUndo();
                }
            }
        });
    }

    /**
     * A failed concat shows an error and discards the take through undo.
     */
    @Override
    public void onSaveVideoFailed(int errorCode) {
        LogUtil.d(TAG, "onSaveVideoFailed: " + errorCode);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(getString(R.string.record_failed));
                onClickUndo();
            }
        });
    }

    @Override
    public void onSaveVideoCanceled() {

    }

    @Override
    public void onProgressUpdate(float v) {

    }

    /**
     * Handles the edit screen's result and the cover picker's result; both are ignored unless the
     * result is OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_EDIT_VIDEO) {
                // The edited media replaces the output path and is played in the preview, then the
                // OK flow continues as if the user tapped OK.
                LocalMedia media = (LocalMedia) data.getSerializableExtra("data");
                if (media != null) {
                    mVideoView.setVideoPath(media.getPath());
                    mOutputPath = media.getPath();
                    // Rounds to the nearest second, for example 9600 ms gives (9600 + 500) / 1000
                    // = 10.
                    tvTotalTime.setText(TimeUtil.secToTime((media.getDuration() + 500) / 1000));
                    onOkClick();
                }
            } else if (requestCode == 188) {
                // Only the first selected image is used as the cover.
                List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                if (mSelectList != null && mSelectList.size() > 0) {
                    localMedia = mSelectList.get(0);
                    if (!TextUtils.isEmpty(localMedia.getCutPath())) {
                        // A cropped image is copied next to the original under a timestamp name
                        // with the original extension, and that copy becomes the media's path.
                        String oldPath = FileUtil.getParent(localMedia.getPath()) + File.separator + System.currentTimeMillis() + FileUtil.getExt(localMedia.getPath());
                        FileUtil.copyFile(localMedia.getCutPath(), oldPath, true);
                        localMedia.setPath(oldPath);
                    }
                    // An open dialog gets the new cover path; if the dialog does not exist yet,
                    // the picked media is used when onOkClick builds it.
                    if (aublumSettingDialog != null && localMedia != null) {
                        aublumSettingDialog.setAlbumPath(localMedia.getPath());
                    }
                }
            }
        }
    }
}
