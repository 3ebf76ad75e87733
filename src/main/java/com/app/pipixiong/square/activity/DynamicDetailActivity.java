/*
 * Shows one post, found by the id passed in the launching intent. It fetches the post's detail and
 * fills the author header, text, up to three images, an optional voice clip, counters and a
 * comment list. Likes on the post and on comments are toggled on screen first and then sent to the
 * server. Posting a comment or finishing a share triggers a fresh fetch, and the owner can delete
 * the post. The loaded detail, the like state, the preview media list and the single MediaPlayer
 * are shared by the click handlers and network callbacks, which all run on the main thread. The
 * comment adapter must exist before the first fetch returns.
 */
package com.app.pipixiong.square.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.livebroadcast.widget.ShareActionDialog;
import com.app.pipixiong.mine.activity.PersonalHomePageActivity;
import com.app.pipixiong.square.SquareApiService;
import com.app.pipixiong.square.eventbus.DynamicRefreshEvent;
import com.app.pipixiong.square.model.DynamicDetailBean;
import com.app.pipixiong.tools.EventManager;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.OnShareResultCallback;
import com.app.pipixiong.utils.ShareUtils;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.bottomdialog.BottomSingleChooseDialog;
import com.app.widget.bottomdialog.bean.BottomChooseItemBean;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.luckpicture.entity.LocalMedia;
import com.app.widget.luckpicture.preview.PictureAndVideoPreviewActivity;
import com.app.widget.misc.CircleImageView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.xfans.lib.voicewaveview.VoiceWaveView;

public class DynamicDetailActivity extends BaseActivity {

    @BindView(R.id.iv_pic)
    CircleImageView headImg;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.sex_bg)
    LinearLayout sexBg;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.iv_del)
    LinearLayout ivDel;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.audio_time)
    TextView audioTime;
    @BindView(R.id.recommendRv)
    RecyclerView recommendRecyclerView;
    @BindView(R.id.llimg)
    LinearLayout llImg;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;

    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.voiceWaveView0)
    VoiceWaveView voiceWaveView;
    @BindView(R.id.iv_sz)
    ImageView ivSz;

    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.sc_num)
    TextView tvScNum;
    @BindView(R.id.pl_num)
    TextView tvPlNum;
    @BindView(R.id.zf_num)
    TextView tvZfNum;

    private Unbinder unbinder;

    /**
     * Replaced in onCreate by the intent extra, so it is null if the activity was started without
     * the "dynamicId" key; it is sent as the post id in every request.
     */
    private String dynamicId = "";//动态Id

    /**
     * Stays null until the first successful fetch, so the click paths that read it check for null
     * first; later fetches replace it.
     */
    DynamicDetailBean detailBean = null;
    /**
     * "0" means not liked, matching the grey heart in setView; it is reset from each fetched
     * detail and flipped locally by dzDynamic.
     */
    private String likesStatus = "0";//点赞状态

    /**
     * Created in setHomeData and filled with the fetched comments; getData's success path calls
     * it, so it must be built before any fetch completes.
     */
    private BaseQuickAdapter<DynamicDetailBean.DynamicEvaluateVosBean, BaseViewHolder> recommendAdapter;

    /**
     * The extra key written here must match the key onCreate reads back.
     */
    public static Intent buildIntent(Context context, String dynamicId) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra("dynamicId", dynamicId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_detail);
        // Binding must follow setContentView so the annotated views exist in the inflated layout.
        unbinder = ButterKnife.bind(this);
        ToolbarHelper.initHnToolbar(this, "动态详情");
        initImmersionBar();

        dynamicId = getIntent().getStringExtra("dynamicId");
        initVoiceAnimation();
        // initView builds the adapter before starting the fetch; the fetch callback relies on that
        // order.
        initView();
    }

    private void initView() {
        setHomeData();
        getData();
    }

    /**
     * Sets up the bar animation shown beside the voice button: line width, spacing, cycle duration
     * and header, body and footer bar values. onViewClick and the playback callbacks start and
     * stop it.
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
     * Loads the post by id on the request pool and handles the result on the main thread. It runs
     * on open and again after a successful comment or share, so every field setView touches must
     * tolerate being set more than once.
     */
    private void getData() {
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("id", dynamicId);
        RequestManager.getInstance().createRequestService(SquareApiService.class).queryDynamicDetail(maps)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<DynamicDetailBean>(this) {
            @Override
            public void onSuccess(DynamicDetailBean detailBeanChild) {
                // Network replies can arrive after the screen is closing; each callback returns
                // early then so it does not touch released views.
                if (isFinishing()) {
                    return;
                }
                detailBean = detailBeanChild;
                // Syncing likesStatus here means the next heart tap toggles from the server's
                // state, not from a stale local one.
                likesStatus = detailBeanChild.getLikesstatus();
                if (detailBean != null) {
                    setView();
                    // Replaces the whole comment list, so a refetch after posting shows the new
                    // comment without duplicating old rows.
                    recommendAdapter.setNewData(detailBeanChild.getDynamicEvaluateVos());
                }
                // Hides the loading state on success as well as failure so the spinner never stays
                // up after a reply.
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

    //获取详情数据成功，赋值数据
    private void setView() {
        // The preview list is cleared and rebuilt on every load, so repeated fetches do not add
        // the same images twice; its order matches iv1 to iv3, which index into it as 0, 1 and 2.
        listLocalMedia.clear();
        for (int i = 0; i < detailBean.getDynamicImgsVo().size(); i++) {
            LocalMedia media = new LocalMedia();
            media.setPath(detailBean.getDynamicImgsVo().get(i));
            media.setMimeType(1);
            listLocalMedia.add(media);
        }
        // The voice row is only made visible here, never hidden, and its text shows seconds as
        // mm:ss with a fixed "00" minute part.
        if (!TextUtils.isEmpty(detailBean.getVoiceRefs())) {
            //有音频
            llVoice.setVisibility(View.VISIBLE);
            String duration;
            // Pads one-digit seconds: a duration of 7 gives "00:07", while 42 gives "00:42".
            if(detailBean.getVoiceRefDuration() < 10){
                duration = "00:0"+detailBean.getVoiceRefDuration();
            }else {
                duration = "00:"+detailBean.getVoiceRefDuration();
            }
            audioTime.setText(duration);
        }
        // Sex and noble title arrive as strings and are parsed with Integer.valueOf, so they must
        // be numeric or a NumberFormatException is thrown; the parsed values pick the drawables
        // through UserUtil.
        sexBg.setBackgroundResource(UserUtil.getSexBg(Integer.valueOf(detailBean.getSex())));
        ivSex.setImageResource(UserUtil.getSexImage(Integer.valueOf(detailBean.getSex())));
        ivLevel.setImageResource(UserUtil.getLevelImage(Integer.valueOf(detailBean.getTitleOfNobility())));
        ImageLoadUtil.loadImage(detailBean.getHeadImg(), headImg);
        tvName.setText(detailBean.getNickName());
        // Prefixing an empty string turns the numeric age into text so setText takes the string
        // overload rather than the resource-id overload; the same trick is used for the comment
        // count below.
        tvAge.setText("" + detailBean.getAge());

        tvContent.setText(detailBean.getDynamicContext());
        tvTime.setText(detailBean.getReleaseDate());
        tvPlNum.setText("" + detailBean.getEvaluateCount());
        tvScNum.setText(detailBean.getLikesNum());

        if (TextUtils.isEmpty(detailBean.getCity())) {
            tvAddr.setVisibility(View.GONE);
        } else {
            tvAddr.setVisibility(View.VISIBLE);
            tvAddr.setText(detailBean.getCity());
        }
        // The delete control shows only when the post's author id equals the signed-in user's id.
        if (detailBean.getDynamicUserId().equals(PPUserInfoManager.getUserId())) {
            ivDel.setVisibility(View.VISIBLE);
        } else {
            ivDel.setVisibility(View.GONE);
        }
        // Reassigned on every load; it reads the field dynamicId, which is the id this screen was
        // opened with.
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDelDialog(dynamicId);
            }
        });
        // Only "0" shows the grey heart; any other status, including null, shows the filled heart.
        if ("0".equals(detailBean.getLikesstatus())) {
            ivSz.setImageResource(R.mipmap.ic_dynamic_grey_heart);
        } else {
            ivSz.setImageResource(R.mipmap.ic_dynamic_heart);
        }
        tvZfNum.setText(detailBean.getShareNum());

        //有图片
        if (TextUtils.isEmpty(detailBean.getDynamicImgs())) {
            llImg.setVisibility(View.GONE);
        } else {
            llImg.setVisibility(View.VISIBLE);

            List<String> strImgs = detailBean.getDynamicImgsVo();
            // At most three images are shown: one image loads only iv1, two also show iv2, and
            // three or more also show iv3. Any extra images appear only in the preview list.
            if (strImgs != null && strImgs.size() > 0) {
                if (strImgs.size() >= 1) {
                    ImageLoadUtil.loadImage(strImgs.get(0), iv1);
                }
                if (strImgs.size() >= 2) {
                    iv2.setVisibility(View.VISIBLE);
                    ImageLoadUtil.loadImage(strImgs.get(1), iv2);
                }
                if (strImgs.size() >= 3) {
                    iv3.setVisibility(View.VISIBLE);
                    ImageLoadUtil.loadImage(strImgs.get(2), iv3);
                }
            }
        }
    }

    /**
     * Holds the most recent player; radioPlayer replaces it and onViewClick and onDestroy release
     * it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * True from a play tap until pause, stop or completion; onViewClick uses it with mediaPlayer
     * to decide between stopping and starting.
     */
    private Boolean isPlaying = false;
    /**
     * Starts playback of the given path from the beginning, dropping any previous player first so
     * only one clip plays at a time.
     */
    private void radioPlayer(final String path) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // The player is created and assigned on the main thread, where onViewClick reads it, and
        // is only prepared and started on the background thread.
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // prepare blocks while it loads the source, which is why this work runs on its
                    // own thread rather than the main thread.
                    player.setDataSource(path);
                    player.prepare();
                    player.start();

                    // The listener is attached after start on the same thread; on completion it
                    // switches to the UI thread to clear the flag and reset the button and wave.
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            DynamicDetailActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    isPlaying = false;
                                    ivVoice.setImageResource(R.mipmap.ic_aduio_play);
                                    voiceWaveView.stop();
                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    // Any failure in setting the source, preparing or starting ends here; the UI
                    // work is posted to the main thread because views can only be changed there.
                    DynamicDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Comparing with the current field skips the message when a newer tap
                            // has already replaced or cleared this player, so a superseded
                            // player's error does not reset the new playback's UI.
                            if (isFinishing() || player != mediaPlayer) {
                                return;
                            }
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
     * Passed to each ShareUtils created in the share dialog. Only a successful share reaches the
     * server, by calling shareNum, and cancel and fail only show a toast.
     */
    OnShareResultCallback onShareResultCallback = new OnShareResultCallback() {
        @Override
        public void onShareSuccess() {
            shareNum();
        }

        @Override
        public void onShareCancel() {
            UiUtil.toast("取消分享");
        }

        @Override
        public void onShareFail() {
            UiUtil.toast("分享失败");
        }
    };

    /**
     * Builds the comment list adapter and wires its child clicks. Each row shows the commenter's
     * avatar, text, time, name, like heart and like count.
     */
    private void setHomeData() {
        (recommendAdapter = new BaseQuickAdapter<DynamicDetailBean.DynamicEvaluateVosBean, BaseViewHolder>(R.layout.dynamiac_detail_comment_item) {
            int itemViewWidth = UiUtil.getScreenWidth() / 2;

            @Override
            protected void convert(BaseViewHolder helper, final DynamicDetailBean.DynamicEvaluateVosBean homeBean) {
                ImageLoadUtil.loadImage(homeBean.getHeadImg(), (ImageView) helper.getView(R.id.iv_img));

                helper.setText(R.id.comment_content, homeBean.getEvaluateContext());//评论内容
                helper.setText(R.id.time, homeBean.getCreateTime());//评论时间
                helper.setText(R.id.user_name, homeBean.getUserName());//评论用户名
                // Same rule as the post heart: only "0" is grey, any other value shows the filled
                // heart.
                if ("0".equals(homeBean.getTrendsLikesStatus())) {
                    //未点赞
                    helper.setImageResource(R.id.iv_zan, R.mipmap.ic_dynamic_grey_heart);
                } else {
                    //已点赞
                    helper.setImageResource(R.id.iv_zan, R.mipmap.ic_dynamic_heart);
                }
                helper.setText(R.id.zan_num, "" + homeBean.getTrendsLikesSum());//评论点赞数
                // Registering these two ids is what sends their taps to the child click listener
                // below; other taps on the row reach only the empty item listener.
                helper.addOnClickListener(R.id.iv_img);
                helper.addOnClickListener(R.id.iv_zan);
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DynamicDetailBean.DynamicEvaluateVosBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<DynamicDetailBean.DynamicEvaluateVosBean, ? extends BaseViewHolder> adapter, View view, int position) {

            }
        });
        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<DynamicDetailBean.DynamicEvaluateVosBean>() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<DynamicDetailBean.DynamicEvaluateVosBean, ? extends BaseViewHolder> adapter, View view, int position) {
                switch (view.getId()) {
                    // Tapping an avatar in a comment row opens the profile of the post's author,
                    // taken from detailBean, not from the comment.
                    case R.id.iv_img:
                        //头像
                        DynamicDetailActivity.this.startActivity(PersonalHomePageActivity.buildIntent(DynamicDetailActivity.this, detailBean.getDynamicUserId()));
                        break;
                    case R.id.iv_zan:
                        //点赞
                        DynamicDetailBean.DynamicEvaluateVosBean commentBean = adapter.getItem(position);
                        int commentZanNum = Integer.valueOf(commentBean.getTrendsLikesSum());
                        if ("0".equals(commentBean.getTrendsLikesStatus())) {
                            commentBean.setTrendsLikesStatus("1");
                            commentZanNum++;
                        } else {
                            commentBean.setTrendsLikesStatus("0");
                            commentZanNum--;
                        }
                        commentBean.setTrendsLikesSum("" + commentZanNum);
                        // Sends the new status; the row is redrawn only when the request succeeds,
                        // because notifyDataSetChanged is called in that callback.
                        evaluationLikes(commentBean.getId(), commentBean.getTrendsLikesStatus());
                        break;
                }
            }
        });
        // A vertical linear layout shows the comments as a single-column list inside this screen.
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recommendRecyclerView.setAdapter(recommendAdapter);
    }

    /**
     * Filled by setView from the post's image paths and passed to the preview screen along with
     * the index of the tapped image.
     */
    ArrayList<LocalMedia> listLocalMedia = new ArrayList<>();

    /**
     * One handler for all the bound click targets; the view id picks the action.
     */
    @OnClick({R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv_pic, R.id.iv_sz, R.id.iv_voice, R.id.iv_zf, R.id.tv_comment, R.id.iv_del})
    public void onViewClick(View v) {
        switch (v.getId()) {
            // Opens the preview at the tapped image's position in listLocalMedia; these thumbnails
            // are only visible after setView has filled that list.
            case R.id.iv1:
                startActivity(PictureAndVideoPreviewActivity.buildIntent(this, listLocalMedia, 0));
                break;
            case R.id.iv2:
                startActivity(PictureAndVideoPreviewActivity.buildIntent(this, listLocalMedia, 1));
                break;
            case R.id.iv3:
                startActivity(PictureAndVideoPreviewActivity.buildIntent(this, listLocalMedia, 2));
                break;
            // Opens the author's profile; the null check stops taps before the first load from
            // reading detailBean.
            case R.id.iv_pic:
                if (detailBean == null) {
                    break;
                }
                startActivity(PersonalHomePageActivity.buildIntent(this, detailBean.getDynamicUserId()));
                break;
            case R.id.iv_sz:
                dzDynamic();
                break;
            case R.id.iv_voice:
                if (detailBean == null) {
                    break;
                }
                // The flag is true while audio is playing: a tap pauses (or releases a player
                // still preparing, which can't pause) only when a player exists and this flag is
                // set; otherwise the tap starts a fresh player from the start of the voice file.
                if (mediaPlayer != null && isPlaying) {
                    isPlaying = false;
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    } else {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    ivVoice.setImageResource(R.mipmap.ic_aduio_play);
                    voiceWaveView.stop();
                } else {
                    isPlaying = true;
                    ivVoice.setImageResource(R.mipmap.ic_aduio_stop);
                    voiceWaveView.start();
                    // Each start goes through radioPlayer, which releases the previous MediaPlayer,
                    // builds a new one prepared on a new thread and replaces the field; resuming
                    // after a pause therefore restarts the clip rather than continuing it.
                    radioPlayer(detailBean.getVoiceRefs());
                }
                break;
            // The dialog reports 1, 2 or 3 for QQ, WeChat friends or WeChat moments. Each shares
            // the same link, title and text, and uses the author's avatar as the thumbnail.
            case R.id.iv_zf:
                ShareActionDialog shareDialog = new ShareActionDialog(DynamicDetailActivity.this, 1);
                shareDialog.setListener(new ShareActionDialog.DialogMenuClickListener() {
                    @Override
                    public void share(int id) {

                        // The link is the fixed share address from ShareUtils, not a per-post URL.
                        String linkUrl = ShareUtils.SHARE_URL;
                        String appName = getResources().getString(R.string.app_name);

                        switch (id) {
                            case 1://分享qq
                                ShareUtils shareQQ = new ShareUtils(DynamicDetailActivity.this, onShareResultCallback);
                                shareQQ.shareWeb(DynamicDetailActivity.this, SHARE_MEDIA.QQ, appName, "咦？这个动态你怎么看", linkUrl, detailBean.getHeadImg());
                                break;
                            case 2://分享微信好友
                                ShareUtils shareWx = new ShareUtils(DynamicDetailActivity.this, onShareResultCallback);
                                shareWx.shareWeb(DynamicDetailActivity.this, SHARE_MEDIA.WEIXIN, appName, "咦？这个动态你怎么看", linkUrl, detailBean.getHeadImg());
                                break;
                            case 3://分享朋友圈
                                ShareUtils shareWxCicle = new ShareUtils(DynamicDetailActivity.this, onShareResultCallback);
                                shareWxCicle.shareWeb(DynamicDetailActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, appName, "咦？这个动态你怎么看", linkUrl, detailBean.getHeadImg());
                                break;
                        }
                    }
                });
                // Showing a dialog on a finishing activity would fail, so the show call is skipped
                // then.
                if (!isFinishing()) {
                    shareDialog.show();
                }
                break;
            case R.id.tv_comment:
                // Empty input is stopped here with a toast; only non-empty text reaches
                // evaluationTrends.
                if (TextUtils.isEmpty(etComment.getText().toString())) {
                    UiUtil.toast("请输入评论内容");
                    return;
                }
                evaluationTrends();
                break;
        }
    }

    /**
     * Toggles the post like on screen first, then sends the new status with the post and author
     * ids. The heart, likesStatus and the like count in detailBean change before the reply
     * arrives.
     */
    private void dzDynamic() {
        if (detailBean == null) {
            return;
        }
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("dynamicId", dynamicId);
        maps.put("dynamicUserId", detailBean.getDynamicUserId());
        //未点赞
        if ("0".equals(likesStatus)) {
            likesStatus = "1";
            //显示红心
            ivSz.setImageResource(R.mipmap.ic_dynamic_heart);
            detailBean.setLikesNum("" + (Integer.valueOf(detailBean.getLikesNum()) + 1));
        } else {
            //取消点赞
            likesStatus = "0";
            //显示灰心
            ivSz.setImageResource(R.mipmap.ic_dynamic_grey_heart);
            detailBean.setLikesNum("" + (Integer.valueOf(detailBean.getLikesNum()) - 1));
        }
        maps.put("likesStatus", likesStatus);
        tvScNum.setText(detailBean.getLikesNum());
        // The loading overlay stays up until one of the callbacks below hides it.
        showLoading(true, true, true);
        RequestManager.getInstance().createRequestService(SquareApiService.class).trendsLikes(maps)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<Object>(this) {
            @Override
            public void onSuccess(Object result) {
                if (isFinishing()) {
                    return;
                }
                hideLoading();
                // Posts a refresh event so other screens that list posts can reload after the like
                // change.
                EventManager.post(new DynamicRefreshEvent());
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

    /***
     * 分享  转发数+1
     */
    private void shareNum() {
        // Tells the server a share finished so it can raise the share count; on success it fetches
        // the detail again, which updates the share number shown.
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("dynamicId", dynamicId);
        RequestManager.getInstance().createRequestService(SquareApiService.class).shareNum(maps)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<Object>(this) {
            @Override
            public void onSuccess(Object result) {
                if (isFinishing()) {
                    return;
                }
                getData();
                EventManager.post(new DynamicRefreshEvent());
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
     * 点赞
     *
     * @param commentId
     */
    private void evaluationLikes(String commentId, String commentZanStatus) {
        // Sends the new like status for one comment; the adapter item was already changed by the
        // caller, and success only redraws the list.
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("commentId", commentId);
        maps.put("likesStatus", commentZanStatus);
        RequestManager.getInstance().createRequestService(SquareApiService.class).evaluationLikes(maps)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<Object>(this) {
            @Override
            public void onSuccess(Object result) {
                if (isFinishing()) {
                    return;
                }
                hideLoading();
                recommendAdapter.notifyDataSetChanged();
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
     * 发表评论
     */
    private void evaluationTrends() {
        // Posts the text in the input as a comment on this post. It needs detailBean for the
        // author id and does nothing before the first load.
        if (detailBean == null) {
            return;
        }
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("dynamicId", dynamicId);
        maps.put("dynamicUserId", detailBean.getDynamicUserId());
        maps.put("evaluateContext", etComment.getText().toString());
        RequestManager.getInstance().createRequestService(SquareApiService.class).evaluationTrends(maps)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<Object>(this) {
            @Override
            public void onSuccess(Object result) {
                if (isFinishing()) {
                    return;
                }
                hideLoading();
                UiUtil.toast("评论成功");
                // Clearing the input after success means a second tap sends nothing until new text
                // is typed.
                etComment.setText("");
                // The local count goes up by one at once, for example from 4 to 5; the getData
                // call that follows then replaces the count and the list with the server's values.
                detailBean.setEvaluateCount(detailBean.getEvaluateCount() + 1);
                tvPlNum.setText(String.valueOf("" + detailBean.getEvaluateCount()));
                getData();
                EventManager.post(new DynamicRefreshEvent());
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
     * Offers a bottom sheet with a single delete choice whose id is 1; only a confirmed choice
     * with that id calls delDynamic.
     */
    private void showDelDialog(final String dynamicId) {
        List<BottomChooseItemBean> items = new ArrayList<>();
        BottomChooseItemBean bottomChooseItemBean = new BottomChooseItemBean(1L, "删除动态");
        items.add(bottomChooseItemBean);
        BottomSingleChooseDialog dialog = BottomSingleChooseDialog.newInstance();
        dialog.title("功能").setData(items);
        dialog.setChooseConfirmListener(new BottomSingleChooseDialog.ChooseConfirmListener() {
            @Override
            public void chooseConfirm(int position, BottomChooseItemBean item) {
                if (item.getId() == 1L) {
                    //删除
                    delDynamic(dynamicId);
                }
            }
        }).show(getSupportFragmentManager(), "1");
    }

    /**
     * Deletes the post by id. On success it notifies other screens through the refresh event and
     * closes this activity; failures leave the screen open.
     */
    private void delDynamic(String dynamicId) {
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("id", dynamicId);
        RequestManager.getInstance()
                .createRequestService(SquareApiService.class)
                .dynamicDel(maps)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object result) {
                        if (isFinishing()) {
                            return;
                        }
                        UiUtil.toast("删除成功");
                        hideLoading();
                        EventManager.post(new DynamicRefreshEvent());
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

    /**
     * Unbinds the views and releases any player so playback stops and its resources are freed once
     * the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Clearing the field after release keeps later code from using a released player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
