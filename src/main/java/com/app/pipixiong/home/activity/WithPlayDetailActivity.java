/*
 * Shows one listing's detail page, loaded by the id passed in the launching intent. onCreate binds
 * the views, sets up the voice wave animation and both list adapters, then requests the detail.
 * The success callback fills the header, buttons, review and property lists, label summary tags
 * and photo banner, and stores the result in withPlayDetail, which the click handlers read. Voice
 * playback is split between a worker thread that prepares a MediaPlayer and the UI thread, with
 * isPause tracking the play/pause toggle. Follow and blacklist changes go to the server or the NIM
 * FriendService and are confirmed by a dialog before being undone.
 */
package com.app.pipixiong.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.BxApplication;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.home.HomeApiService;
import com.app.pipixiong.home.model.BannerBean;
import com.app.pipixiong.home.model.WithPlayDetail;
import com.app.pipixiong.message.utils.SessionHelper;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.square.activity.AllCommentActivity;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.widget.banner.Banner;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.dialog.CommonDialog;
import com.app.widget.roundwidget.HnUIRoundButton;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.xfans.lib.voicewaveview.VoiceWaveView;

public class WithPlayDetailActivity extends BaseActivity {
    @BindView(R.id.btn_attention)
    HnUIRoundButton btnAttention;
    @BindView(R.id.btn_black)
    HnUIRoundButton btnBlack;
    @BindView(R.id.propertyRv)
    RecyclerView propertyRv;
    @BindView(R.id.recommendRv)
    RecyclerView recommendRv;
    @BindView(R.id.head_bg)
    ImageView headBg;
    @BindView(R.id.iv_voice_start)
    ImageView ivVoice;
    @BindView(R.id.tv_title_man)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_waiter)
    TextView tvWaiter;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_voice_time)
    TextView audioTime;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.voiceWaveView0)
    VoiceWaveView voiceWaveView;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Row adapter for the review list; created in setHomeData() from initView() so it exists
     * before the detail response calls setNewData on it.
     */
    private BaseQuickAdapter<WithPlayDetail.PeiwanUserPjListBean, BaseViewHolder> recommendAdapter;
    /**
     * Row adapter for the property list; created in setPropertyData() before the detail request is
     * sent.
     */
    private BaseQuickAdapter<WithPlayDetail.PropertyListBean, BaseViewHolder> propertyAdapter;
    /**
     * Created on the worker thread in radioPlayer(); released and nulled in onDestroy and before
     * each fresh play.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Read from the "withPlayId" extra; sent as "id" in the detail request and as "pwId" to the
     * all-comments screen.
     */
    private String withPlayId = "";
    /**
     * Set by a successful load of this screen's listing; click handlers read it.
     */
    public WithPlayDetail withPlayDetail;
    /**
     * Adapter for the label summary tags in the page-level flow layout; rebuilt by initTag() from
     * mVals.
     */
    TagAdapter tagAdapter = null;
    /**
     * Holds the "label  count" strings that initTag() appends; tagAdapter renders from this list.
     */
    List<String> mVals = new ArrayList<>();
    /**
     * True after a click starts playback, false after a pause click or when playback completes;
     * the voice click reads it to decide between pausing and starting.
     */
    private Boolean isPause = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withplay_detail_layout);
        ButterKnife.bind(this);
        // getStringExtra returns null when the intent lacks the extra, so an intent not made by
        // buildIntent sends a null id.
        withPlayId = getIntent().getStringExtra("withPlayId");
        // The wave bars are configured before any data arrives so the view can be started as soon
        // as the user taps play.
        initVoiceAnimation();
        initView();
        // Must follow initView(), because the success callback calls setNewData on the adapters
        // that initView() creates.
        getDetailData();
    }

    @Override
    protected void onDestroy() {
        // Releases the player so its native resources do not outlive the screen; nulling it lets
        // late checks see there is no player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    public static Intent buildIntent(Context context, String data) {
        // The extra key must match the one read in onCreate.
        Intent intent = new Intent(context, WithPlayDetailActivity.class);
        intent.putExtra("withPlayId", data);
        return intent;
    }


    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // Lets content draw under a transparent status bar with light status icons, so the header
        // image reaches the top edge.
        mImmersionBar.fitsSystemWindows(false).transparentNavigationBar().navigationBarEnable(false).statusBarDarkFont(false).init();
    }

    private void initView() {

        // Nested scrolling is turned off on both lists so they move with the enclosing scroll
        // container instead of scrolling on their own.
        recommendRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recommendRv.setHasFixedSize(true);
        recommendRv.setNestedScrollingEnabled(false);

        propertyRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        propertyRv.setHasFixedSize(true);
        propertyRv.setNestedScrollingEnabled(false);
        // These two calls set the layout managers again and attach the adapters; they must run
        // before getDetailData().
        setHomeData();
        setPropertyData();


    }

    /**
     * Bar heights are added in order as header, body and footer groups; the animation only moves
     * between start() and stop() calls in the click and playback handlers.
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
     * The request is subscribed on the RequestManager thread pool and observed on the main thread,
     * so both callbacks may touch views directly.
     */
    private void getDetailData() {
        Map<String, Object> dataMap = new HashMap<>();

        dataMap.put("id", withPlayId);
        RequestManager.getInstance().createRequestService(HomeApiService.class).getPeiwanDetail(dataMap)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<WithPlayDetail>(this) {
                    @Override
                    public void onSuccess(WithPlayDetail entity) {
                        // A response that arrives after finish() is dropped so no view of a
                        // closing activity is updated.
                        if (isFinishing()) {
                            return;
                        }

                        if (entity != null) {
                            withPlayDetail = entity;
                            ImageLoadUtil.loadImage(withPlayDetail.getGameJtUrl(), headBg);
                            // The listing owner is detected by comparing the logged-in user id
                            // with the listing's user id converted by StringUtil.getString; the
                            // owner sees neither the follow nor the blacklist button.
                            boolean isMaster = (PPUserInfoManager.getUserId().equals(StringUtil.getString(withPlayDetail.getUserId())));
                            btnAttention.setVisibility(isMaster ? View.GONE : View.VISIBLE);
                            // A followStatus of 1 means already followed; any other value shows
                            // the follow label.
                            btnAttention.setText(withPlayDetail.getFollowStatus() == 1 ? "已关注" : "关注");
                            // The blacklist state is read from the NIM friend service using the
                            // NIM account id that UserUtil.getNimUserId builds from the listing's
                            // user id, and is cached in black for the toggle.
                            black = NIMClient.getService(FriendService.class).isInBlackList(UserUtil.getNimUserId(withPlayDetail.getUserId()));

                            btnBlack.setVisibility(isMaster ? View.GONE : View.VISIBLE);


                            btnBlack.setText(black ? "已拉黑" : "拉黑");
                            tvName.setText(entity.getUserNickName());
                            tvTitle.setText(entity.getUserNickName());
                            tvWaiter.setText("服务过" + entity.getWaiterCount() + "人");
                            tvPrice.setText(entity.getMoney() + "币/" + entity.getGameUnit());
                            tvDesc.setText(entity.getPeiwanRef());
                            tvTime.setText(entity.getJdTimeStr());
                            // The voice row is made visible only when a voice URL exists; its
                            // visibility is not changed otherwise.
                            if (!TextUtils.isEmpty(entity.getVoiceRefUrl())) {
                                llVoice.setVisibility(View.VISIBLE);
                                String temp = "";
                                // Single-digit durations get a leading zero: 7 gives "00:07",
                                // while 45 gives "00:45".
                                if (entity.getVoiceRefDuration() < 10) {
                                    temp = "00:0" + entity.getVoiceRefDuration();
                                } else {
                                    temp = "00:" + entity.getVoiceRefDuration();
                                }
                                audioTime.setText(temp);
                            }

                            // setNewData replaces each list's rows with the response lists.
                            recommendAdapter.setNewData(entity.getPeiwanUserPjList());
                            propertyAdapter.setNewData(entity.getPropertyList());
                            if (entity.getPeiwanUserPjTotalVo() != null) {
                                // With a total of 12 and a rate of 98 the text reads "(12条)
                                // 好评率98%".
                                tvCount.setText("(" + entity.getPeiwanUserPjTotalVo().getPjTotal() + "条)" + "   好评率" + entity.getPeiwanUserPjTotalVo().getPjGoodRate() + "%");
                            }
                            // Builds the label summary tags from withPlayDetail, which must be set
                            // before this call.
                            initTag();
                            setBanner(withPlayDetail.getPhotoAlbum());

                        }
                        // Runs whether or not the entity was null, so the loading indicator is
                        // dismissed in both cases.
                        hideLoading();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        // Defers to the base observer's failure handling before hiding the loading
                        // indicator.
                        super.onFail(code, msg);
                        hideLoading();
                    }
                });
    }


    /**
     * Builds per-review label tags into the given layout from a new local list, so each bound row
     * gets its own adapter and no labels carry over between recycled rows; the caller guarantees a
     * non-empty list.
     */
    private void initTag(List<WithPlayDetail.PeiwanUserPjListBean.PjLabelListBean> labelListBeans, TagFlowLayout flowLayout) {
        List<String> mVals = new ArrayList<>();
        for (int i = 0; i < labelListBeans.size(); i++) {
            mVals.add(labelListBeans.get(i).getPjLabel());

        }
        TagAdapter tagAdapter = new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag view is inflated from god_pj_item with the application context and not
                // attached, since the flow layout adds it itself.
                TextView tv = (TextView) LayoutInflater.from(BxApplication.getApp()).inflate(R.layout.god_pj_item,
                        flowLayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                ((TextView) view).setTextColor(Color.parseColor("#ffffff"));//选中高亮
                super.onSelected(position, view);
            }

            @Override
            public void unSelected(int position, View view) {
                ((TextView) view).setTextColor(Color.parseColor("#FD7B7A"));
                super.unSelected(position, view);
            }
        };
        // A maximum of -1 puts no limit on how many tags may be selected in a review row.
        flowLayout.setMaxSelectCount(-1);
        flowLayout.setAdapter(tagAdapter);
    }

    /**
     * Builds the review row adapter: avatar, name, time, remark, star rating and an optional row
     * of label tags.
     */
    private void setHomeData() {
        recommendAdapter = new BaseQuickAdapter<WithPlayDetail.PeiwanUserPjListBean, BaseViewHolder>(R.layout.topic_detail_item) {
            int itemViewWidth = UiUtil.getScreenWidth() / 2;

            @Override
            protected void convert(BaseViewHolder helper, WithPlayDetail.PeiwanUserPjListBean item) {
                // The avatar load is skipped for an empty URL, leaving the row's image as it was.
                if (!TextUtils.isEmpty(item.getUserHeadImg())) {
                    ImageLoadUtil.loadImage(item.getUserHeadImg(), (ImageView) helper.getView(R.id.title_iv1));
                }
                helper.setText(R.id.user_name, item.getUserName());
                helper.setText(R.id.time, item.getCreateTime());
                helper.setText(R.id.user_name, item.getUserName());
                helper.setText(R.id.comment_content, item.getPjRemark());

                RatingBar ratingBar = (RatingBar) helper.getView(R.id.rating);
                // The bar shows five stars and is filled to the review's getPjXj value.
                ratingBar.setNumStars(5);
                ratingBar.setRating(item.getPjXj());

                TagFlowLayout flowLayout = (TagFlowLayout) helper.getView(R.id.flowlayout);

                // Rows without labels hide the tag layout so a recycled row does not show the tags
                // of the row bound before it.
                if (item.getPjLabelList() != null && item.getPjLabelList().size() > 0) {
                    initTag(item.getPjLabelList(), flowLayout);
                    flowLayout.setVisibility(View.VISIBLE);
                } else {
                    flowLayout.setVisibility(View.GONE);
                }

            }


        };
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<WithPlayDetail.PeiwanUserPjListBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<WithPlayDetail.PeiwanUserPjListBean, ? extends BaseViewHolder> adapter, View view, int position) {
            }
        });
        recommendRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Adds a vertical divider between review rows.
        recommendRv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recommendRv.setAdapter(recommendAdapter);
    }

    /**
     * Cached blacklist state: set from the NIM service when the detail loads and changed only in
     * the add and remove success callbacks.
     */
    boolean black;

    /**
     * Builds the property row adapter; each row shows the title followed by a full-width colon and
     * the value names.
     */
    private void setPropertyData() {
        propertyAdapter = new BaseQuickAdapter<WithPlayDetail.PropertyListBean, BaseViewHolder>(R.layout.property_item) {

            @Override
            protected void convert(BaseViewHolder helper, WithPlayDetail.PropertyListBean item) {
                helper.setText(R.id.tv_name, item.getPeiwanPropertyTitle() + "：");
                helper.setText(R.id.tv_val, item.getPropertyValueNames());
            }


        };
        propertyRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        propertyRv.setAdapter(propertyAdapter);
    }

    /**
     * Turns a comma-separated URL string into banner items; an empty string returns before any
     * adapter or data is set, leaving the banner untouched.
     */
    private void setBanner(String photoUrls) {
        if (TextUtils.isEmpty(photoUrls)) return;
        banner.setAdapter(new Banner.Adapter<View, BannerBean>() {
            @Override
            public void bindBannerItem(Banner banner, View itemView, BannerBean model, int position) {
                if (model == null) return;
                ImageView imageView = itemView.findViewById(R.id.banner_image);
                // An item with an empty URL shows the launcher icon instead of a remote image.
                if (TextUtils.isEmpty(model.getImageUrl())) {
                    Glide.with(WithPlayDetailActivity.this)
                            .load(R.mipmap.ic_launcher)
                            .into(imageView);
                } else {
                    ImageLoadUtil.loadBannerImage(StringUtil.getString(model.getImageUrl()), imageView);
                }
            }
        });
        banner.setDelegate(new Banner.Delegate<View, BannerBean>() {
            @Override
            public void onBannerItemClick(Banner banner, View itemView, BannerBean model, int position) {
                if (model == null) return;
                if (!TextUtils.isEmpty(model.getJumpLink())) {
                }
            }
        });
        List<BannerBean> bannerBeans = new ArrayList<>();
        // "a.jpg,,b.jpg" yields three items with ids 0, 1 and 2, the middle one empty and so shown
        // as the launcher icon; String.split drops trailing empty parts, so "a.jpg," yields one
        // item.
        String[] strs = photoUrls.split(",");
        if (strs != null && strs.length > 0) {
            for (int i = 0; i < strs.length; i++) {
                BannerBean data = new BannerBean();
                data.setId(i);
                data.setImageUrl(strs[i]);
                // Jump link and title are left empty, so the click delegate's link branch does not
                // run for these items.
                data.setJumpLink("");
                data.setTitle("");
                bannerBeans.add(data);
            }
        }
        banner.setData(R.layout.home_banner_item, bannerBeans, null);
    }

    /**
     * Appends one "label  count" string per label group to mVals, such as "X  3" for label X with
     * count 3, and shows them in the page-level flow layout.
     */
    private void initTag() {

        if (withPlayDetail.getPjLabelGroupList() != null && withPlayDetail.getPjLabelGroupList().size() > 0) {
            for (int i = 0; i < withPlayDetail.getPjLabelGroupList().size(); i++) {
                mVals.add(withPlayDetail.getPjLabelGroupList().get(i).getPjLabel() + "  " + withPlayDetail.getPjLabelGroupList().get(i).getCount());
            }
        }

        tagAdapter = new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(BxApplication.getApp()).inflate(R.layout.topic_comment_tag,
                        flowLayout, false);
                // Tag views are disabled, and only one may be selected at a time as set below.
                tv.setEnabled(false);
                tv.setText(s);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                ((TextView) view).setTextColor(Color.parseColor("#ffffff"));//选中高亮
                super.onSelected(position, view);
            }

            @Override
            public void unSelected(int position, View view) {
                ((TextView) view).setTextColor(Color.parseColor("#010101"));
                super.unSelected(position, view);
            }

        };
        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });
        flowLayout.setMaxSelectCount(1);
        flowLayout.setAdapter(tagAdapter);
    }

    /**
     * MediaPlayer.prepare() blocks while the file is fetched, so the player is created, prepared
     * and started on a new thread, and every UI change is posted back with runOnUiThread.
     */
    private void radioPlayer(String path) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(path);
                    mediaPlayer.prepare(); //缓冲
                    // If the screen closed while preparing, the player is released here because
                    // onDestroy may already have run.
                    if (isFinishing()) {
                        mediaPlayer.release();
                        return;
                    }
                    mediaPlayer.start(); //开始播放

                    // On completion the icon, the isPause flag and the wave animation are reset,
                    // unless the activity is finishing.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    isPause = false;
                                    ivVoice.setImageResource(R.mipmap.ic_aduio_play);
                                    voiceWaveView.stop();
                                }
                            });
                        }
                    });

                } catch (Exception e) {  //发生所有异常之后要处理的语句
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()) {
                                return;
                            }
                            UiUtil.toast("音频文件受损");
                            ivVoice.setImageResource(R.mipmap.ic_aduio_play);
                            voiceWaveView.stop();
                        }
                    });
                }
            }
        });
        thread.start();
    }


    @OnClick({R.id.btn_chat, R.id.all_comment, R.id.iv_voice_start, R.id.btn_order, R.id.iv_back, R.id.btn_black, R.id.btn_attention})
    public void onViewClicked(View view) {
        // Only back and all-comments work before the detail has loaded; every other button needs
        // withPlayDetail.
        if (withPlayDetail == null && view.getId() != R.id.iv_back && view.getId() != R.id.all_comment) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_chat:
                SessionHelper.toImDetail(this, withPlayDetail.getAccid(), null);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.all_comment:
                Intent intent = new Intent(this, AllCommentActivity.class);
                intent.putExtra("pwId", withPlayId);
                startActivity(intent);
                break;
            case R.id.iv_voice_start:
                // When isPause is true playback was started by the last click, so this click
                // pauses it and returns.
                if (mediaPlayer != null && isPause) {
                    //停止音频
                    isPause = false;
                    mediaPlayer.pause();
                    ivVoice.setImageResource(R.mipmap.ic_aduio_play);
                    voiceWaveView.stop();
                    return;
                }
                isPause = true;
                ivVoice.setImageResource(R.mipmap.ic_aduio_stop);
                voiceWaveView.start();
                // A paused player is released rather than resumed, so pressing play again restarts
                // the voice from the beginning on a new player.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                radioPlayer(withPlayDetail.getVoiceRefUrl());
                break;
            case R.id.btn_order:
                // Passes the listing's avatar, nickname, game, prices, unit and id to the order
                // confirmation screen.
                startActivity(ConfirmOrderActivity.buildIntent(this,
                        withPlayDetail.getUserHeadImg(),
                        withPlayDetail.getUserNickName(),
                        withPlayDetail.getGameName(),
                        withPlayDetail.getMoney(),
                        withPlayDetail.getBtMoney(),
                        withPlayDetail.getBtNumber(),
                        withPlayDetail.getGameUnit(),
                        withPlayDetail.getId()));

                break;
            case R.id.btn_attention:
                //1关注，0未关注
                if (withPlayDetail.getFollowStatus() == 1) {
                    showCancelFollowMsg();
                    return;
                }
                follow(withPlayDetail.getUserId(), withPlayDetail.getFollowStatus());
                break;
            case R.id.btn_black:
                // The black flag changes only when the SDK call succeeds, so a cancelled dialog or a
                // failed call leaves it and the button text as they were.
                if (black) {
                    showBlackCancelDialog();
                    return;
                }
                // Adding to the blacklist needs no confirmation; only removal shows a dialog.
                NIMClient.getService(FriendService.class).addToBlackList(UserUtil.getNimUserId(withPlayDetail.getUserId())).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        black = true;
                        btnBlack.setText(black ? "已拉黑" : "拉黑");
                        UiUtil.toast("你已拉黑对方");
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });


                break;


        }
    }

    /**
     * Toggles following: a current status of 1 sends type -1 and any other status sends type 1; an
     * empty user id returns before the loading indicator is shown.
     */
    private void follow(String subUserId, int followStatus) {
        if (StringUtil.isEmpty(subUserId)) {
            return;
        }
        showLoading(false, true, true);
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("subUserId", subUserId);
        dataMap.put("type", followStatus == 1 ? -1 : 1);
        RequestManager.getInstance().createRequestService(MineApiService.class).follow(dataMap)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object entity) {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        // For a status of 0 a toast is shown, the label switches to followed and
                        // the stored status becomes 1, which the next click reads to unfollow.
                        if (followStatus == 0)
                            UiUtil.toast("你已关注对方");
                        btnAttention.setText(followStatus == 1 ? "关注" : "已关注");
                        withPlayDetail.setFollowStatus(followStatus == 1 ? 0 : 1);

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
     * Only the right button acts, removing the user from the NIM blacklist; the left button and
     * cancel leave everything unchanged.
     */
    private void showBlackCancelDialog() {
        CommonDialog dialog = CommonDialog.createDialogWith2ButtonWithTitle(this,
                "提示", "确认取消拉黑吗？", new CommonDialog.OnClickFor2ButtonListener() {
                    @Override
                    public void onClickLeftButton() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onClickRightButton() {
                        NIMClient.getService(FriendService.class).removeFromBlackList(UserUtil.getNimUserId(withPlayDetail.getUserId())).setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                // The flag and button text change only after the SDK reports
                                // success.
                                black = false;
                                btnBlack.setText(black ? "已拉黑" : "拉黑");
                            }

                            @Override
                            public void onFailed(int code) {
                            }

                            @Override
                            public void onException(Throwable exception) {
                            }
                        });
                    }
                });
        dialog.show();

    }

    /**
     * Confirming calls follow() with the stored status of 1, which sends type -1 to unfollow; the
     * left button and cancel do nothing.
     */
    private void showCancelFollowMsg() {
        CommonDialog dialog = CommonDialog.createDialogWith2ButtonWithTitle(this,
                "提示", "确认取消关注吗？", new CommonDialog.OnClickFor2ButtonListener() {
                    @Override
                    public void onClickLeftButton() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onClickRightButton() {
                        follow(withPlayDetail.getUserId(), withPlayDetail.getFollowStatus());
                    }
                });
        dialog.show();

    }


}
