/*
 * Shows the result of a one-key match request and lets the user pick one of the matched players or
 * cancel the order. onCreate reads the "detail" extra, fills the header, preselects the first
 * player and then reveals one avatar at a time on the main-thread Handler; tapping an avatar loads
 * that player into the info card. A 15-minute CountDownTimer shows the remaining time and cancels
 * the order when it runs out. Confirm opens YjzrConfirmOrderActivity for the selected player,
 * while cancel and back both ask for confirmation before userOrderCancel runs. A player's voice
 * sample plays through a MediaPlayer that is prepared on a background thread.
 */
package com.app.pipixiong.home.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.home.model.OneKeyPwDetail;
import com.app.pipixiong.message.uikit.common.ui.imageview.CircleImageView;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.widgt.hntoolbar.ToolbarConfig;
import com.app.widget.dialog.CommonDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.xfans.lib.voicewaveview.VoiceWaveView;

public class ChooseGodPlay extends BaseActivity {
    @BindView(R.id.tv_gamename)
    TextView tvGameName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_require)
    TextView tvRequire;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_dw)
    TextView tvDw;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_service_person)
    TextView tvServicePerson;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.voiceWaveView0)
    VoiceWaveView voiceWaveView;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    @BindView(R.id.audio_time)
    TextView audioTime;

    /**
     * The match result from the intent; almost every later step reads it, and its player list must
     * hold at least one entry because entry 0 is shown at once.
     */
    OneKeyPwDetail.PeiwanYjzrXrVo peiwanYjzrXrVo = null;
    /**
     * Id of the player currently shown, handed to the confirm screen.
     */
    private String peiwanMessId = "";

    private Unbinder unbinder;
    /**
     * 15 × 60 × 1000 = 900000 ms; with the one-second interval below, the timer ticks once a
     * second.
     */
    private static final int MILLI_SINFUTURE = 15 * 60 * 1000;
    private static final int COUNTDOWN_INTERVAL = 1000;
    private VerCodeCountDownTimerUtil verCodeCountDownTimerUtil;

    /**
     * Set true by a tap that starts playback; the next tap pauses only when this is true and a
     * player exists.
     */
    private Boolean isPause = false;
    private MediaPlayer mediaPlayer;
    private String audioPath = "";

    /**
     * Player currently in the info card; tv_sure reads its name, image and prices.
     */
    OneKeyPwDetail.PeiwanYjzrXrVo.PeiwanDxrListBean mPeiwanDxrListBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_god_play);
        unbinder = ButterKnife.bind(this);
        initHnToolbar();
        initImmersionBar();
        peiwanYjzrXrVo = (OneKeyPwDetail.PeiwanYjzrXrVo) getIntent().getSerializableExtra("detail");
        initVoiceAnimation();
        initView();
        // The first avatar appears 100 ms after creation; addIamgeHeader schedules the rest.
        mHandler.postDelayed(runnable, 100);
        startCountDownTimer();
    }

    @Override
    protected void initHnToolbar() {
        baseHnToolbarConfig = new ToolbarConfig();
        baseHnToolbarConfig.titleStr = "选择大神";
        baseHnToolbarConfig.backClicklistener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
        // The config is filled in before the base method runs, so the base builds the toolbar from
        // this title and back action.
        super.initHnToolbar();
    }

    /**
     * Sets the fixed bar pattern of the wave; playback starts and stops the animation.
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

    /**
     * Number of avatars already added, which is also the list index of the next player to reveal.
     */
    private int addedHeaderCount = 0;

    Handler mHandler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            addIamgeHeader();
        }
    };

    private void addIamgeHeader() {

        // The index is copied into a final local so each avatar's click listener shows its own
        // player while the counter keeps advancing.
        final int index = addedHeaderCount;
        CircleImageView view = new CircleImageView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UiUtil.dip2px(40), UiUtil.dip2px(40));
        ImageLoadUtil.loadImage(peiwanYjzrXrVo.getPeiwanDxrList().get(addedHeaderCount).getUserHeadImg(), view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPersonInfo(peiwanYjzrXrVo.getPeiwanDxrList().get(index));
            }
        });
        // The left margin goes only between avatars, never before the first.
        if (addedHeaderCount != 0) {
            params.leftMargin = UiUtil.dip2px(15);
        }
        llContainer.addView(view, params);
        addedHeaderCount++;
        tvTip.setText("已为您匹配到" + addedHeaderCount + "位大神");
        // With 3 players, avatars appear at 100 ms, 1600 ms and 3100 ms; after the third, the
        // count equals the size and nothing more is posted.
        if (addedHeaderCount == peiwanYjzrXrVo.getPeiwanDxrList().size()) {
            mHandler.removeCallbacks(runnable);
        } else {
            mHandler.postDelayed(runnable, 1500);
        }
    }

    private void initView() {
        // The timer must exist before onCreate calls startCountDownTimer.
        verCodeCountDownTimerUtil = new VerCodeCountDownTimerUtil(MILLI_SINFUTURE, COUNTDOWN_INTERVAL);
        if (peiwanYjzrXrVo != null) {
            tvGameName.setText(peiwanYjzrXrVo.getGameName());
            tvInfo.setText("我的信息：" + peiwanYjzrXrVo.getYjzrMyInfo());
            tvRequire.setText("匹配要求：" + peiwanYjzrXrVo.getYjzrMatchReq());
            tvTip.setText("已为您匹配到0位大神");
            // Preselecting the first player means confirm works before any avatar is tapped.
            showPersonInfo(peiwanYjzrXrVo.getPeiwanDxrList().get(0));
        }
    }

    /**
     * Makes the given player the current selection and rewrites the whole info card from it.
     */
    private void showPersonInfo(OneKeyPwDetail.PeiwanYjzrXrVo.PeiwanDxrListBean mPeiwanDxrListBean1) {
        mPeiwanDxrListBean = mPeiwanDxrListBean1;
        if (!TextUtils.isEmpty(mPeiwanDxrListBean1.getVoiceRefUrl())) {
            audioPath = mPeiwanDxrListBean1.getVoiceRefUrl();
            llVoice.setVisibility(View.VISIBLE);
            String time = "";
            // The duration is padded to two digits, for example 7 becomes "00:07" and 42 becomes
            // "00:42".
            if (mPeiwanDxrListBean1.getVoiceRefDuration() < 10) {
                time = "00:0" + mPeiwanDxrListBean1.getVoiceRefDuration();
            } else {
                time = "00:" + mPeiwanDxrListBean1.getVoiceRefDuration();
            }
            audioTime.setText(time);
        } else {
            llVoice.setVisibility(View.GONE);
        }
        ImageLoadUtil.loadImage(mPeiwanDxrListBean1.getUserHeadImg(), ivImg);
        tvName.setText(mPeiwanDxrListBean1.getUserNickName());
        tvAge.setText(mPeiwanDxrListBean1.getUserAge() + "");
        tvDw.setText(mPeiwanDxrListBean1.getGameDwName());
        ivSex.setImageResource(UserUtil.getSexImage(mPeiwanDxrListBean1.getUserSex()));

        // The price text is the player's coin amount, then "币/", then the game's unit.
        tvUnit.setText(mPeiwanDxrListBean1.getMoney() + "币/" + peiwanYjzrXrVo.getGameUnit());
        tvServicePerson.setText("服务过" + mPeiwanDxrListBean1.getWaiterCount() + "个人");
        peiwanMessId = mPeiwanDxrListBean1.getPeiwanMessId();
    }

    /**
     * Sends the order id with a fixed cancel reason; success toasts, hides loading and closes the
     * screen, and failure falls back to the base observer's handling. Both callbacks first return
     * if the activity is already finishing.
     */
    private void userOrderCancel() {
        Map<String, Object> map = new HashMap<>();
        map.put("cancelCause", "不想下单了");
        map.put("id", peiwanYjzrXrVo.getOrderId());
        // The request runs on RequestManager's thread pool and its result is delivered on the main
        // thread.
        RequestManager.getInstance().createRequestService(MineApiService.class)
                .userOrderCancel(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object result) {
                        if (isFinishing()) {
                            return;
                        }
                        UiUtil.toast("订单取消成功");
                        hideLoading();
                        finish();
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

    @OnClick({R.id.tv_sure, R.id.cancel, R.id.iv_voice})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Passes the order, the selected player's details and peiwanMessId on to the
                // confirmation screen.
                startActivity(YjzrConfirmOrderActivity.buildIntent(this, peiwanYjzrXrVo.getOrderId(), mPeiwanDxrListBean.getUserHeadImg(), mPeiwanDxrListBean.getUserNickName(), peiwanYjzrXrVo.getGameName(), mPeiwanDxrListBean.getMoney(), peiwanYjzrXrVo.getGameUnit(), peiwanMessId, mPeiwanDxrListBean.getBtMoney()));
                break;
            case R.id.cancel:
                // Only the right button cancels the order; the left button and dismissing the
                // dialog leave it open.
                CommonDialog.createDialogWith2ButtonWithTitle(this, "提示", "确认取消订单吗？", new CommonDialog.OnClickFor2ButtonListener() {
                    @Override
                    public void onClickLeftButton() {
                    }

                    @Override
                    public void onClickRightButton() {
                        userOrderCancel();

                    }

                    @Override
                    public void onCancel() {
                    }
                }).show();
                break;
            case R.id.iv_voice:
                // When a player exists and isPause is true, the tap pauses playback and resets the
                // icon and wave; any other tap goes through radioPlayer, which builds a new
                // player, so playback restarts from the beginning.
                if (mediaPlayer != null && isPause) {
                    isPause = false;
                    mediaPlayer.pause();
                    ivVoice.setImageResource(R.mipmap.ic_aduio_play);
                    voiceWaveView.stop();
                } else {
                    isPause = true;
                    ivVoice.setImageResource(R.mipmap.ic_aduio_stop);
                    voiceWaveView.start();
                    radioPlayer(audioPath);
                }
                break;
        }
    }

    private void radioPlayer(final String path) {
        // prepare() blocks while the source loads, so the whole setup runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any earlier player is released first, so only one clip plays at a time.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(path);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Completion is reported off the main thread, so the icon and wave
                            // reset is posted back to it.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isFinishing()) return;
                                    ivVoice.setImageResource(R.mipmap.ic_aduio_play);
                                    voiceWaveView.stop();
                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()) return;
                            UiUtil.toast("音频文件受损");
                            ivVoice.setImageResource(R.mipmap.ic_aduio_play);
                            voiceWaveView.stop();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * The timer must already have been built by initView.
     */
    public void startCountDownTimer() {
        verCodeCountDownTimerUtil.start();
        tvTime.setClickable(false);
        tvTime.setClickable(false);
    }

    public void cancelCountDownTimer() {
        if (verCodeCountDownTimerUtil != null) {
            verCodeCountDownTimerUtil.cancel();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the runnable stops pending avatar reveals from touching views after they are
        // unbound.
        mHandler.removeCallbacks(runnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Cancelling the timer keeps onFinish from cancelling the order after the screen is gone.
        cancelCountDownTimer();
    }

    /**
     * Back never closes the screen directly; it only closes after a confirmed, successful cancel.
     */
    @Override
    public void onBackPressed() {
        CommonDialog.createDialogWith2ButtonWithTitle(this, "提示", "确认取消订单吗？", new CommonDialog.OnClickFor2ButtonListener() {
            @Override
            public void onClickLeftButton() {
            }

            @Override
            public void onClickRightButton() {
                userOrderCancel();
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    /**
     * An inner class, so its callbacks can update tvTime and call userOrderCancel on this
     * activity.
     */
    public class VerCodeCountDownTimerUtil extends CountDownTimer {
        public VerCodeCountDownTimerUtil(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The cast binds before the division, so 899000 ms becomes 899 seconds; 900000 fits
            // easily in an int.
            tvTime.setText(StringUtil.secToTime((int) millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // When the 15 minutes run out, the order is cancelled without asking.
            userOrderCancel();
        }
    }

}
