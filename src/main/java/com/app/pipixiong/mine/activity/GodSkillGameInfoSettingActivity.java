/*
 * Edits one saved game-skill profile entry, with the stage picked by the launching intent: a
 * screenshot, a rank, or a text and voice introduction. onCreate reads the step and a
 * GameSetDetailBean, initView fills the fields and widgets from that bean and loads rank options,
 * and setStep shows the matching panel. A picked image or a finished recording is uploaded at
 * once, and the returned name is kept in gameJtUrl or voiceRefUrl. The tv_step2 and tv_step3
 * buttons check their own inputs and then call updateWithPlay, which sends every field together,
 * so values from the other stages go out as they were loaded. The MediaPlayer and AudioRecorder
 * are created on first use and released in onDestroy.
 */
package com.app.pipixiong.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.common.model.ItemBean;
import com.app.pipixiong.home.HomeApiService;
import com.app.pipixiong.home.model.WithPlayDwBean;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.mine.model.GameSetDetailBean;
import com.app.pipixiong.utils.FileUploadHelper;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.utils.UploadFileUtil;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.luckpicture.entity.LocalMedia;
import com.app.widget.rxgalleryfinal.RxGalleryFinalApi;
import com.app.widget.rxgalleryfinal.bean.MediaBean;
import com.app.widget.rxgalleryfinal.rxbus.RxBusResultSubscriber;
import com.app.widget.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.xfans.lib.voicewaveview.VoiceWaveView;

/**
 * 修改游戏技能资料
 *
 */
public class GodSkillGameInfoSettingActivity extends BaseActivity {
    /**
     * Set in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;
    @BindView(R.id.iv_upload_img)
    ImageView ivUpload;//游戏截图
    @BindView(R.id.iv_sl)
    ImageView ivSl;
    @BindView(R.id.ll_sl)
    LinearLayout llsl;
    @BindView(R.id.tv_txt_num)
    TextView tvTxtNum;// 描述字数
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.iv_voice)
    Button ivVoice;//录音

    /**
     * Null means there is no playback session; the iv_voice_start handler uses this to choose
     * between building a new player and toggling pause and resume. It is reset to null after a
     * playback error, after a new recording, and in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    @BindView(R.id.iv_voice_start)
    ImageView ivVoiceStart;//录音播放
    @BindView(R.id.tv_voice_time)
    TextView tvTime;
    @BindView(R.id.voiceWaveView0)
    VoiceWaveView voiceWaveView;

    @BindView(R.id.ll_voice)
    LinearLayout llVoice;


    @BindView(R.id.ll_step2)
    LinearLayout llStep2;
    @BindView(R.id.ll_step3)
    LinearLayout llStep3;
    @BindView(R.id.tv_dw)
    TextView tvDw;
    @BindView(R.id.tv_voice_tip)
    TextView tvVoiceTip;

    /**
     * Taken from detailBean and sent as the only parameter of the rank request.
     */
    private String gameId = "";
    /**
     * Holds the uploaded screenshot name, starting with the saved value; tv_step2 refuses to
     * submit while it is empty.
     */
    private String gameJtUrl = "";
    private String sljtUrl = "";
    /**
     * Id of the chosen rank option. updateWithPlay leaves it out of the request when it is empty.
     */
    private String dwVal = "";
    /**
     * Changed only when tv_step3 passes its length check; otherwise the loaded introduction is
     * sent unchanged.
     */
    private String peiwanRef = "";
    /**
     * Uploaded voice name sent to the server; iv_close_voice clears it to an empty string.
     */
    private String voiceRefUrl = "";
    /**
     * Voice length in whole seconds, from the saved entry or from the last accepted recording.
     */
    private int voiceTime = 0;

    /**
     * Comes from the "step" extra: 1 shows llStep2, 2 shows llStep3, and any other value hides
     * both.
     */
    private int currentStep = 0;//步骤
    /**
     * Source passed to MediaPlayer. It starts as the saved remote voice URL and is replaced by the
     * local file path after each accepted recording.
     */
    private String radioPath = "";


    /**
     * Read without a null check by initView and updateWithPlay, so the activity must be started
     * with the extras set by buildIntent.
     */
    GameSetDetailBean detailBean;
    /**
     * Set when the server returns no rank options, which lets tv_step2 submit without a rank.
     */
    private boolean dwIsNull = false;

    /**
     * Puts the step and the detail bean into the intent; onCreate reads the bean back with
     * getSerializableExtra and a cast.
     */
    public static Intent buildIntent(Context context, int currentStep, GameSetDetailBean data) {
        Intent intent = new Intent(context, GodSkillGameInfoSettingActivity.class);
        intent.putExtra("step", currentStep);
        intent.putExtra("detail", data);
        return intent;
    }

    /**
     * Created on the first press of the record button and reused for later recordings.
     */
    AudioRecorder audioRecorder = null;
    private FileUploadHelper fileUploadHelper = new FileUploadHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_info_setting_layout);
        unbinder = ButterKnife.bind(this);
        ToolbarHelper.initHnToolbar(this, "修改技能资料");
        initImmersionBar();
        // The step and the bean are read only when the "step" extra is present; otherwise
        // currentStep stays 0 and detailBean stays null.
        if (getIntent().hasExtra("step")) {
            currentStep = getIntent().getIntExtra("step", 0);
            detailBean = (GameSetDetailBean) getIntent().getSerializableExtra("detail");
            gameId = detailBean.getGameId();
        }

        initView();
        setStep();

    }

    /**
     * Copies the saved entry into the widgets and the editable fields, starts the rank request,
     * and attaches the text and record listeners.
     */
    private void initView() {
        // 第一步数据
        ImageLoadUtil.loadImage(detailBean.getGameJtUrl(), ivUpload);

        // 第二步数据
        tvDw.setText(detailBean.getGameDwName());

        // 第三步数据
        etDesc.setText(detailBean.getPeiwanRef());
        // Both fields start as the saved voice URL, so the play button works before anything new
        // is recorded.
        radioPath = detailBean.getVoiceRefUrl();
        voiceRefUrl = detailBean.getVoiceRefUrl();
        if (!TextUtils.isEmpty(voiceRefUrl)) {
            llVoice.setVisibility(View.VISIBLE);
            voiceTime = detailBean.getVoiceRefDuration();
            // Pads only to two digits, with no minutes: 7 gives "00:07" and 15 gives "00:15".
            if (voiceTime > 9) {
                tvTime.setText("00:" + voiceTime);
            } else {
                tvTime.setText("00:0" + voiceTime);
            }
        }
        peiwanRef = detailBean.getPeiwanRef();
        dwVal = detailBean.getGameDwValue();
        gameJtUrl = detailBean.getGameJtUrl();

        // 段位选择
        getWithPlayDw();
        // 语音波形动画
        initVoiceAnimation();

        // Shows the current length against 230 after every edit; the watcher only displays the
        // count.
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvTxtNum.setText(s.length() + "/230");
            }
        });

        // Press and hold records: ACTION_DOWN starts or restarts the recorder, and ACTION_UP
        // completes it with false. Returning false leaves the event unconsumed, so the button
        // keeps its normal touch handling.
        ivVoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    recordVoice();
                    tvVoiceTip.setText("正在录音...");
                } else if (action == MotionEvent.ACTION_UP) {
                    audioRecorder.completeRecord(false);
                    tvVoiceTip.setText("点击录制语音");
                }
                return false;
            }
        });
    }


    /**
     * Sets a fixed pattern of header, body and footer bar heights for the wave, which is started
     * and stopped together with playback.
     */
    private void initVoiceAnimation() {
        voiceWaveView.setLineWidth(5);
        voiceWaveView.setLineSpace(3);
        voiceWaveView.setDuration(500);
        voiceWaveView.addHeader(4);
        voiceWaveView.addHeader(14);
        voiceWaveView.addBody(21);
        voiceWaveView.addBody(12);
        voiceWaveView.addBody(28);
        voiceWaveView.addBody(12);
        voiceWaveView.addBody(3);
        voiceWaveView.addBody(23);
        voiceWaveView.addBody(44);
        voiceWaveView.addBody(24);
        voiceWaveView.addBody(12);
        voiceWaveView.addBody(14);
        voiceWaveView.addBody(15);
        voiceWaveView.addBody(10);
        voiceWaveView.addFooter(14);
        voiceWaveView.addFooter(4);
    }


    // 语音播放
    private void radioPlayer(String path) {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ivVoiceStart.setImageResource(R.mipmap.ic_aduio_play);
                    voiceWaveView.stop();
                }
            });

        } catch (Exception e) {
            // Releases and nulls the player so that the next tap builds a fresh one instead of
            // calling methods on a failed instance.
            Log.e("e", "");
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            ivVoiceStart.setImageResource(R.mipmap.ic_aduio_play);
            voiceWaveView.stop();
            UiUtil.toast("音频文件受损");
        }
    }


    /**
     * 获取段位信息
     */
    private void getWithPlayDw() {
        // The request runs on the RequestManager thread pool and the callbacks run on the main
        // thread; both callbacks do nothing once the activity is finishing.
        Map<String, Object> param = new HashMap<>();
        param.put("gameId", gameId);
        RequestManager.getInstance().createRequestService(HomeApiService.class)
                .getWithPlayDw(param)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<WithPlayDwBean>(this) {
                    @Override
                    public void onSuccess(WithPlayDwBean dwBeans) {
                        if (isFinishing()) {
                            return;
                        }
                        if (dwBeans != null) {
                            // initDwPicker returns early on a null or empty list, so in that case
                            // dwOptions stays null and dwIsNull records that no rank is needed.
                            initDwPicker(dwBeans.getPropertyValueList());
                            if (dwBeans.getPropertyValueList() == null || dwBeans.getPropertyValueList().size() == 0) {
                                dwIsNull = true;
                            }
                        } else {
                            dwIsNull = true;
                        }
                        hideLoading();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        super.onFail(code, msg);
                        hideLoading();
                    }
                });
    }

    /**
     * Converts each rank option into an ItemBean that holds the option id, the display name and an
     * empty third value, then builds the picker over that list.
     */
    private void initDwPicker(List<WithPlayDwBean.PropertyValueListBean> dwBeanList) {
        if (dwBeanList == null || dwBeanList.size() == 0) {
            return;
        }
        final ArrayList<ItemBean> sexItems = new ArrayList<>();
        for (int i = 0; i < dwBeanList.size(); i++) {
            sexItems.add(new ItemBean(dwBeanList.get(i).getId(), dwBeanList.get(i).getPropertyValueName(), ""));
        }

        // options1 is the index of the chosen row; its id goes to dwVal and its name to tvDw. The
        // catch swallows an out-of-range index, leaving the previous choice in place.
        dwOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                try {
                    String tx = sexItems.get(options1).getName();
                    dwVal = sexItems.get(options1).getId();
                    tvDw.setText(tx);
                } catch (Exception e) {

                }
            }
        }).setLayoutRes(R.layout.pickerview_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                Button btnSubmit = (Button) v.findViewById(R.id.btnSubmit);
                Button btnCancel = (Button) v.findViewById(R.id.btnCancel);
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dwOptions.returnData();
                        dwOptions.dismiss();
                    }
                });
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dwOptions.dismiss();
                    }
                });
            }
        }).setSelectOptions(0, 1).setLabels("", "", "").setOutSideCancelable(false).build();
        dwOptions.setPicker(sexItems);
    }

    /**
     * Stays null until ranks have loaded, so tapping ll_dw does nothing before then or when no
     * ranks exist.
     */
    private OptionsPickerView dwOptions;

    /**
     * Handles the click targets bound here; a stage is submitted through tv_step2 or tv_step3 only
     * after its checks pass.
     */
    @OnClick({R.id.iv_close_voice, R.id.iv_upload_img, R.id.iv_sl, R.id.ll_dw, R.id.tv_step2, R.id.tv_step3, R.id.iv_voice_start})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_voice:
                // Hides the voice row and clears the uploaded name, so the update sends an empty
                // voice URL; radioPath is left as it was.
                llVoice.setVisibility(View.GONE);
                voiceRefUrl = "";
                break;
            case R.id.iv_upload_img:
                RxGalleryFinalApi.getInstance(this);
                // Opens the gallery limited to a single image; the callback receives the picked
                // media.
                RxGalleryFinalApi.openMultiSelectImage(this, 1, new RxBusResultSubscriber<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                        List<MediaBean> result = imageMultipleResultEvent.getResult();
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        List<String> datas = new ArrayList<>();
                        String ivUrl = "";
                        for (MediaBean item : result) {
                            ivUrl = item.getOriginalPath();
                            if (!TextUtils.isEmpty(ivUrl)) {
                                datas.add(ivUrl);
                                List<LocalMedia> list = new ArrayList<>();
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(ivUrl);
                                list.add(localMedia);
                                // The upload is asynchronous and sets gameJtUrl only when it
                                // succeeds, so the field keeps its earlier value until then and
                                // after a failure.
                                UploadFileUtil.uploadFiles(fileUploadHelper.localMedia2UploadFile(list))
                                        .subscribe(new Consumer<UploadFileUtil.UploadFileResult>() {
                                    @Override
                                    public void accept(UploadFileUtil.UploadFileResult uploadFileResult) throws Exception {
                                        if (uploadFileResult.success) {
                                            gameJtUrl = uploadFileResult.files.get(0).qiniuName;
                                        } else {
                                            hideLoading();

                                            UiUtil.toast("图片上传失败了");
                                        }

                                    }
                                });
                            }
                        }

                        // Shows the last picked local path straight away, without waiting for the
                        // upload, and hides the sample views.
                        ImageLoadUtil.loadImage(ivUrl, ivUpload);
                        llsl.setVisibility(View.GONE);
                        ivSl.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.iv_sl:
                break;
            case R.id.iv_voice_start:
                // A null player means start a new one; otherwise the same tap pauses or resumes it
                // and switches the icon and the wave to match.
                if (TextUtils.isEmpty(radioPath)) {
                    UiUtil.toast("语音地址为空");
                    return;
                }
                if (mediaPlayer == null) {
                    ivVoiceStart.setImageResource(R.mipmap.ic_aduio_stop);
                    voiceWaveView.start();
                    radioPlayer(radioPath);
                } else {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        ivVoiceStart.setImageResource(R.mipmap.ic_aduio_play);
                        voiceWaveView.stop();
                    } else {
                        mediaPlayer.start();
                        ivVoiceStart.setImageResource(R.mipmap.ic_aduio_stop);
                        voiceWaveView.start();
                    }
                }
                break;

            case R.id.ll_dw:
                if (dwOptions != null) {
                    dwOptions.show();
                }
                break;

            case R.id.tv_step2:
                // The screenshot is always required; the rank is required only when the server
                // offered rank options.
                if (TextUtils.isEmpty(gameJtUrl)) {
                    UiUtil.toast("请先上传游戏截图");
                    return;
                }
                if (!dwIsNull && TextUtils.isEmpty(dwVal)) {
                    UiUtil.toast("请先选择段位");
                    return;
                }
                updateWithPlay();
                break;
            case R.id.tv_step3:
                // Requires at least 10 characters; for example, 9 characters are rejected and 10
                // are accepted.
                if (TextUtils.isEmpty(etDesc.getText()) || etDesc.getText().length() < 10) {
                    UiUtil.toast("陪玩介绍不能少于10字");
                    return;
                }
                peiwanRef = etDesc.getText().toString();
                updateWithPlay();
                break;
        }
    }

    /**
     * 语音
     */
    private void recordVoice() {
        // Builds the recorder once, with AAC output and 60 passed as the maximum length, then
        // starts a recording on every call.
        if (audioRecorder == null) {
            audioRecorder = new AudioRecorder(this, RecordType.AAC, 60, new IAudioRecordCallback() {
                @Override
                public void onRecordReady() {

                }

                @Override
                public void onRecordStart(File audioFile, RecordType recordType) {
                    Log.e("---", "");
                }

                @Override
                public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
                    Log.e("---", "");
                    // 少于2秒的录音视为无效
                    if (audioLength < 2000) {
                        UiUtil.toast("录音时间太短了哦");
                        return;
                    }
                    // audioLength is in milliseconds and is cut down to whole seconds, so 2999 ms
                    // becomes 2 and 59500 ms becomes 59.
                    voiceTime = (int) (audioLength / 1000);

                    if (voiceTime > 9) {
                        tvTime.setText("00:" + voiceTime);
                    } else {
                        tvTime.setText("00:0" + voiceTime);
                    }
                    List<LocalMedia> list = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(audioFile.getPath());
                    radioPath = audioFile.getPath();
                    // Drops any player built for the old source so that the next play tap opens
                    // the new local file.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        mediaPlayer = null;
                        ivVoiceStart.setImageResource(R.mipmap.ic_aduio_play);
                        voiceWaveView.stop();
                    }
                    list.add(localMedia);
                    llVoice.setVisibility(View.VISIBLE);
                    // Uploads the new file; voiceRefUrl changes only on success, while radioPath
                    // already points at the local file for playback.
                    UploadFileUtil.uploadFiles(fileUploadHelper.localMedia2UploadFile(list))
                            .subscribe(new Consumer<UploadFileUtil.UploadFileResult>() {
                        @Override
                        public void accept(UploadFileUtil.UploadFileResult uploadFileResult) throws Exception {
                            if (uploadFileResult.success) {
                                voiceRefUrl = uploadFileResult.files.get(0).qiniuName;
                            } else {
                                hideLoading();
                            }
                        }
                    });
                }

                @Override
                public void onRecordFail() {
                    Log.e("---", "");
                }

                @Override
                public void onRecordCancel() {
                    Log.e("---", "");
                }

                @Override
                public void onRecordReachedMaxTime(int maxTime) {
                    Log.e("---", "");
                }
            });
        }
        audioRecorder.startRecord();
    }


    /**
     * Hides both panels first so that exactly one, or none, stays visible for currentStep.
     */
    private void setStep() {
        llStep2.setVisibility(View.GONE);
        llStep3.setVisibility(View.GONE);
        if (currentStep == 1) {
            llStep2.setVisibility(View.VISIBLE);
        } else if (currentStep == 2) {
            llStep3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends every field whatever the stage, using loaded values for fields that were not edited.
     * Only gameDwValue is left out when it is empty; the other keys are sent even when empty.
     */
    private void updateWithPlay() {
        Map<String, Object> param = new HashMap<>();
        param.put("id", detailBean.getId());
        if (!TextUtils.isEmpty(dwVal)) {
            param.put("gameDwValue", dwVal);
        }
        param.put("gameJtUrl", gameJtUrl);
        param.put("peiwanRef", peiwanRef);
        param.put("voiceRefDuration", voiceTime);
        param.put("voiceRefUrl", voiceRefUrl);

        RequestManager.getInstance().createRequestService(MineApiService.class)
                .updateWithPlay(param)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object dwBeans) {
                        if (isFinishing()) {
                            return;
                        }
                        UiUtil.toast("陪玩信息更新成功");
                        // A successful save closes the screen.
                        finish();
                        hideLoading();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        super.onFail(code, msg);
                        hideLoading();
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Frees the player, the recorder and the view bindings if they were created.
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (audioRecorder != null) {
            audioRecorder.destroyAudioRecorder();
            audioRecorder = null;
        }
        if (this.unbinder != null) {
            this.unbinder.unbind();
            this.unbinder = null;
        }
    }

    /**
     * Back closes the screen directly, without saving any changes.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
