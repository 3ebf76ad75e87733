/*
 * Collects text, picked pictures and an optional voice clip, then publishes in two steps: it
 * uploads every file, then calls saveDynamic with the uploaded names. The picture grid keeps its
 * own list and receives picker results through onActivityResult. Recording starts when the voice
 * button is pressed and ends when it is released or the length limit is reached. A loading state
 * covers both steps and is hidden on any failure; success posts two events and closes the screen.
 */
package com.app.pipixiong.square.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.SPUtil;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.databinding.DynamicPublishBinding;
import com.app.pipixiong.square.SquareApiService;
import com.app.pipixiong.square.eventbus.DynamicPublishSuccessEvent;
import com.app.pipixiong.square.eventbus.DynamicRefreshEvent;
import com.app.pipixiong.tools.EventManager;
import com.app.pipixiong.utils.FileUploadHelper;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.utils.UploadFileUtil;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.luckpicture.config.PictureMimeType;
import com.app.widget.luckpicture.entity.LocalMedia;
import com.app.widget.photovideo.GridViewImageAdapter;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Publishes a post: text, up to nine pictures and a held-to-record voice clip (2 to 60 s). The
 * files go to Qiniu first; on success the square feed (DynamicRefreshEvent) and the personal page
 * (DynamicPublishSuccessEvent) reload.
 */
public class DynamicPublishActivity extends BaseActivity {

    /**
     * The counter shows the raw length while the check at publish uses the trimmed text, so 198
     * letters plus 3 trailing spaces reads 201/200 yet passes.
     */
    private static final int MAX_LENGTH = 200;
    private static final int MAX_PICTURES = 9;

    private DynamicPublishBinding binding;
    /**
     * This list is replaced by the grid's list at publish, and the uploaded picture names are read
     * up to its size.
     */
    private List<LocalMedia> imageList = new ArrayList<>();
    private GridViewImageAdapter gridImageAdapter;
    private AudioRecorder audioRecorder;
    /**
     * Null means there is no clip. It is set only by a recording of at least 2 s and cleared by
     * the close button.
     */
    private String voicePath;
    /**
     * Whole seconds, truncated, and sent only when a voice URL exists.
     */
    private int voiceTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DynamicPublishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ToolbarHelper.initHnToolbar(this, "发布动态");
        // The grid receives this list and the picture limit, and ofImage restricts picking to
        // images.
        gridImageAdapter = new GridViewImageAdapter(this, imageList, MAX_PICTURES, PictureMimeType.ofImage());
        gridImageAdapter.bindGridView(binding.gridView);
        binding.tvNums.setText("0/" + MAX_LENGTH);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tvNums.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        // The voice row stays hidden until a recording succeeds.
        binding.llVoice.setVisibility(View.GONE);
        // ACTION_DOWN begins recording and ACTION_UP ends it. Returning true consumes the gesture,
        // so the up event reaches this listener.
        binding.ivVoice.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                recordVoice();
            } else if (event.getAction() == MotionEvent.ACTION_UP && audioRecorder != null) {
                // The null check covers a release that comes with no recorder, and the same call
                // also ends a take at the time limit.
                audioRecorder.completeRecord(false);
            }
            return true;
        });
        binding.ivCloseVoice.setOnClickListener(v -> {
            // Only the path is cleared, and the stale voiceTime is not sent because no voice URL
            // will exist.
            voicePath = null;
            binding.llVoice.setVisibility(View.GONE);
        });
        binding.tvSubmit.setOnClickListener(v -> publish());
    }

    private void recordVoice() {
        // The recorder is created on the first press and reused for later takes, so one callback
        // serves all of them.
        if (audioRecorder == null) {
            // 60 is the length limit in seconds, and onRecordReachedMaxTime ends the take when it
            // is reached.
            audioRecorder = new AudioRecorder(this, RecordType.AAC, 60, new IAudioRecordCallback() {
                @Override
                public void onRecordReady() {
                }

                @Override
                public void onRecordStart(File audioFile, RecordType recordType) {
                }

                @Override
                public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
                    // A take under 2000 ms is refused and any earlier clip stays, so 1500 ms shows
                    // a toast and keeps the old path.
                    if (audioLength < 2000) {
                        UiUtil.toast("录音时间太短了哦");
                        return;
                    }
                    voicePath = audioFile.getPath();
                    // Integer division drops the fraction, so 5900 ms gives 5.
                    voiceTime = (int) (audioLength / 1000);
                    // Two single quotes mark seconds, so 5 s shows as 5''.
                    binding.tvTime.setText(voiceTime + "''");
                    binding.llVoice.setVisibility(View.VISIBLE);
                }

                @Override
                public void onRecordFail() {
                    UiUtil.toast("录音失败");
                }

                @Override
                public void onRecordCancel() {
                }

                @Override
                public void onRecordReachedMaxTime(int maxTime) {
                    audioRecorder.completeRecord(false);
                }
            });
        }
        audioRecorder.startRecord();
    }

    /**
     * Pictures and the voice clip are uploaded in one go, pictures first, so the voice is the
     * last file.
     */
    private void publish() {
        // Reads the grid's current list, which reflects the picks and removals made in the grid.
        imageList = gridImageAdapter.getData();
        String content = binding.etContent.getText().toString().trim();
        // At least one of text, pictures or voice is required.
        if (TextUtils.isEmpty(content) && imageList.isEmpty() && voicePath == null) {
            UiUtil.toast("说点什么吧");
            return;
        }
        if (content.length() > MAX_LENGTH) {
            UiUtil.toast("内容不能超过" + MAX_LENGTH + "字");
            return;
        }
        // A copy is made, so appending the voice does not change the grid's list.
        List<LocalMedia> medias = new ArrayList<>(imageList);
        if (voicePath != null) {
            LocalMedia voice = new LocalMedia();
            voice.setPath(voicePath);
            medias.add(voice);
        }
        // The order is kept: file i matches picture i, and the voice, when present, is last.
        List<UploadFileUtil.UploadFile> files = new FileUploadHelper().localMedia2UploadFile(medias);
        showLoading(false, true, false);
        // The upload gives one result for the whole batch, and on failure nothing is saved and the
        // loading state is dropped.
        UploadFileUtil.uploadFiles(files).subscribe(result -> {
            if (isFinishing()) {
                return;
            }
            if (!result.success) {
                hideLoading();
                UiUtil.toast("上传失败");
                return;
            }
            StringBuilder images = new StringBuilder();
            for (int i = 0; i < imageList.size(); i++) {
                // Picture names are joined with commas, so three pictures give a,b,c and no
                // pictures give an empty string.
                images.append(i == 0 ? "" : ",").append(StringUtil.getString(files.get(i).qiniuName));
            }
            // The voice name is read from the last slot, which holds the clip only when voicePath
            // was set.
            String voiceUrl = voicePath == null ? "" : StringUtil.getString(files.get(files.size() - 1).qiniuName);
            saveDynamic(content, images.toString(), voiceUrl);
        });
    }

    private void saveDynamic(String content, String images, String voiceUrl) {
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("imgUrls", images);
        map.put("voiceUrl", voiceUrl);
        // voiceTime is forced to 0 when no clip was uploaded.
        map.put("voiceTime", TextUtils.isEmpty(voiceUrl) ? 0 : voiceTime);
        // The location comes from the stored lat and lon values, with an empty string as the
        // default when none was saved.
        map.put("latitude", SPUtil.get(this, "lat", ""));
        map.put("longitude", SPUtil.get(this, "lon", ""));
        RequestManager.getInstance().createRequestService(SquareApiService.class).saveDynamic(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object o) {
                        // A reply that arrives while the screen is closing is ignored.
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        UiUtil.toast("发布成功");
                        // Both events go out before finish, so the screens listening for them
                        // reload while this one closes.
                        EventManager.post(new DynamicRefreshEvent());
                        EventManager.post(new DynamicPublishSuccessEvent());
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (!isFinishing()) {
                            super.onFail(code, msg);
                            hideLoading();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results go to the grid, so a cancelled pick changes nothing.
        if (resultCode == RESULT_OK) {
            gridImageAdapter.onActivityResult(requestCode, resultCode, data);
        }
    }
}
