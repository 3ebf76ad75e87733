/*
 * Shows one user's profile page: the header, a photo banner, a skill list with order buttons, and
 * a paged list of the user's posts, for the user id passed in the launching intent. onCreate
 * starts separate requests for the profile, the skills and page 1 of the posts. When the page is
 * someone else's, it also asks whether that user is in a live room. Each response is handled on
 * the main thread and touches views only while the activity is not finishing. The loaded userInfo
 * is shared state that gates the follow, blacklist, copy-id and naming actions. mPageNum drives
 * post paging and is reset to 1 by pull-down, deletion and the publish event.
 */
package com.app.pipixiong.mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.URLs;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.home.activity.ConfirmOrderActivity;
import com.app.pipixiong.home.model.BannerBean;
import com.app.pipixiong.home.model.WithPlayDetail;
import com.app.pipixiong.livebroadcast.ChatRoomUtil;
import com.app.pipixiong.message.utils.SessionHelper;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.mine.adapter.SkillListAdapter;
import com.app.pipixiong.mine.model.PersonInfoBean;
import com.app.pipixiong.mine.model.QueryUserRoom;
import com.app.pipixiong.square.SquareApiService;
import com.app.pipixiong.square.activity.DynamicDetailActivity;
import com.app.pipixiong.square.activity.DynamicPublishActivity;
import com.app.pipixiong.square.activity.TopicCommentActivity;
import com.app.pipixiong.square.eventbus.DynamicPublishSuccessEvent;
import com.app.pipixiong.square.model.DynamicListBean;
import com.app.pipixiong.tools.EventManager;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.UserApiService;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.user.activity.ReportActivity;
import com.app.pipixiong.user.model.UserInfoBean;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.widgt.view.CustomPopWindow;
import com.app.widget.banner.Banner;
import com.app.widget.bottomdialog.BottomSingleChooseDialog;
import com.app.widget.bottomdialog.bean.BottomChooseItemBean;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.dialog.CommonDialog;
import com.app.widget.refresh.HnSwipeRefreshLayout;
import com.app.widget.roundwidget.HnUIRoundButton;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.UserService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.xfans.lib.voicewaveview.VoiceWaveView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人主页
 */
public class PersonalHomePageActivity extends BaseActivity {
    /**
     * Extra key under which buildIntent stores the profile owner's id; onCreate reads the id back
     * from it.
     */
    private static final String KEY_USER_ID = "user_id";
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.btn_top_mare)
    ImageView btnTopMare;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_constellation)
    TextView tvConstellation;
    @BindView(R.id.rv_skill)
    RecyclerView rvSkill;
    @BindView(R.id.rv_dynamic)
    RecyclerView rvDynamic;
    @BindView(R.id.btn_attention)
    HnUIRoundButton btnAttention;
    @BindView(R.id.btn_chat)
    LinearLayout btnChat;
    @BindView(R.id.swp)
    HnSwipeRefreshLayout swp;
    @BindView(R.id.tv_title_man)
    TextView tvTitleMan;
    @BindView(R.id.sex_bg)
    LinearLayout llsexBg;
    @BindView(R.id.iv_publish)
    ImageView ivPublish;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.ll_room)
    LinearLayout llRoom;
    /**
     * System clipboard service, looked up in initView and used only by the copy-id click.
     */
    private ClipboardManager clipboard;
    /**
     * Adapter for the user's posts, built in setDynamicData and filled page by page by
     * getDynamicList.
     */
    private BaseQuickAdapter<DynamicListBean, BaseViewHolder> recommendAdapter;

    /**
     * One player shared by every voice clip in the post list. radioPlayer releases the previous
     * player before it builds a new one, and onDestroy releases the last one.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Id of the profile owner from the intent. Each fetch method removes URLs.nimAccountPre from
     * it in place, so after the first fetch it holds the bare id.
     */
    private String userId;
    /**
     * Null until getUserInfo succeeds. The click handlers and doCollect check for null before they
     * use it.
     */
    private UserInfoBean userInfo;
    private SkillListAdapter skillListAdapter = new SkillListAdapter();

    /**
     * Builds the intent that carries the user id; without that extra, onCreate finishes the page
     * at once.
     */
    public static Intent buildIntent(Context context, String userId) {
        Intent intent = new Intent(context, PersonalHomePageActivity.class);
        intent.putExtra(KEY_USER_ID, userId);
        return intent;
    }

    /**
     * One-based page of posts to request next. getDynamicList increments it only after a non-empty
     * page, so after pages 1 and 2 load it holds 3.
     */
    private int mPageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_home_page_layout);
        // Binding must follow setContentView so the @BindView fields resolve against the inflated
        // layout.
        ButterKnife.bind(this);

        // A missing intent or an empty user id closes the page before any view setup or request
        // happens.
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        userId = intent.getStringExtra(KEY_USER_ID);
        if (StringUtil.isEmpty(userId)) {
            finish();
            return;
        }
        // The adapters and listeners are set up here before the requests below start, so every
        // response finds a target to fill.
        initView();
        //获取个人信息
        getUserInfo();
        //获取技能信息
        getSkillList();
        //获取动态信息
        getDynamicList();

        // The room lookup runs only for other users' profiles. The fetches above have already
        // stripped the account prefix from userId, so the comparison uses the bare id.
        if (!PPUserInfoManager.getUserId().equals(StringUtil.getString(userId))) {
            //判断是否在房间
            queryRoomByUser();
        }
    }

    /**
     * Builds the posts list and its refresh listeners first, then the skill list and the banner
     * adapter, and wires the skill order button last.
     */
    private void initView() {

        setDynamicData();

        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        rvSkill.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off for both lists so they move with the enclosing page
        // instead of scrolling inside it.
        rvSkill.setNestedScrollingEnabled(false);
        rvSkill.setAdapter(skillListAdapter);
        rvDynamic.setNestedScrollingEnabled(false);

        setBanner();

        // Only the order button in a skill row reacts. It opens ConfirmOrderActivity with the
        // skill's owner, game, prices and unit, and skips rows without an id.
        skillListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<WithPlayDetail>() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<WithPlayDetail, ? extends BaseViewHolder> adapter, View view, int position) {
                WithPlayDetail item = adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btn_order:
                        if (item != null && !StringUtil.isEmpty(item.getId())) {
                            startActivity(ConfirmOrderActivity.buildIntent(PersonalHomePageActivity.this, item.getUserHeadImg(), item.getUserNickName(),
                                    item.getGameName(), item.getMoney(), item.getBtMoney(), item.getBtNumber(), item.getGameUnit(), item.getId()));
                        }
                        break;
                }
            }
        });
    }

    private void setDynamicData() {
        // Enables both gestures: pull down reloads everything and push up asks for the next page
        // of posts.
        swp.setPullDownRefreshEnable(true);
        swp.setPushUpLoadMoreEnable(true);
        recommendAdapter = new BaseQuickAdapter<DynamicListBean, BaseViewHolder>(R.layout.square_dynamic_item) {

            int itemViewWidth = UiUtil.getScreenWidth() / 2;

            @Override
            protected void convert(final BaseViewHolder helper, final DynamicListBean item) {
                ImageLoadUtil.loadImage(item.getHeadImg(), (ImageView) helper.getView(R.id.iv_pic));
                helper.setText(R.id.tv_content, item.getDynamicContext());
                helper.setText(R.id.tv_name, item.getNickName());
                // Numeric counts are turned into strings by concatenating them with an empty
                // string before they are set as text.
                helper.setText(R.id.tv_age, item.getAge() + "");
                helper.setText(R.id.pl_num, item.getEvaluateCount() + "");
                helper.setText(R.id.sc_num, item.getLikesNum());
                helper.setText(R.id.zf_num, item.getShareNum());
                helper.setText(R.id.tv_time, item.getReleaseDate());
                ImageView ivAge = helper.getView(R.id.iv_sex);
                ImageView ivLevel = helper.getView(R.id.iv_level);
                LinearLayout sexBg = helper.getView(R.id.sex_bg);
                // Sex and nobility arrive as strings and are parsed to integers for the UserUtil
                // image and background lookups.
                sexBg.setBackgroundResource(UserUtil.getSexBg(Integer.valueOf(item.getSex())));
                ivAge.setImageResource(UserUtil.getSexImage(Integer.valueOf(item.getSex())));
                ivLevel.setImageResource(UserUtil.getLevelImage(Integer.valueOf(item.getTitleOfNobility())));

                final VoiceWaveView voiceWaveView = helper.getView(R.id.voiceWaveView0);
                ImageView ivStartVoice = helper.getView(R.id.iv_voice);

                // The bars are added only on the first bind of a wave view; a recycled holder
                // keeps the bars it already has.
                if (voiceWaveView.getTag(R.id.voiceWaveView0) == null) {
                    initVoiceAnimation(voiceWaveView);
                    voiceWaveView.setTag(R.id.voiceWaveView0, Boolean.TRUE);
                }

                // The voice row shows only for posts that have a clip. A duration below ten gets a
                // leading zero, so 7 shows as "00:07" and 15 shows as "00:15".
                if (TextUtils.isEmpty(item.getVoiceRefs())) {
                    helper.setVisible(R.id.ll_voice, false);
                } else {
                    helper.setVisible(R.id.ll_voice, true);
                    helper.setText(R.id.audio_time, item.getVoiceRefDuration() < 10 ? "00:0" + item.getVoiceRefDuration() : "00:" + item.getVoiceRefDuration());
                }

                if (TextUtils.isEmpty(item.getCity())) {
                    helper.setVisible(R.id.tv_location, false);
                } else {
                    helper.setVisible(R.id.tv_location, true);
                    helper.setText(R.id.tv_location, item.getCity());
                }


                // A like status of "0" shows the grey heart. Any other value, null included, shows
                // the filled heart.
                if ("0".equals(item.getLikesstatus())) {
                    helper.setImageResource(R.id.iv_zan, R.mipmap.ic_dynamic_grey_heart);
                } else {
                    helper.setImageResource(R.id.iv_zan, R.mipmap.ic_dynamic_heart);
                }
                LinearLayout ivDel = helper.getView(R.id.iv_del);
                // The delete entry is visible only on the viewer's own posts; the click listener
                // is still attached on every bind.
                if (item.getDynamicUserId().equals(PPUserInfoManager.getUserId())) {
                    ivDel.setVisibility(View.VISIBLE);
                } else {
                    ivDel.setVisibility(View.GONE);
                }
                ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDelDialog(item);
                    }
                });


                // Shows up to three thumbnails. With two images, img1 and img2 load and img3 turns
                // INVISIBLE, so it keeps its space. Images beyond the third are not shown, and a
                // post with no images hides the whole group.
                ImageView img1 = helper.getView(R.id.img1);
                ImageView img2 = helper.getView(R.id.img2);
                ImageView img3 = helper.getView(R.id.img3);
                View image_group = helper.getView(R.id.image_group);
                List<String> imgs = item.getDynamicImgsVo();
                if (imgs != null && imgs.size() > 0) {
                    image_group.setVisibility(View.VISIBLE);
                    if (imgs.size() >= 1) {
                        ImageLoadUtil.loadImage(imgs.get(0), img1);
                    }
                    if (imgs.size() >= 2) {
                        img2.setVisibility(View.VISIBLE);
                        ImageLoadUtil.loadImage(imgs.get(1), img2);
                    } else {
                        img2.setVisibility(View.INVISIBLE);
                    }
                    if (imgs.size() >= 3) {
                        img3.setVisibility(View.VISIBLE);
                        ImageLoadUtil.loadImage(imgs.get(2), img3);
                    } else {
                        img3.setVisibility(View.INVISIBLE);
                    }
                } else {
                    image_group.setVisibility(View.GONE);
                }

                // The item's pause flag is set to true when playback starts. A tap while a player
                // exists and the flag is set pauses playback; any other tap starts the clip again
                // through radioPlayer.
                ivStartVoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mediaPlayer != null && item.isPause()) {
                            item.setPause(false);
                            mediaPlayer.pause();
                            ((ImageView) view).setImageResource(R.mipmap.ic_aduio_play);
                            voiceWaveView.stop();
                        } else {
                            item.setPause(true);
                            ((ImageView) view).setImageResource(R.mipmap.ic_aduio_stop);
                            voiceWaveView.start();
                            // Each start builds a fresh player from the beginning of the clip. The
                            // icon and wave animation change before loading finishes on the
                            // background thread.
                            radioPlayer(item.getVoiceRefs(), voiceWaveView, ((ImageView) view));
                        }
                    }
                });
            }
        };
        // Tapping a post opens its detail page by dynamicId. Posts with no id are ignored, and any
        // exception on the way is only printed.
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DynamicListBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<DynamicListBean, ? extends BaseViewHolder> adapter, View view, int position) {
                try {
                    DynamicListBean dynamicListBean = adapter.getItem(position);
                    if (dynamicListBean == null || StringUtil.isEmpty(dynamicListBean.getDynamicId())) {
                        return;
                    }
                    startActivity(DynamicDetailActivity.buildIntent(PersonalHomePageActivity.this, dynamicListBean.getDynamicId()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Pull-down resets paging and reloads the profile, the skills and page 1 of the posts in
        // parallel.
        swp.setOnRefreshListener(new HnSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                mPageNum = 1;
                getUserInfo();
                getSkillList();
                getDynamicList();
            }

            @Override
            public void onPullUpToLoadMore() {
                // the page number is advanced after each successful load
                getDynamicList();
            }
        });

        rvDynamic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is attached after the layout manager, and load-more is enabled on it so the
        // adapter tracks loadMoreComplete and loadMoreEnd.
        rvDynamic.setAdapter(recommendAdapter);
        recommendAdapter.setEnableLoadMore(true);
    }

    /**
     * Hook from BaseActivity that sets up the status and navigation bars so the content can draw
     * under a transparent navigation bar with light status text.
     */
    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .fitsSystemWindows(false)                                                                   //不适配系统窗口
                .transparentNavigationBar()                                                                  //透明导航栏
                .navigationBarEnable(false)                                                                  //不修改导航栏颜色
                .statusBarDarkFont(false)                                                                    //状态栏使用浅色字体
                .init();
    }

    /**
     * Only sets the slide binder here; setUserInfo supplies the data later. A slide with an empty
     * URL shows the launcher icon instead of a remote image.
     */
    private void setBanner() {
        banner.setAdapter(new Banner.Adapter<View, BannerBean>() {

            @Override
            public void bindBannerItem(Banner banner, View itemView, BannerBean bean, int position) {
                if (bean != null) {
                    ImageView imageView = itemView.findViewById(R.id.banner_image);
                    if (TextUtils.isEmpty(bean.getImageUrl())) {
                        Glide.with(PersonalHomePageActivity.this).load(R.mipmap.ic_launcher).into(imageView);
                    } else {
                        ImageLoadUtil.loadBannerImage(StringUtil.getString(bean.getImageUrl()), imageView);
                    }

                }
            }
        });
    }

    /**
     * One handler serves every clickable view listed above. The actions that need profile data do
     * nothing until userInfo has loaded.
     */
    @OnClick({R.id.iv_back, R.id.btn_top_mare, R.id.tv_comment, R.id.btn_copy_id, R.id.iv_publish, R.id.tv_publish, R.id.ll_room, R.id.btn_chat, R.id.btn_attention, R.id.btn_naming})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_comment:
                // Passes the profile owner's id to the comment page under the "userId" extra.
                Intent intent = new Intent(this, TopicCommentActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
                break;
            case R.id.btn_chat:
                SessionHelper.toImDetail(this, userId, null);
                break;
            case R.id.btn_copy_id:
                // Copies the displayed id code, not the internal userId. It does nothing before
                // the profile has loaded or when the code is empty.
                if (userInfo != null && !StringUtil.isEmpty(userInfo.getIdCode())) {
                    // 将文本内容放到系统剪贴板里。
                    clipboard.setPrimaryClip(ClipData.newPlainText("", userInfo.getIdCode()));
                    UiUtil.toast("已复制用户ID");
                }
                break;
            case R.id.btn_top_mare:
                if (userInfo != null) {
                    showMoreDialog();
                }
                break;
            case R.id.btn_naming:
                if (userInfo != null) {
                    // Opens the naming screen with the user id and current nickname; the nickname
                    // comes from userInfo, which is why the null check is needed.
                    startActivity(NamingSettingActivity.buildIntent(this, userId, userInfo.getNickName()));
                }
                break;
            case R.id.btn_attention:
                doCollect();
                break;
            case R.id.iv_publish:
            case R.id.tv_publish:
                startActivity(new Intent(this, DynamicPublishActivity.class));
                break;
            case R.id.ll_room:
                // Works only after queryRoomByUser has stored a result; the room id is turned into
                // a string by concatenation.
                if (queryUserRoom != null) {
                    ChatRoomUtil.enterRoom(this, queryUserRoom.getRoomId() + "");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Whether the viewed user is on the NIM blacklist. setUserInfo reads it and heiUser flips it,
     * and the more menu uses it to pick the label of the blacklist entry.
     */
    boolean black;

    /**
     * 更多弹窗
     */
    private void showMoreDialog() {
        // The popup content is inflated with swp as parent only for layout parameters; false keeps
        // it from being attached to swp.
        View commonPopWindow = LayoutInflater.from(this).inflate(R.layout.pop_user_center_pop, swp, false);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(commonPopWindow)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setBgDarkAlpha(0.5f)
                .enableBackgroundDark(true)
                .create();
        TextView btnReport = commonPopWindow.findViewById(R.id.btn_report);
        TextView btnHei = commonPopWindow.findViewById(R.id.btn_hei);
        TextView btnUncollect = commonPopWindow.findViewById(R.id.btn_uncollect);
        btnHei.setText(black ? "已拉黑" : "拉黑");
        View line = commonPopWindow.findViewById(R.id.line);
        // Opens only once userInfo is loaded. The unfollow entry and its divider show only while the
        // user is followed.
        if (userInfo.getFollowStatus() == 1) {
            btnUncollect.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        } else {
            btnUncollect.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        // Each menu action closes the popup right after it starts its own flow.
        btnReport.setOnClickListener(v -> {
            //举报
            startActivity(ReportActivity.buildIntent(this, userInfo.getUserId(), 2));
            popWindow.dissmiss();
        });
        btnHei.setOnClickListener(v -> {
            //拉黑
            heiUser();
            popWindow.dissmiss();
        });
        btnUncollect.setOnClickListener(v -> {
            //取消关注
            doCollect();
            popWindow.dissmiss();
        });

        popWindow.showAsDropDown(btnTopMare);
    }

    /**
     * 拉黑或取消拉黑
     */
    private void heiUser() {
        // Removing a user from the blacklist needs confirmation through the right button. The flag
        // is updated when the request is sent, so the menu label changes at once.
        if (black) {
            CommonDialog dialog = CommonDialog.createDialogWith2ButtonWithTitle(
                    this, "提示", "确认取消拉黑吗？", new CommonDialog.OnClickFor2ButtonListener() {
                        @Override
                        public void onClickLeftButton() {

                        }

                        @Override
                        public void onClickRightButton() {
                            black = false;
                            NIMClient.getService(FriendService.class)
                                    .removeFromBlackList(UserUtil.getNimUserId(userInfo.getUserId()))
                                    .setCallback(new RequestCallback<Void>() {
                                        @Override
                                        public void onSuccess(Void param) {

                                        }

                                        @Override
                                        public void onFailed(int code) {

                                        }

                                        @Override
                                        public void onException(Throwable exception) {

                                        }
                                    });

                        }

                        @Override
                        public void onCancel() {

                        }
                    }
            );
            dialog.show();
        } else {
            // Adding to the blacklist needs no confirmation. The flag is set when the request is
            // sent, and the toast shows only when NIM reports success.
            black = true;
            NIMClient.getService(FriendService.class).addToBlackList(UserUtil.getNimUserId(userInfo.getUserId()))
                    .setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {
                            UiUtil.toast("你已拉黑对方");
                        }

                        @Override
                        public void onFailed(int code) {

                        }

                        @Override
                        public void onException(Throwable exception) {

                        }
                    });
        }
    }

    /**
     * 关注或取消关注
     */
    private void doCollect() {
        // Does nothing before the profile has loaded. Unfollowing asks for confirmation first,
        // while following goes straight to the request; both pass the current status to follow,
        // which inverts it.
        if (userInfo != null) {
            if (userInfo.getFollowStatus() == 1) {
                //取消关注
                CommonDialog dialog = CommonDialog.createDialogWith2ButtonWithTitle(
                        this, "提示", "确认取消关注吗？", new CommonDialog.OnClickFor2ButtonListener() {
                            @Override
                            public void onClickLeftButton() {

                            }

                            @Override
                            public void onClickRightButton() {
                                follow(userInfo.getUserId(), userInfo.getFollowStatus());
                            }

                            @Override
                            public void onCancel() {

                            }
                        }
                );
                dialog.show();
            } else {
                //关注用户
                follow(userInfo.getUserId(), userInfo.getFollowStatus());
            }
        }
    }

    /**
     * 关注或取消关注
     *
     * @param subUserId 目标用户ID
     * @param type      当前关注状态，1 为已关注
     */
    private void follow(final String subUserId, final int type) {
        // The type argument is the current follow status. For a followed user (type 1) it sends
        // -1, sets the button to "关注" and the status to 0. For type 0 it sends 1, shows the toast,
        // sets "已关注" and sets the status to 1.
        if (StringUtil.isEmpty(subUserId)) {
            return;
        }
        showLoading(false, true, true);
        Map<String, Object> map = new HashMap<>();
        map.put("subUserId", subUserId);
        map.put("type", type == 1 ? -1 : 1);
        RequestManager.getInstance().createRequestService(MineApiService.class)
                .follow(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object result) {
                        // A response that arrives after the page starts finishing touches no
                        // views; the same guard appears in every request callback here.
                        if (isFinishing())
                            return;
                        hideLoading();
                        if (type == 0) {
                            UiUtil.toast("你已关注对方");
                        }
                        btnAttention.setText(type == 1 ? "关注" : "已关注");
                        userInfo.setFollowStatus(type == 1 ? 0 : 1);
                    }

                    @Override
                    public void onFail(int code, String errMsg) {
                        if (isFinishing())
                            return;
                        // Lets the base observer handle the failure in its default way before the
                        // loading indicator is hidden.
                        super.onFail(code, errMsg);
                        hideLoading();
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // Fetches the profile for the bare user id. On success it stores userInfo and fills the
        // header through setUserInfo, and a null body leaves the previous userInfo in place.
        if (StringUtil.isEmpty(userId)) {
            return;
        }
        // Removes every occurrence of the account prefix, so an id written as that prefix followed
        // by 123 becomes 123. Ids without the prefix pass through unchanged.
        userId = userId.replace(URLs.nimAccountPre, "");
        showLoading(false, true, true);
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        RequestManager.getInstance().createRequestService(UserApiService.class)
                .getUserInfo(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<PersonInfoBean>(this) {
                    @Override
                    public void onSuccess(PersonInfoBean personInfoBean) {
                        if (isFinishing())
                            return;
                        hideLoading();
                        if (personInfoBean != null) {
                            userInfo = personInfoBean.getUserInfo();
                            setUserInfo();
                        }
                    }

                    @Override
                    public void onFail(int code, String errMsg) {
                        if (isFinishing())
                            return;
                        super.onFail(code, errMsg);
                        hideLoading();
                    }
                });
    }

    /**
     * 获取用户技能
     */
    public void getSkillList() {
        // Replaces the skill rows with the response; a null list keeps the rows already shown.
        if (StringUtil.isEmpty(userId)) {
            return;
        }
        userId = userId.replace(URLs.nimAccountPre, "");
        showLoading(false, true, true);
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        RequestManager.getInstance().createRequestService(MineApiService.class)
                .getSkillList(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<WithPlayDetail>>(this) {
                    @Override
                    public void onSuccess(List<WithPlayDetail> list) {
                        if (isFinishing())
                            return;
                        if (list != null) {
                            skillListAdapter.setNewData(list);
                        }
                    }

                    @Override
                    public void onFail(int code, String errMsg) {
                        if (isFinishing())
                            return;
                        super.onFail(code, errMsg);
                    }
                });
    }

    /**
     * 用户所在房间信息
     */
    QueryUserRoom queryUserRoom = null;

    /**
     * Asks for the room the viewed user is in. The room row is made visible only when the response
     * marks the user as an online anchor (value 1).
     */
    private void queryRoomByUser() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        RequestManager.getInstance().createRequestService(MineApiService.class)
                .queryRoomByUser(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<QueryUserRoom>(this) {
                    @Override
                    public void onSuccess(QueryUserRoom queryUserRoom1) {
                        if (isFinishing())
                            return;

                        queryUserRoom = queryUserRoom1;
                        if (queryUserRoom1 != null && queryUserRoom1.getIsOnlineAnchor() == 1) {
                            llRoom.setVisibility(View.VISIBLE);
                        }
                        hideLoading();
                    }

                    @Override
                    public void onFail(int code, String errMsg) {
                        if (isFinishing())
                            return;
                        super.onFail(code, errMsg);
                        hideLoading();
                    }
                });
    }

    /**
     * Requests page mPageNum, 10 posts per page. For example, page 1 returns 10 posts, which
     * replace the list, and mPageNum becomes 2. Page 2 then returns 4, which are appended, and
     * mPageNum becomes 3. An empty page 3 marks the end with loadMoreEnd.
     */
    private void getDynamicList() {
        if (StringUtil.isEmpty(userId)) {
            return;
        }
        userId = userId.replace(URLs.nimAccountPre, "");
        Map<String, Object> map = new HashMap<>();
        map.put("current", mPageNum);
        map.put("size", 10);
        map.put("userId", userId);
        RequestManager.getInstance().createRequestService(MineApiService.class)
                .getDynamicList(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<DynamicListBean>>(this) {
                    @Override
                    public void onSuccess(List<DynamicListBean> dynamicListBeans) {
                        if (isFinishing())
                            return;
                        // Both spinners stop whichever gesture started the load.
                        swp.setRefreshing(false);
                        swp.setLoadMore(false);
                        if (dynamicListBeans == null || dynamicListBeans.isEmpty()) {
                            // An empty page 1 (the last post deleted) empties the list.
                            if (mPageNum == 1) recommendAdapter.setNewData(null);
                            recommendAdapter.loadMoreEnd();
                        } else {
                            // Page 1 replaces the list so a refresh drops old rows; later pages
                            // are appended after the existing ones.
                            if (mPageNum == 1) {
                                recommendAdapter.setNewData(dynamicListBeans);
                            } else {
                                recommendAdapter.addData(dynamicListBeans);
                            }
                            mPageNum++;
                            recommendAdapter.loadMoreComplete();
                        }
                    }

                    // On failure the page number stays put and the adapter's load-more state is
                    // left unchanged; only the refresh and load-more spinners stop.
                    @Override
                    public void onFail(int code, String errMsg) {
                        swp.setRefreshing(false);
                        swp.setLoadMore(false);
                    }
                });
    }

    /**
     * Fills the header from userInfo and does nothing while it is null.
     */
    private void setUserInfo() {
        if (userInfo == null) {
            return;
        }

        List<String> uids = new ArrayList<>();
        uids.add(UserUtil.getNimUserId(userInfo.getUserId()));
        // Asks NIM to fetch this user's profile by NIM account id.
        NIMClient.getService(UserService.class).fetchUserInfo(uids);

        // On the viewer's own profile the publish entries show, and the more menu and follow
        // button hide; on anyone else's it is the reverse.
        boolean isSelf = PPUserInfoManager.getUserId().equals(StringUtil.getString(userId));
        ivPublish.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        tvPublish.setVisibility(isSelf ? View.VISIBLE : View.GONE);

        btnTopMare.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        btnAttention.setVisibility(isSelf ? View.GONE : View.VISIBLE);

        btnAttention.setText(userInfo.getFollowStatus() == 1 ? "已关注" : "关注");
        // The blacklist state is read from the NIM friend service each time the profile loads, so
        // a refresh resets black to what NIM reports.
        black = NIMClient.getService(FriendService.class)
                .isInBlackList(UserUtil.getNimUserId(userInfo.getUserId()));
        tvName.setText(StringUtil.getString(userInfo.getNickName()));
        tvTitleMan.setText(StringUtil.getString(userInfo.getNickName()));
        ivSex.setImageResource(UserUtil.getSexImage(userInfo.getSex()));
        tvAge.setText(StringUtil.getString(userInfo.getAge()));
        llsexBg.setBackgroundResource(UserUtil.getSexBg(userInfo.getSex()));
        ivSex.setImageResource(UserUtil.getSexImage(userInfo.getSex()));
        ivLevel.setImageResource(UserUtil.getLevelImage(userInfo.getTitleOfNobility()));
        tvId.setText(StringUtil.getString(userInfo.getIdCode()));
        // Formats the fan count with the device locale, so 25 shows as "粉丝：25".
        tvFans.setText(String.format(Locale.getDefault(), "粉丝：%d", userInfo.getFans()));
        tvConstellation.setText(StringUtil.getString(userInfo.getConstellation()));
        String sign = userInfo.getSign();
        // An empty or null signature shows a fixed placeholder text.
        if (TextUtils.isEmpty(sign)) {
            sign = "该用户很懒,什么也没留下~";
        }
        tvSign.setText(sign);

        // The chat button hides when the viewed id matches the current user's id.
        btnChat.setVisibility(StringUtil.getString(PPUserInfoManager.getUserId()).equals(userId) ? View.GONE : View.VISIBLE);
        // The album is a comma-separated list of image URLs, one slide each, so "a.jpg,b.jpg"
        // gives two slides. Without an album, the head image is the single slide.
        List<BannerBean> mData = new ArrayList<>();
        if (!StringUtil.isEmpty(userInfo.getPhotoAlbum())) {
            String[] photoList = userInfo.getPhotoAlbum().split(",");
            // Java's split drops trailing empty parts, so an album of just "," yields no parts,
            // and this check then leaves the banner with no slides.
            if (photoList.length > 0) {
                for (String s : photoList) {
                    BannerBean bean = new BannerBean();
                    bean.setImageUrl(s);
                    mData.add(bean);
                }

            }
        } else {
            BannerBean bean = new BannerBean();
            bean.setImageUrl(StringUtil.getString(userInfo.getHeadImg()));
            mData.add(bean);
        }
        banner.setData(R.layout.home_banner_item, mData, null);
    }

    /**
     * Builds, prepares and starts a new MediaPlayer on a background thread, because prepare()
     * blocks. The new player replaces the field after the old one is released.
     */
    private void radioPlayer(final String path, final VoiceWaveView voiceWaveView, final ImageView playIcon) {

        // Runs on its own thread per play, so a slow prepare() does not block the UI.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The previous player is released first, so only the latest clip keeps a live
                    // player.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(path);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    // The completion listener resets the play icon and wave animation on the UI
                    // thread, skipping this if the page is finishing.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isFinishing())
                                        return;
                                    playIcon.setImageResource(R.mipmap.ic_aduio_play);
                                    voiceWaveView.stop();
                                }
                            });
                        }
                    });
                } catch (Exception mE) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing())
                                return;
                            UiUtil.toast("音频文件受损");
                            playIcon.setImageResource(R.mipmap.ic_aduio_play);
                            voiceWaveView.stop();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Gives a wave view a fixed bar pattern: 2 header bars, 12 body bars and 2 footer bars, with
     * line width 5, spacing 3 and a 500 ms cycle.
     */
    private void initVoiceAnimation(VoiceWaveView voiceWaveView0) {
        voiceWaveView0.setLineWidth(5);
        voiceWaveView0.setLineSpace(3);
        voiceWaveView0.setDuration(500);
        voiceWaveView0.addHeader(4);
        voiceWaveView0.addHeader(14);
        voiceWaveView0.addBody(21);
        voiceWaveView0.addBody(12);
        voiceWaveView0.addBody(28);
        voiceWaveView0.addBody(12);
        voiceWaveView0.addBody(3);
        voiceWaveView0.addBody(23);
        voiceWaveView0.addBody(44);
        voiceWaveView0.addBody(24);
        voiceWaveView0.addBody(12);
        voiceWaveView0.addBody(14);
        voiceWaveView0.addBody(15);
        voiceWaveView0.addBody(10);
        voiceWaveView0.addFooter(14);
        voiceWaveView0.addFooter(4);
    }

    /**
     * Shows a bottom sheet with one option, id 1, that deletes the given post.
     */
    private void showDelDialog(DynamicListBean dynamicListBean) {
        List<BottomChooseItemBean> promptList = new ArrayList<>();
        promptList.add(new BottomChooseItemBean(1L, "删除动态"));
        BottomSingleChooseDialog.newInstance()
                .title("功能")
                .setData(promptList)
                .setChooseConfirmListener(new BottomSingleChooseDialog.ChooseConfirmListener() {
                    @Override
                    public void chooseConfirm(int position, BottomChooseItemBean bean) {
                        // Once the server deletes the post, the list reloads from page 1.
                        if (bean.getId() == 1L) {
                            delDynamic(dynamicListBean.getDynamicId());
                        }
                    }
                }).show(getSupportFragmentManager(), "1");
    }

    /**
     * Deletes the post by id. On success it resets paging and reloads page 1, so an empty first
     * page then clears the list.
     */
    private void delDynamic(String dynamicId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", dynamicId);
        RequestManager.getInstance().createRequestService(SquareApiService.class)
                .dynamicDel(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object object) {
                        if (isFinishing())
                            return;
                        UiUtil.toast("删除成功");
                        hideLoading();
                        mPageNum = 1;
                        getDynamicList();
                    }

                    @Override
                    public void onFail(int code, String errMsg) {
                        if (isFinishing())
                            return;
                        super.onFail(code, errMsg);
                        hideLoading();
                    }
                });
    }

    /**
     * Registers on the event bus so the publish-success event reaches dynamicPublishSuccess.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventManager.register(this);
    }

    /**
     * Unregisters from the event bus and frees the last voice player when the page is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Runs on the main thread after a post is published and reloads the first page so the new post
     * appears.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dynamicPublishSuccess(DynamicPublishSuccessEvent event) {
        mPageNum = 1;
        getDynamicList();
    }
}
