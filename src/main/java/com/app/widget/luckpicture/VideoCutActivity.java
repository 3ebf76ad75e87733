/*
 * Lets the user preview a local video, loop a chosen time range and return either the original
 * file or a trimmed copy as the activity result. Callers start it with the intent from
 * buildIntent; onCreate checks the media and initView wires the preview, the buttons and the two
 * drag handles. Dragging a handle moves its margin and mask, and releasing it makes calculateRange
 * turn handle positions into begin and end milliseconds and replay that range, while a Handler
 * loop rewinds playback at the selected end. Confirming returns the source path directly or runs
 * PLShortVideoTrimmer in doEdit, whose success callback returns the new path through
 * doChooseVideo.
 */
package com.app.widget.luckpicture;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.base.R;
import com.app.common.utils.LogUtil;
import com.app.common.utils.StringUtil;
import com.app.common.utils.ToastUtil;
import com.app.widget.luckpicture.entity.LocalMedia;
import com.app.widget.popmenu.utils.ScreenUtils;
import com.app.widget.roundwidget.HnUIRoundButton;
import com.app.widget.util.AppUtils;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTrimmer;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.Serializable;

public class VideoCutActivity extends AppCompatActivity {
    /**
     * Built once at class load from the external storage root; the trimmed output is written
     * inside this folder.
     */
    public static final String VIDEO_STORAGE_DIR = Environment.getExternalStorageDirectory() + "/ShortVideo/";
    /**
     * Static and mutable: onCreate replaces it with a timestamped name before initView hands it to
     * the trimmer, so each launch writes its own file.
     */
    public static String TRIM_FILE_PATH = VIDEO_STORAGE_DIR + "trimmed.mp4";
    private static final String KEY_EDIT_TIP = "EDIT_TIP";
    private static final String KEY_MAX_DURATION = "MAX_DURATION";
    private static final String KEY_LOCAL_MEDIA = "LOCAL_MEDIA";
    /**
     * Kept as a float so the divisions in showEditView and in the thumbnail loop are done in
     * floating point.
     */
    private static final float SLICE_COUNT = 8; // 将视频分割成多少份
    private VideoView mPreview;
    private PLShortVideoTrimmer mShortVideoTrimmer;
    private ImageView ivPlay;
    private View vEditContainer;
    private View vValidContainer;
    private View vInvalidContainer;
    private TextView tvEditTip;
    private LinearLayout llVideoFrameList; // video item 列表
    private float mSlicesTotalLength; // 裁剪范围对应的帧长度
    private float mSlicesTotalLengthForCal; // 用于计算选择区域的帧长度
    private View vHandleLeft; // 裁剪左控制点
    private View vHandleRight; // 裁剪右控制点
    private View vMaskLeft;
    private View vMaskRight;
    private HnUIRoundButton tvDurationTip;
    private View llProgress;
    private long duration;//最大时长 毫秒
    private String tip;
    private long mSelectedBeginMs = 0; // 已选择区域起始时间点
    private long mSelectedEndMs; // 已选择区域结束时间点
    private long mDurationMs; // 视频总时长
    private PLMediaFile mMediaFile;
    private String videoPath;
    private LocalMedia localMedia;
    private View editOk;
    /**
     * Created with the activity on the main thread, so the tracking runnable it posts runs on the
     * UI thread and may touch the VideoView.
     */
    private Handler mHandler = new Handler();

    /**
     * The duration argument is in seconds, since onCreate multiplies it by 1000; the cast requires
     * LocalMedia to implement Serializable, otherwise it throws ClassCastException.
     */
    public static Intent buildIntent(Context activity, LocalMedia localMedia, String tip, long duration) {
        Intent intent = new Intent(activity, VideoCutActivity.class);
        intent.putExtra(KEY_EDIT_TIP, tip);
        intent.putExtra(KEY_MAX_DURATION, duration);
        intent.putExtra(KEY_LOCAL_MEDIA, (Serializable) localMedia);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_cut);
        // Must run before initView, because the trimmer takes its output path when it is
        // constructed.
        TRIM_FILE_PATH = VIDEO_STORAGE_DIR + "trimmed_" + System.currentTimeMillis() + ".mp4";
        // Converts seconds to milliseconds; with no extra the limit is 20 s, which is 20000 ms.
        duration = getIntent().getLongExtra(KEY_MAX_DURATION, 20) * 1000;
        tip = getIntent().getStringExtra(KEY_EDIT_TIP);
        localMedia = (LocalMedia) getIntent().getSerializableExtra(KEY_LOCAL_MEDIA);
        // Null media or a type not starting with "video" ends the screen; the return keeps
        // initView from running on bad input.
        if (localMedia == null || !localMedia.getPictureType().startsWith("video")) {
            ToastUtil.show(VideoCutActivity.this, "无效视频无法编辑");
            finish();
            return;
        }
        videoPath = localMedia.getPath();
        initView();
    }

    private void initView() {
        vMaskLeft = findViewById(R.id.v_mask_left);
        vMaskRight = findViewById(R.id.v_mask_right);
        tvDurationTip = findViewById(R.id.tv_duration_tip);
        llProgress = findViewById(R.id.ll_progress);
        mPreview = findViewById(R.id.preview);
        // The trimmer is bound here to the source and output paths and reused later by doEdit.
        mShortVideoTrimmer = new PLShortVideoTrimmer(this, videoPath, TRIM_FILE_PATH);//裁剪的最终文件
        mMediaFile = new PLMediaFile(videoPath);
        // The selection starts as the whole clip: begin 0 and end equal to the full duration.
        mDurationMs = mSelectedEndMs = mMediaFile.getDurationMs();
        LogUtil.d("video duration: " + mDurationMs);

        mPreview.setVideoPath(videoPath);
        // 视频播放完成时的回调
        mPreview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Outside edit mode the play button comes back; in edit mode play restarts from
                // the selection start, so the clip loops.
                if (vEditContainer.getVisibility() != View.VISIBLE) {

                    ivPlay.setVisibility(View.VISIBLE);
                } else {
                    play();
                }
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivPlay = findViewById(R.id.iv_play);
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                play();
            }
        });
        // 初始化各个界面
        vValidContainer = findViewById(R.id.rl_valid_container);
        // 进入剪裁界面
        findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditView();
            }
        });
        // 选用当前视频按钮
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doChooseVideo(videoPath);
            }
        });
        vInvalidContainer = findViewById(R.id.rl_invalid_container);
        findViewById(R.id.btn_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEditView();
            }
        });
        tvEditTip = findViewById(R.id.tv_edit_tip);
        vEditContainer = findViewById(R.id.ll_edit_container);

        initVideoFrameList(); // 初始化视频帧列表

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        editOk = findViewById(R.id.btn_edit_ok);

        editOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example with a 20000 ms limit: a span of 20999 gives 999 / 1000 = 0 and passes,
                // and doEdit then cuts the end back to begin + 20000; a span of 21000 gives 1 and
                // is refused.
                long span = (mSelectedEndMs - mSelectedBeginMs);
                if ((span - duration) / 1000 > 0) {
                    ToastUtil.show(VideoCutActivity.this, "视频允许最大时长为" + duration / 1000 + "秒");
                    return;
                } else if (span < 1000) {
                    ToastUtil.show(VideoCutActivity.this, "视频最小时长为1秒");
                    return;
                }
                // A start under half a second together with an end at the full duration counts as
                // the whole clip; if the clip is within the limit, the original file is returned
                // and no trim is run.
                if (mSelectedBeginMs < 500
                        && mSelectedEndMs >= mDurationMs && mDurationMs <= duration) {
                    // 选择区域基本覆盖整个视频，直接使用原视频
                    doChooseVideo(videoPath);
                    return;
                }
                // Any other selection within the limits goes to the trimmer.
                doEdit();
            }
        });

        // A clip longer than the limit shows the caller's tip and only offers editing; a shorter
        // one shows the container whose button returns it unchanged.
        if (mDurationMs > duration) {
            tvEditTip.setText(StringUtil.getString(tip));
            vInvalidContainer.setVisibility(View.VISIBLE);
        } else {
            // 时长满足条件
            vValidContainer.setVisibility(View.VISIBLE);
        }
        mPreview.seekTo((int) mSelectedBeginMs + 1);
        // Shows whole seconds of the initial selection, for example 12500 ms shows 12.
        updateDurationTip();
    }

    /**
     * 显示编辑界面
     */
    private void showEditView() {
        vInvalidContainer.setVisibility(View.GONE);
        vValidContainer.setVisibility(View.GONE);
        vEditContainer.setVisibility(View.VISIBLE);
        findViewById(R.id.rl_action_bar).setVisibility(View.GONE);

        // Two dp of top and bottom padding inside each thumbnail cell.
        final int padding = ScreenUtils.dp2px(this.getApplication(), 2.0f);
        // 剪裁界面下方显示视频缩略图
        final int sliceEdge = (int) (AppUtils.getScreenWidth(VideoCutActivity.this) / SLICE_COUNT);
        final int sliceHeight = AppUtils.dip2px(this, 45);
        mSlicesTotalLength = sliceEdge * SLICE_COUNT;
        // The 15 dp less width is the denominator in calculateRange, so a handle reaching this
        // shorter length already counts as 100 %, and clamp keeps anything beyond it at 1.
        mSlicesTotalLengthForCal = mSlicesTotalLength - AppUtils.dip2px(this, 15);
        LogUtil.d("slice edge: " + sliceEdge);
        // async 获取视频缩略图并更新到 UI
        new AsyncTask<Void, PLVideoFrame, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                for (int i = 0; i < SLICE_COUNT; ++i) {
                    // Frames are taken at i / 8 of the duration; for 16000 ms that is 0, 2000, …
                    // 14000, so the final 1/8 has no frame of its own.
                    long timeMs = (long) (1.0f * i / SLICE_COUNT * mDurationMs);
                    PLVideoFrame frame;
                    // Locks the same monitor as onDestroy; once the media file is released and
                    // nulled, the loop stops instead of reading from it.
                    synchronized (VideoCutActivity.this) {
                        if (mMediaFile == null) {
                            break;
                        }
                        frame = mMediaFile.getVideoFrameByTime(timeMs, true, sliceEdge, sliceEdge);
                    }
                    // A frame may be null; onProgressUpdate skips null frames, so the strip can
                    // hold fewer than eight cells.
                    publishProgress(frame);
                }
                return null;
            }

            @Override
            protected void onProgressUpdate(PLVideoFrame... values) {
                super.onProgressUpdate(values);
                PLVideoFrame frame = values[0];
                if (frame != null) {
                    // Inflated without a parent; size comes from the params passed to addView,
                    // sliceEdge wide and 45 dp high.
                    View frameItem = LayoutInflater.from(VideoCutActivity.this).inflate(R.layout.frame_item, null);
                    ImageView imageView = frameItem.findViewById(R.id.thumbnail);
                    imageView.setImageBitmap(frame.toBitmap());
                    LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(sliceEdge, sliceHeight);
                    frameItem.setPadding(0, padding, 0, padding);
                    llVideoFrameList.addView(frameItem, llp);
                }
            }
        }.execute();
        // Starts playback from the selection start, along with the progress tracking loop.
        play();
    }

    private void initVideoFrameList() {
        llVideoFrameList = findViewById(R.id.video_frame_list);
        vHandleLeft = findViewById(R.id.handler_left);
        vHandleRight = findViewById(R.id.handler_right);
        // 裁剪左控制点点击事件处理
        vHandleLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // Converts the touch point to the parent's coordinates by adding the handle's own
                // x.
                float curX = v.getX() + event.getX();
                // Every touch event moves the handle; the time range is only recomputed once the
                // finger lifts.
                updateHandlerLeftPosition(curX);
                if (action == MotionEvent.ACTION_UP) {
                    calculateRange(); // 计算选择区域并预览选择区域的视频片段
                }
                // Consuming the down event is what makes the following move and up events reach
                // this listener.
                return true;
            }
        });
        // 裁剪右控制点点击事件处理
        vHandleRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                float curX = v.getX() + event.getX();
                updateHandlerRightPosition(curX);
                if (action == MotionEvent.ACTION_UP) {
                    calculateRange(); // 计算选择区域并预览选择区域的视频片段
                }
                return true;
            }
        });
    }

    /**
     * 计算选择区域
     */
    private void calculateRange() {
        // Example: strip at x 0, screen 1080 px, 15 dp = 45 px gives a denominator of 1035; a left
        // handle at 207 gives 0.2, which for a 30000 ms clip is 6000 ms.
        float beginPercent = (vHandleLeft.getX() - llVideoFrameList.getX()) * 1.0f / mSlicesTotalLengthForCal;
        float endPercent = (vHandleRight.getX() - llVideoFrameList.getX()) * 1.0f / mSlicesTotalLengthForCal;
        beginPercent = clamp(beginPercent);
        endPercent = clamp(endPercent);
        LogUtil.d("begin percent: " + beginPercent + " end percent: " + endPercent);
        // The float-to-long cast truncates toward zero, dropping fractions of a millisecond.
        mSelectedBeginMs = (long) (beginPercent * mDurationMs);
        mSelectedEndMs = (long) (endPercent * mDurationMs);
        LogUtil.d("new range: " + mSelectedBeginMs + "-" + mSelectedEndMs);
        updateDurationTip();
        // play seeks to the new start, so the preview jumps to the freshly selected range.
        play();
    }

    private void updateDurationTip() {
        // Integer division floors, so 1999 ms shows as 1 second.
        tvDurationTip.setText("已选时长" + (mSelectedEndMs - mSelectedBeginMs) / 1000 + "秒");
    }

    private void play() {
        ivPlay.setVisibility(View.GONE); // 隐藏播放按钮
        if (mPreview != null) {
            // Every start begins at the selection start, whatever the current position is.
            mPreview.seekTo((int) mSelectedBeginMs);
            mPreview.start();
            startTrackPlayProgress();
        }
    }

    private void stopTrackPlayProgress() {
        // Drops every pending message on the handler, which here is only the tracking runnable.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void startTrackPlayProgress() {
        // Clearing first keeps repeated play calls from stacking several loops.
        stopTrackPlayProgress();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Polled every 100 ms, so playback can run up to about 100 ms past the selected
                // end before it rewinds.
                if (mPreview.getCurrentPosition() >= mSelectedEndMs) {
                    mPreview.seekTo((int) mSelectedBeginMs);
                }
                // The runnable reposts itself, so the loop runs until stopTrackPlayProgress clears
                // it.
                mHandler.postDelayed(this, 100);
            }
        }, 100);
    }

    private void updateHandlerLeftPosition(float x) {
        RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) vHandleLeft.getLayoutParams();
        // Keeps the left handle between 0 and the right handle's x minus its own width; with the
        // right handle at 900 and width 30, x 880 becomes 870.
        if (vHandleLeft.getWidth() + x > vHandleRight.getX()) {
            llp.leftMargin = (int) (vHandleRight.getX() - vHandleLeft.getWidth());
        } else if (x < 0) {
            llp.leftMargin = 0;
        } else {
            llp.leftMargin = (int) x;
        }
        // Margins under 4 px snap to 0, so a drag close to the edge selects from the very start.
        if (llp.leftMargin < 4) {
            llp.leftMargin = 0;
        }
        vHandleLeft.setLayoutParams(llp);
        int leftMargin = llp.leftMargin;
        RelativeLayout.LayoutParams llp2 = (RelativeLayout.LayoutParams) vMaskLeft.getLayoutParams();
        // The left mask covers exactly the strip area before the handle.
        llp2.width = leftMargin;
        vMaskLeft.setLayoutParams(llp2);
    }

    private void updateHandlerRightPosition(float x) {
        RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) vHandleRight.getLayoutParams();
        // Switches the handle from right-aligned to left-aligned so that leftMargin sets its
        // position.
        llp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        llp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // The right handle cannot cross the left handle's right edge.
        if (x < vHandleLeft.getX() + vHandleLeft.getWidth()) {
            llp.leftMargin = (int) (vHandleLeft.getX() + vHandleLeft.getWidth());
        } else if (x + vHandleRight.getWidth() / 2 > llVideoFrameList.getX() + mSlicesTotalLength) {
            llp.leftMargin = (int) (llVideoFrameList.getX() + mSlicesTotalLength - vHandleRight.getWidth() / 2);
        } else {
            llp.leftMargin = (int) x;
        }

        // Also keeps the whole handle on screen.
        llp.leftMargin = Math.min(AppUtils.getScreenWidth(VideoCutActivity.this) - vHandleRight.getWidth(), llp.leftMargin);
        vHandleRight.setLayoutParams(llp);
        // The right mask fills the screen to the right of the handle; screen 1080, width 30 and
        // margin 900 give 150.
        int rightMargin = AppUtils.getScreenWidth(VideoCutActivity.this) - vHandleRight.getWidth() - llp.leftMargin;
        RelativeLayout.LayoutParams llp2 = (RelativeLayout.LayoutParams) vMaskRight.getLayoutParams();
        llp2.width = rightMargin;
        vMaskRight.setLayoutParams(llp2);
    }

    // 用户选择视频
    private void doChooseVideo(String videoPath) {
        LogUtil.d("path: " + videoPath);
        // Writes the chosen path into the media object received from the caller and returns it
        // under "data" with RESULT_OK.
        localMedia.setPath(videoPath);
        Intent intent = new Intent();
        intent.putExtra("data", (Serializable) localMedia);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 裁剪视频
     */
    private void doEdit() {
        // Shortens the end to begin + limit, covering the up-to-999 ms excess that the button
        // check lets through.
        if ((mSelectedEndMs - mSelectedBeginMs) > duration) {
            mSelectedEndMs = mSelectedBeginMs + duration;
        }
        // The progress view stays shown until a callback hides it or the screen closes.
        llProgress.setVisibility(View.VISIBLE);
        // FAST mode is passed to the library; the success and failure handlers switch to the UI
        // thread with runOnUiThread before touching views.
        mShortVideoTrimmer.trim(mSelectedBeginMs, mSelectedEndMs, PLShortVideoTrimmer.TRIM_MODE.FAST, new PLVideoSaveListener() {

            @Override
            public void onSaveVideoSuccess(final String path) {
                // Once the activity is finishing, the result is dropped and nothing is returned.
                if (isFinishing()) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        doChooseVideo(path);
                        llProgress.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onSaveVideoFailed(final int errorCode) {
                if (isFinishing()) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        llProgress.setVisibility(View.GONE);
                        // Known codes get a message each; any other code is shown as its number.
                        switch (errorCode) {
                            case 4:
                                ToastUtil.show(VideoCutActivity.this, "摄像头配置错误");
                                break;
                            case 5:
                                ToastUtil.show(VideoCutActivity.this, "麦克风配置错误");
                                break;
                            case 6:
                                ToastUtil.show(VideoCutActivity.this, "视频编码器启动失败");
                                break;
                            case 7:
                                ToastUtil.show(VideoCutActivity.this, "音频编码器启动失败");
                                break;
                            case 18:
                                ToastUtil.show(VideoCutActivity.this, "MUXER 启动失败, 请检查视频格式");
                                break;
                            case 16:
                                ToastUtil.show(VideoCutActivity.this, "当前机型暂不支持该功能");
                                break;
                            case 13:
                                ToastUtil.show(VideoCutActivity.this, "该文件没有视频信息！");
                                break;
                            case 14:
                                ToastUtil.show(VideoCutActivity.this, "源文件路径和目标路径不能相同！");
                                break;
                            case 15:
                                ToastUtil.show(VideoCutActivity.this, "手机内存不足，无法对该视频进行时光倒流！");
                                break;
                            case 17:
                                ToastUtil.show(VideoCutActivity.this, "视频解码器启动失败");
                                break;
                            default:
                                ToastUtil.show(VideoCutActivity.this, "错误码： " + errorCode);
                                break;
                        }
                    }
                });
            }

            @Override
            public void onSaveVideoCanceled() {
                if (isFinishing()) {
                    return;
                }
                // Cancelling only hides the progress view and leaves the user on the edit screen.
                llProgress.setVisibility(View.GONE);
            }

            @Override
            public void onProgressUpdate(float percentage) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the loop so no tracking runnable reads the preview after the activity is gone.
        stopTrackPlayProgress();
        if (mShortVideoTrimmer != null) {
            mShortVideoTrimmer.destroy();
        }
        // Same lock as the thumbnail task; nulling the field makes that task's check break out of
        // its loop.
        synchronized (this) {
            if (mMediaFile != null) {
                mMediaFile.release();
                mMediaFile = null;
            }
        }
    }

    /**
     * Limits a handle fraction to the range 0 to 1, so positions outside the strip map to the
     * clip's start or end.
     */
    private float clamp(float number) {
        return number < 0 ? 0 : (number > 1) ? 1 : number;
    }

}
