/*
 * Runs a multi-step screen where a user applies to be a play companion. The user picks a guild and
 * a game, uploads a game screenshot and picks a rank, writes an introduction and may record a
 * voice clip, confirms an avatar, and then submits. currentStep chooses which panel setStep shows;
 * the checks in onViewClick move it forward and onBackPressed moves it back. Requests started in
 * onCreate fill the game and guild lists that the two choice dialogs read, and a guild the user
 * already has locks the guild choice. Screenshot, voice and avatar files are uploaded as soon as
 * they are picked, and the returned names sit in fields that applyWithPlay sends when step 4 is
 * reached.
 */
package com.app.pipixiong.mine.activity.withplay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.FileUtil;
import com.app.common.utils.LogUtil;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.common.model.ItemBean;
import com.app.pipixiong.home.HomeApiService;
import com.app.pipixiong.home.model.GameListBean;
import com.app.pipixiong.home.model.GongHuiBean;
import com.app.pipixiong.home.model.WithPlayDwBean;
import com.app.pipixiong.livebroadcast.adapter.GameTypeGridAdapter;
import com.app.pipixiong.mine.model.HeaderGridBean;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.utils.FileUploadHelper;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.utils.UploadFileUtil;
import com.app.pipixiong.utils.Util;
import com.app.pipixiong.widgt.StepIndicatorView;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.luckpicture.entity.LocalMedia;
import com.app.widget.permission.RuntimeRationale;
import com.app.widget.rxgalleryfinal.RxGalleryFinalApi;
import com.app.widget.rxgalleryfinal.bean.MediaBean;
import com.app.widget.rxgalleryfinal.rxbus.RxBusResultSubscriber;
import com.app.widget.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import com.app.widget.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import com.app.widget.rxgalleryfinal.ui.base.IRadioImageCheckedListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.xfans.lib.voicewaveview.VoiceWaveView;

public class WithPlayApplyActivity extends BaseActivity {

    private Unbinder unbinder;

    @BindView(R.id.stepview)
    StepIndicatorView stepview;
    @BindView(R.id.ll_step1)
    LinearLayout llStep1;
    @BindView(R.id.ll_step2)
    LinearLayout llStep2;
    @BindView(R.id.ll_step3)
    LinearLayout llStep3;
    @BindView(R.id.ll_step4)
    LinearLayout llStep4;
    @BindView(R.id.ll_step5)
    LinearLayout llStep5;
    @BindView(R.id.iv_upload_img)
    ImageView ivUpload;
    @BindView(R.id.ll_stepview)
    LinearLayout llstepview;
    @BindView(R.id.tv_type)
    TextView typeTextView;
    @BindView(R.id.tv_price)
    TextView priceTextView;
    @BindView(R.id.iv_sl)
    ImageView ivSl;
    @BindView(R.id.tv_dw)
    TextView tvDw;
    @BindView(R.id.ll_dw)
    LinearLayout llDw;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.header_list)
    RecyclerView headerList;
    @BindView(R.id.voiceWaveView0)
    VoiceWaveView voiceWaveView;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.iv_voice)
    Button ivVoice;
    @BindView(R.id.iv_voice_start)
    ImageView ivVoiceStart;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    @BindView(R.id.tv_voice_tip)
    TextView tvVoiceTip;
    @BindView(R.id.ll_sl)
    LinearLayout llsl;
    @BindView(R.id.tv_voice_time)
    TextView tvTime;
    @BindView(R.id.tv_txt_num)
    TextView tvTxtNum;
    @BindView(R.id.tv_gh)
    TextView gonghuiTextView;

    /**
     * Filled by getGameData, and this same list object is handed to the game type dialog. It stays
     * empty when the request fails or returns nothing, so the dialog then has no games to offer.
     */
    private ArrayList<GameListBean> allGameList = new ArrayList<>();

    /**
     * Id of the confirmed game. While it is empty the skill step cannot be left, and it is sent as
     * gameId.
     */
    private String gameId = "";
    /**
     * Upload name of the game screenshot. It is set only when the upload succeeds, so it stays
     * empty while an upload is still running; step 0 clears it.
     */
    private String gameJtUrl = "";
    /**
     * Address of the chosen game's sample screenshot, loaded into ivSl as a guide.
     */
    private String sljtUrl = "";
    /**
     * Id of the chosen rank option; it is sent as gameDwValue only when it is not empty.
     */
    private String dwVal = "";
    /**
     * Introduction text, copied from etDesc each time step 3 is shown and then sent with the
     * application.
     */
    private String peiwanRef = "";
    /**
     * Upload name of the recorded voice clip; closing the voice row clears it.
     */
    private String voiceRefUrl = "";
    /**
     * Length of the accepted recording in whole seconds, truncated from milliseconds.
     */
    private int voiceTime = 0;
    private List<String> stepList = new ArrayList<>();
    /**
     * Step that setStep shows, from 0 to 4. It starts at 1 unless the launch intent carries a step
     * extra.
     */
    private int currentStep = 1;
    /**
     * Avatar sent with the application. It is seeded from the signed-in user's head image and
     * replaced when a cropped avatar finishes uploading.
     */
    private String userHeaderUrl = "";
    /**
     * Local path of the last accepted recording, used for playback.
     */
    private String radioPath = "";
    /**
     * Becomes true when the rank request for the chosen game finds no rank values, which lets the
     * skill step skip its rank check. confirmType sets it back to false on each game choice.
     */
    private boolean dwIsNull = false;
    /**
     * Guild choices loaded by getAuthList and shown by showAuthDialog.
     */
    private ArrayList<GongHuiBean> mGongHuiList = new ArrayList<>();
    /**
     * Guild chosen by the user, or taken from the guild the user already has. It must be non-empty
     * to leave the skill step.
     */
    private String gonghuiId;
    /**
     * Set when getAuthMyInfo returns a guild for the user; while it is true, taps on the guild row
     * are ignored.
     */
    private boolean isApplied = false;

    /**
     * Created on the first press of the record button and reused for every later recording;
     * onDestroy destroys it.
     */
    AudioRecorder audioRecorder = null;
    private FileUploadHelper fileUploadHelper = new FileUploadHelper();

    /**
     * Builds the launch intent, and the step value becomes the first currentStep. For example, 0
     * opens the screenshot panel with the step indicator hidden, and 1 opens the skill step.
     */
    public static Intent buildIntent(Context context, int step) {
        Intent intent = new Intent(context, WithPlayApplyActivity.class);
        intent.putExtra("step", step);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_with_play);
        // Views must be bound before initView and setStep touch them.
        unbinder = ButterKnife.bind(this);

        ToolbarHelper.initHnToolbar(this, "申请陪玩");
        initImmersionBar();
        initView();

        // The four labels must be in stepList before setStepsData is first called below.
        stepList.add("技能认证");
        stepList.add("填写资料");
        stepList.add("修改头像");
        stepList.add("平台审核");
        getGameData();

        // Without the extra, currentStep keeps its starting value of 1.
        if (getIntent().hasExtra("step")) {
            currentStep = getIntent().getIntExtra("step", 0);
        }
        stepview.setStepsData(stepList, currentStep);
        setStep();
        // The current head image counts as a valid avatar, so the avatar step passes without a new
        // upload.
        userHeaderUrl = PPUserInfoManager.getsUserInfo().getHeadImg();
        ImageLoadUtil.displayImage(PPUserInfoManager.getsUserInfo().getHeadImg(), ivHeader);
        // These two requests finish in either order. If getAuthMyInfo finds a guild, it sets
        // gonghuiId and blocks the guild dialog no matter when the list arrives.
        getAuthMyInfo();
        getAuthList();
    }

    /**
     * Wires the introduction character counter and the press-and-hold record button.
     */
    private void initView() {
        initVoiceAnimation();
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over 230; for example, 12 characters show
                // "12/230". This code only displays the count.
                tvTxtNum.setText(s.length() + "/230");
            }
        });

        // Recording runs while the button is held: pressing it starts a take and releasing it
        // completes the take.
        ivVoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        recordVoice();
                        tvVoiceTip.setText("正在录音...");
                        break;
                    case MotionEvent.ACTION_UP:
                        // Passing false means the take is not cancelled, so the recorder reports
                        // it through onRecordSuccess, where clips under two seconds are rejected.
                        audioRecorder.completeRecord(false);
                        tvVoiceTip.setText("点击录制语音");
                        break;
                }
                // Returning false lets the button's own touch handling run. Because the button is
                // clickable, that handling takes the down event, so the later up event still
                // reaches this listener.
                return false;
            }
        });
    }

    /**
     * Sets up the bars of the wave view once; playback later starts and stops its animation.
     */
    private void initVoiceAnimation() {
        voiceWaveView.setLineWidth(5f);
        voiceWaveView.setLineSpace(3f);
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

    /**
     * Player for the local recording. Null means the next play tap must build a new one. It is
     * released when a new recording succeeds and in onDestroy.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Plays a local file. The player is kept after it finishes, so the next play tap restarts it
     * with start() instead of building another.
     */
    private void radioPlayer(String url) {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(url);
            // prepare() is synchronous, so playback starts only once the file is ready.
            mediaPlayer.prepare();
            mediaPlayer.start();

            // On completion only the icon and the wave are reset. The player stays assigned, so
            // onViewClick sees it as not playing and starts it again.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    ivVoiceStart.setImageResource(R.mipmap.ic_aduio_play);
                    voiceWaveView.stop();
                }
            });
        } catch (Exception e) {
            Log.e("e", "");
        }
    }

    /**
     * Loads the games the user can choose. The list is cleared first, so a repeated call replaces
     * the entries instead of adding to them.
     */
    private void getGameData() {
        RequestManager.getInstance()
                .createRequestService(HomeApiService.class)
                .getGames()
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<GameListBean>>(this) {
                    @Override
                    public void onSuccess(List<GameListBean> result) {
                        // Callbacks return early once the screen is finishing, so no views are
                        // touched after that point.
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        allGameList.clear();
                        if (result != null && result.size() > 0) {
                            allGameList.addAll(result);
                        }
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
     * Fetches the rank options for one game. confirmType calls it on each game choice after
     * clearing the earlier rank state.
     */
    private void getWithPlayDw(String gameId) {
        Map<String, Object> params = new HashMap<>();
        params.put("gameId", gameId);
        RequestManager.getInstance()
                .createRequestService(HomeApiService.class)
                .getWithPlayDw(params)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<WithPlayDwBean>(this) {
                    @Override
                    public void onSuccess(WithPlayDwBean result) {
                        if (isFinishing()) {
                            return;
                        }
                        // A result with rank values shows the rank row and builds the picker. A
                        // null result or an empty value list marks the game as rank-less and
                        // clears any earlier rank, so a switched game cannot carry a stale rank.
                        if (result != null && result.getPropertyValueList() != null
                                && !result.getPropertyValueList().isEmpty()) {
                            llDw.setVisibility(View.VISIBLE);
                            initDwPicker(result.getPropertyValueList());
                        } else {
                            dwIsNull = true;
                            dwVal = "";
                            llDw.setVisibility(View.GONE);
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
     * Sends every value gathered in the earlier steps in one request. gameDwValue is left out for
     * a game with no rank choice, while all other keys are always present. If the user never
     * recorded, voiceRefUrl goes as an empty string with duration 0.
     */
    private void applyWithPlay() {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(dwVal)) {
            params.put("gameDwValue", dwVal);
        }
        params.put("gonghuiId", gonghuiId);
        params.put("gameId", gameId);
        params.put("gameJtUrl", gameJtUrl);
        params.put("peiwanRef", Util.checkLocalAntiSpam(peiwanRef));
        params.put("userHeadImg", userHeaderUrl);
        params.put("voiceRefUrl", voiceRefUrl);
        // The duration is in whole seconds, taken from voiceTime.
        params.put("voiceRefDuration", voiceTime);
        RequestManager.getInstance()
                .createRequestService(HomeApiService.class)
                .applyWithPlay(params)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object result) {
                        if (isFinishing()) {
                            return;
                        }
                        // Success only shows a toast; the screen stays on the review panel.
                        UiUtil.toast("申请陪玩成功，请耐心等待审核");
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


    private OptionsPickerView dwOptions;

    /**
     * An empty list returns before building, so a tap on the rank row opens nothing.
     */
    private void initDwPicker(List<WithPlayDwBean.PropertyValueListBean> datas) {
        if (datas == null || datas.size() == 0) {
            return;
        }
        // Each rank becomes an ItemBean holding its id and display name; the id is what gets
        // submitted.
        ArrayList<ItemBean> dwItems = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            dwItems.add(new ItemBean(datas.get(i).getId(), datas.get(i).getPropertyValueName(), ""));
        }
        // Touching outside does not close this picker, so it closes only through the two custom
        // buttons wired below.
        dwOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                try {
                    // options1 indexes dwItems. For example, choosing the third row sets dwVal to
                    // the third item's id and shows its name. An out-of-range index is swallowed
                    // by the catch and leaves the old rank in place.
                    String contentName = dwItems.get(options1).getName();
                    dwVal = dwItems.get(options1).getId();
                    tvDw.setText(contentName);
                } catch (Exception e) {

                }
            }
        }).setLayoutRes(R.layout.pickerview_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout replaces the picker's own buttons, so confirm and cancel are
                // wired here. Their handlers read dwOptions at tap time, after build() has
                // assigned it.
                final Button tvSubmit = (Button) v.findViewById(R.id.btnSubmit);
                Button ivCancel = (Button) v.findViewById(R.id.btnCancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData() passes the current wheel position to onOptionsSelect before
                        // the picker closes.
                        dwOptions.returnData();
                        dwOptions.dismiss();

                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dwOptions.dismiss();
                    }
                });
            }
        })
                .setSelectOptions(0, 1)
                .setLabels("", "", "")
                .setOutSideCancelable(false)
                .build();
        // Only one wheel is filled, and the select handler uses only the first option index.
        dwOptions.setPicker(dwItems);
    }


    /**
     * Builds the avatar example grid with four columns; each cell shows a sample image, a yes or
     * no mark and a label. A new adapter is created each time step 3 is shown.
     */
    private void setHeadGrid() {
        List<HeaderGridBean> lists = getHeadData();
        BaseQuickAdapter<HeaderGridBean, BaseViewHolder> lr_adapter = new BaseQuickAdapter<HeaderGridBean, BaseViewHolder>(R.layout.appley_withplay_header_item) {
            @Override
            protected void convert(BaseViewHolder helper, HeaderGridBean item) {
                helper.setImageResource(R.id.iv_pic, item.getDrawable());

                // Only the first sample in getHeadData is flagged true, so it alone gets the yes
                // icon.
                if (item.isTrue()) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.ic_header_yes);
                } else {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.ic_header_no);
                }
                helper.setText(R.id.tv_name, item.getName());
            }
        };

        headerList.setLayoutManager(new GridLayoutManager(WithPlayApplyActivity.this, 4));
        headerList.setAdapter(lr_adapter);
        lr_adapter.setNewData(lists);
    }

    /**
     * Sixteen examples, which fill four rows of the grid. The first is the standard avatar, and
     * the rest show content such as covered faces, group photos, QR codes or text, each marked no.
     */
    private List<HeaderGridBean> getHeadData() {
        List<HeaderGridBean> lists = new ArrayList<>();
        lists.add(new HeaderGridBean(R.mipmap.tou2, "标准头像", true));
        lists.add(new HeaderGridBean(R.mipmap.tou3, "面部遮挡", false));
        lists.add(new HeaderGridBean(R.mipmap.tou4, "面部遮挡", false));
        lists.add(new HeaderGridBean(R.mipmap.tou5, "合照", false));
        lists.add(new HeaderGridBean(R.mipmap.tou6, "网红", false));
        lists.add(new HeaderGridBean(R.mipmap.tou7, "有二维码", false));
        lists.add(new HeaderGridBean(R.mipmap.tou8, "带有文字", false));
        lists.add(new HeaderGridBean(R.mipmap.tou9, "表情包", false));
        lists.add(new HeaderGridBean(R.mipmap.tou10, "纹身", false));
        lists.add(new HeaderGridBean(R.mipmap.tou11, "血腥暴力", false));
        lists.add(new HeaderGridBean(R.mipmap.tou12, "烟酒等", false));
        lists.add(new HeaderGridBean(R.mipmap.tou13, "暴露色情", false));
        lists.add(new HeaderGridBean(R.mipmap.tou14, "动漫", false));
        lists.add(new HeaderGridBean(R.mipmap.tou15, "政治相关", false));
        lists.add(new HeaderGridBean(R.mipmap.tou16, "军装", false));
        lists.add(new HeaderGridBean(R.mipmap.tou17, "国旗", false));
        return lists;
    }

    /**
     * One handler serves every bound click. iv_voice is bound here too but has no case, because
     * its recording is handled by the touch listener.
     */
    @OnClick({R.id.ll_type, R.id.tv_step2, R.id.ll_dw, R.id.tv_step3, R.id.tv_step4,
            R.id.iv_header, R.id.iv_upload_img, R.id.tv_finish, R.id.iv_voice_start, R.id.iv_close_voice,
            R.id.ll_gh, R.id.iv_voice})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_header:
                // Editing the avatar needs camera and storage permission. When both are granted,
                // editHeader opens the picker; a denial shows a prompt naming the permissions
                // needed.
                AndPermission.with(getApplicationContext())
                        .runtime()
                        .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                        .onGranted(permissions -> editHeader())
                        .rationale(new RuntimeRationale())
                        .onDenied(permissions -> {
                            RuntimeRationale.showPersiontion(this,
                                    permissions, "需要访问相机、相册等相关权限");
                        })
                        .start();
                break;
            case R.id.iv_voice_start:
                // Playback needs a recording, and radioPath stays empty until a take of at least
                // two seconds succeeds.
                if (TextUtils.isEmpty(radioPath)) {
                    UiUtil.toast("语音地址为空");
                    return;
                }
                // There are three states. With no player, one is built and started; a playing
                // player pauses; a paused or finished player resumes through start().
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
            case R.id.tv_step2:
                // The skill step is checked in order: guild, game, screenshot upload, then rank.
                // The first missing item shows its toast and the step does not change.
                if (TextUtils.isEmpty(gonghuiId)) {
                    UiUtil.toast("请选择公会");
                    return;
                }
                if (TextUtils.isEmpty(gameId)) {
                    UiUtil.toast("请选择类型");
                    return;
                }
                if (TextUtils.isEmpty(gameJtUrl)) {
                    UiUtil.toast("请先上传游戏截图");
                    return;
                }
                // The rank check is skipped only when the game's rank request came back without
                // values. For example, a game with no ranks sets dwIsNull and passes with dwVal
                // empty.
                if (!dwIsNull) {
                    if (TextUtils.isEmpty(dwVal)) {
                        UiUtil.toast("请先选择段位");
                        return;
                    }
                }
                currentStep = currentStep + 1;
                setStep();
                break;
            case R.id.tv_step3:
                // The introduction needs at least 10 characters: 9 shows the toast, and 10 moves
                // to the next step.
                if (TextUtils.isEmpty(etDesc.getText()) || etDesc.getText().length() < 10) {
                    UiUtil.toast("陪玩介绍不能少于10字");
                    return;
                }
                currentStep = currentStep + 1;
                setStep();
                break;
            case R.id.tv_step4:
                // userHeaderUrl starts as the current head image, so this check fails only when
                // that image was empty and no upload has replaced it.
                if (TextUtils.isEmpty(userHeaderUrl)) {
                    UiUtil.toast("请先上传头像");
                    return;
                }
                currentStep = currentStep + 1;
                setStep();
                break;
            case R.id.tv_finish:
                finish();
                break;
            case R.id.ll_type:
                showTypeDialog();
                break;
            case R.id.ll_dw:
                // dwOptions is null until the chosen game's rank list has loaded with values, so a
                // tap before that, or on a game without ranks, does nothing.
                if (dwOptions != null) {
                    dwOptions.show();
                }
                break;
            case R.id.iv_close_voice:
                // Closing the clip hides it and clears the uploaded name so the clip is not sent.
                // The local path and the duration keep their values.
                llVoice.setVisibility(View.GONE);
                voiceRefUrl = "";
                break;
            case R.id.iv_upload_img:
                // The gallery opens with a limit of one image, and each returned path is uploaded
                // on its own.
                RxGalleryFinalApi.getInstance(WithPlayApplyActivity.this);
                RxGalleryFinalApi.openMultiSelectImage(this, 1, new RxBusResultSubscriber<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent bean) throws Exception {
                        List<MediaBean> beanList = bean.getResult();
                        if (beanList == null || beanList.isEmpty()) {
                            return;
                        }
                        ArrayList<String> paths = new ArrayList<>();
                        String photoPath = "";
                        for (MediaBean mediaBean : beanList) {
                            photoPath = mediaBean.getOriginalPath();
                            if (TextUtils.isEmpty(photoPath)) {
                                continue;
                            }
                            paths.add(photoPath);
                            List<LocalMedia> results = new ArrayList<>();
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(photoPath);
                            results.add(localMedia);
                            // gameJtUrl is set only in this upload callback, so the skill step
                            // cannot be left until the upload succeeds.
                            UploadFileUtil.uploadFiles(fileUploadHelper.localMedia2UploadFile(results))
                                    .subscribe(new Consumer<UploadFileUtil.UploadFileResult>() {
                                        @Override
                                        public void accept(UploadFileUtil.UploadFileResult result) throws Exception {
                                            if (result.success) {
                                                gameJtUrl = result.files.get(0).qiniuName;
                                            } else {
                                                hideLoading();
                                                UiUtil.toast("图片上传失败了");
                                            }
                                        }
                                    });
                        }
                        // The preview uses the last path from the loop, which with a one-image
                        // limit is the picked image. The sample guide is then hidden.
                        ImageLoadUtil.loadImage(photoPath, ivUpload);
                        llsl.setVisibility(View.GONE);
                        ivSl.setVisibility(View.GONE);
                    }

                });
                break;
            case R.id.ll_gh:
                // A user who already has a guild keeps it, and the tap is ignored.
                if (isApplied) {
                    return;
                }
                showAuthDialog();
                break;
        }
    }


    /**
     * Starts a take and creates the recorder on first use. Results come back through the callback:
     * takes under 2000 ms are rejected, while longer ones are shown, kept for playback and
     * uploaded.
     */
    private void recordVoice() {
        if (audioRecorder == null) {
            // AAC is the record type, and 60 is the recorder's maximum-duration argument.
            audioRecorder = new AudioRecorder(this, RecordType.AAC, 60, new IAudioRecordCallback() {
                @Override
                public void onRecordReady() {

                }

                @Override
                public void onRecordStart(File file, RecordType recordType) {
                    Log.e("---", "");
                }

                @Override
                public void onRecordSuccess(File file, long time, RecordType recordType) {
                    // time is in milliseconds. For example, 1500 is rejected with a toast and the
                    // earlier clip stays in place, while 2000 or more is accepted.
                    if (time < 2000) {
                        UiUtil.toast("录音时间太短了哦");
                        return;
                    }
                    // Whole seconds, truncated: 7800 ms gives 7, shown as "00:07", and 15000 ms
                    // gives 15, shown as "00:15". The zero pad is added only below 10.
                    voiceTime = (int) (time / 1000);
                    if (voiceTime > 9) {
                        tvTime.setText("00:" + voiceTime);
                    } else {
                        tvTime.setText("00:0" + voiceTime);
                    }
                    List<LocalMedia> results = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(file.getPath());
                    radioPath = file.getPath();
                    // A player left from an earlier clip is released so that the next play tap
                    // loads the new file.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        mediaPlayer = null;
                        ivVoiceStart.setImageResource(R.mipmap.ic_aduio_play);
                        voiceWaveView.stop();
                    }
                    results.add(localMedia);
                    llVoice.setVisibility(View.VISIBLE);

                    // voiceRefUrl changes only when the upload succeeds; on failure it keeps its
                    // old value.
                    UploadFileUtil.uploadFiles(fileUploadHelper.localMedia2UploadFile(results))
                            .subscribe(new Consumer<UploadFileUtil.UploadFileResult>() {
                                @Override
                                public void accept(UploadFileUtil.UploadFileResult result) throws Exception {
                                    if (result.success) {
                                        voiceRefUrl = result.files.get(0).qiniuName;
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
     * Shows the panel for currentStep, updates the indicator and runs the work tied to entering
     * that step. Panels are one ahead of step numbers: step 0 shows llStep1, step 1 shows llStep2,
     * and so on up to step 4 showing llStep5. Any other value leaves every panel hidden.
     */
    private void setStep() {
        // All panels are hidden first, so only the one chosen below stays visible.
        llStep1.setVisibility(View.GONE);
        llStep2.setVisibility(View.GONE);
        llStep3.setVisibility(View.GONE);
        llStep4.setVisibility(View.GONE);
        llStep5.setVisibility(View.GONE);
        // 1，技能认证 2，填写资料 3，修改头像 4，平台审核

        if (currentStep == 0) {
            // Step 0 hides the indicator and resets the screenshot, so a new upload is needed.
            llStep1.setVisibility(View.VISIBLE);
            llstepview.setVisibility(View.GONE);
            gameJtUrl = "";
            ivUpload.setImageResource(R.mipmap.ic_withplay_upload);
        } else if (currentStep == 1) {// 技能认证
            llStep2.setVisibility(View.VISIBLE);
            // Step 1 is where the indicator comes back after step 0 hid it; steps 2 to 4 leave its
            // visibility as it is.
            llstepview.setVisibility(View.VISIBLE);
            stepview.setStepsData(stepList, currentStep);
        } else if (currentStep == 2) { // 填写资料
            llStep3.setVisibility(View.VISIBLE);
            stepview.setStepsData(stepList, currentStep);
        } else if (currentStep == 3) {// 修改头像
            // The introduction is read each time step 3 is entered, so going back and editing it
            // is picked up on the way forward.
            peiwanRef = etDesc.getText().toString();
            setHeadGrid();
            llStep4.setVisibility(View.VISIBLE);
            stepview.setStepsData(stepList, currentStep);
        } else if (currentStep == 4) {// 平台审核
            llStep5.setVisibility(View.VISIBLE);
            stepview.setStepsData(stepList, currentStep);
            // Entering step 4 submits, so every arrival at this step sends one request.
            applyWithPlay();
        }
    }

    /**
     * Registers a crop callback, then opens the single-image gallery; the cropped file arrives in
     * cropAfter.
     */
    private void editHeader() {
        RxGalleryFinalApi.onCropImageResult(new IRadioImageCheckedListener() {
            @Override
            public void cropAfter(Object path) {
                if (!isFinishing() && path instanceof File) {
                    try {
                        // Decoding checks that the file holds a readable image; a null bitmap
                        // skips both the preview and the upload.
                        Bitmap bitmap = BitmapFactory.decodeFile(((File) path).getAbsolutePath());
                        if (null != bitmap && path != null) {
                            List<LocalMedia> results = new ArrayList<>();
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(((File) path).getAbsolutePath());
                            results.add(localMedia);
                            // The preview shows the local file at once, while userHeaderUrl
                            // changes only when the upload returns a file.
                            ImageLoadUtil.loadImage(localMedia.getPath(), ivHeader);
                            UploadFileUtil.uploadFiles(new FileUploadHelper().localMedia2UploadFile(results))
                                    .subscribe(new Consumer<UploadFileUtil.UploadFileResult>() {
                                        @Override
                                        public void accept(UploadFileUtil.UploadFileResult result) throws Exception {
                                            // The cropped file is deleted as soon as the upload
                                            // reports back, whether or not it returned any files.
                                            FileUtil.deleteFile(((File) path).getAbsolutePath());
                                            List<UploadFileUtil.UploadFile> uploadFiles = result.files;
                                            if (uploadFiles != null && !uploadFiles.isEmpty()) {
                                                UploadFileUtil.UploadFile uploadFile = uploadFiles.get(0);
                                                userHeaderUrl = StringUtil.getString(uploadFile.qiniuName);
                                            }
                                        }
                                    });
                        }
                    } catch (Exception e) {
                        LogUtil.e(TAG, e.getMessage());
                    }
                }
                // The callback removes itself after each crop, whether or not the result was used.
                RxGalleryFinalApi.onCropImageResult(null);
            }

            @Override
            public boolean isActivityFinish() {
                return true;
            }
        });
        RxGalleryFinalApi.getInstance(this);
        RxGalleryFinalApi.openGalleryRadioImgDefault(new RxBusResultSubscriber<ImageRadioResultEvent>() {
            @Override
            protected void onEvent(ImageRadioResultEvent bean) throws Exception {
                LogUtil.d(TAG, "bean: " + bean.getResult().toString());
            }
        });
    }

    /**
     * Frees the player and the recorder and unbinds the views. The fields are set to null so
     * nothing here reuses the released objects.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (audioRecorder != null) {
            audioRecorder.destroyAudioRecorder();
            audioRecorder = null;
        }
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves the screen at step 0 or 1. From any other step it moves back one page and
        // redraws it.
        if (currentStep <= 1) {
            finish();
        } else {
            currentStep = currentStep - 1;
            setStep();
        }
    }

    /**
     * Looks up the user's current guild. A non-null result fixes the guild for this screen: it
     * fills gonghuiId and the label, and isApplied blocks the guild dialog.
     */
    private void getAuthMyInfo() {
        RequestManager.getInstance()
                .createRequestService(HomeApiService.class)
                .getAuthMyInfo()
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<GongHuiBean>(this) {
                    @Override
                    public void onSuccess(GongHuiBean result) {

                        if (result != null) {
                            isApplied = true;
                            // guliId wins when it is set; for example, a result with an empty
                            // guliId and a set guildId uses guildId.
                            gonghuiId = StringUtil.isEmpty(result.guliId) ? result.guildId : result.guliId;
                            gonghuiTextView.setText(result.name);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // The failure path only clears isApplied. Unlike the other requests, it
                        // neither calls the base onFail nor checks isFinishing.
                        isApplied = false;
                    }
                });

    }


    /**
     * Loads the guild choices for showAuthDialog. The list is cleared and refilled in place, so
     * the dialog sees whatever the list holds when it opens.
     */
    private void getAuthList() {
        Map<String, Object> params = new HashMap<>();
        params.put("guidldType", 2);

        RequestManager.getInstance()
                .createRequestService(HomeApiService.class)
                .getAuthList(params)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<ArrayList<GongHuiBean>>(this) {
                    @Override
                    public void onSuccess(ArrayList<GongHuiBean> result) {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        mGongHuiList.clear();
                        if (result != null) {
                            mGongHuiList.addAll(result);
                        }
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
     * Opens the guild chooser at two-thirds of the screen height; for example, that is 1280 px on
     * a 1920 px screen. A choice sets gonghuiId from guildId and shows the guild's name.
     */
    private void showAuthDialog() {
        GongHuiListDialog
                .newInstance()
                .setmList(mGongHuiList)
                .setListener(new GongHuiListDialog.ChooseUserConfirmListener() {
                    @Override
                    public void confirm(GongHuiBean item) {
                        gonghuiId = item.guildId;
                        gonghuiTextView.setText(item.name);
                    }
                })
                .setCanceledOnTouchOutside(true)
                .height((UiUtil.getScreenHeight() * 2) / 3)
                .show(getSupportFragmentManager(), "gong_hui_dialog");
    }


    /**
     * Opens the game chooser at the same two-thirds height and passes the picked position to
     * confirmType.
     */
    private void showTypeDialog() {
        GameTypeDialog
                .newInstance()
                .setmList(allGameList)
                .setListener(new GameTypeDialog.ChooseUserConfirmListener() {
                    @Override
                    public void confirm(GameTypeGridAdapter adapter, int position) {
                        confirmType(adapter, position);
                    }
                })
                .setCanceledOnTouchOutside(true)
                .height((UiUtil.getScreenHeight() * 2) / 3)
                .show(getSupportFragmentManager(), "game_type_dialog");
    }


    /**
     * Applies a game choice unless getPeiWanStatus() is 0. In that case it shows the under-review
     * toast and the previous game stays in place.
     */
    private void confirmType(GameTypeGridAdapter adapter, int position) {
        try {
            List<GameListBean.DataBean> data = adapter.getmList();
            if (data.get(position).getPeiWanStatus() == 0) {
                UiUtil.toast("您的陪玩申请正在审核中");
                return;
            }
            typeTextView.setText(data.get(position).getName());
            // The price line joins the game's money value, the currency label and the game's unit.
            priceTextView.setText(Util.checkNull(data.get(position).gameMoney) + "比熊币/"
                    + data.get(position).getUnit());
            gameId = data.get(position).getId();
            sljtUrl = data.get(position).getSljtUrl();
            // The rank list is refetched on each game choice, and the earlier game's rank and
            // rank picker are cleared.
            dwVal = "";
            dwIsNull = false;
            dwOptions = null;
            tvDw.setText("");
            getWithPlayDw(gameId);
            // The sample screenshot guide switches to the new game's image.
            ImageLoadUtil.loadImage(sljtUrl, ivSl);
        } catch (Exception e) {
            // An error from the adapter list or the position stops the choice partway through and
            // is only printed.
            e.printStackTrace();
        }
    }
}
