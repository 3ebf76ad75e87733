/*
 * Runs the shared screen logic of a voice chat room; concrete room activities extend it and supply
 * the layout, setupBaseView and the seat click handlers. onCreate reads the room id and creates
 * the voice room object, then binds the base views, gift panel, PK area and online list. The voice
 * room then reports seats, messages, gifts and volumes through the RoomCallback methods.
 * seatAdapter's list is the shared record of seats, and microphone state, PK teams, seat invites
 * and gift targets all read it. Server calls run on RequestManager's thread pool and answer on the
 * main thread, where many handlers check isFinishing before touching views.
 */
package com.app.pipixiong.livebroadcast.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.LogUtil;
import com.app.common.utils.NetStatusUtil;
import com.app.common.utils.StringUtil;
import com.app.common.utils.ToastUtil;
import com.app.pipixiong.BxApplication;
import com.app.pipixiong.R;
import com.app.pipixiong.URLs;
import com.app.pipixiong.home.activity.BaseWebActivity;
import com.app.pipixiong.home.event.HomeFloatViewEvent;
import com.app.pipixiong.home.event.JumpToMessageEvent;
import com.app.pipixiong.home.model.GanUpGameBean;
import com.app.pipixiong.livebroadcast.ChatRoomUtil;
import com.app.pipixiong.livebroadcast.LivebroadcastApiService;
import com.app.pipixiong.livebroadcast.adapter.PKAvatarAdapter;
import com.app.pipixiong.livebroadcast.adapter.RoomMessageListAdapter;
import com.app.pipixiong.livebroadcast.adapter.SeatNewAdapter;
import com.app.pipixiong.livebroadcast.eventbus.RoomManagementMenuEvent;
import com.app.pipixiong.livebroadcast.fragment.TreasureRankingListFragment;
import com.app.pipixiong.livebroadcast.giftview.FanLayout;
import com.app.pipixiong.livebroadcast.giftview.GiftLinkLineView;
import com.app.pipixiong.livebroadcast.giftview.MyValueAnimator;
import com.app.pipixiong.livebroadcast.model.AccountInfo;
import com.app.pipixiong.livebroadcast.model.GiftBean;
import com.app.pipixiong.livebroadcast.model.GiftListBean;
import com.app.pipixiong.livebroadcast.model.PKResultBean;
import com.app.pipixiong.livebroadcast.model.RoomManageMenuEnum;
import com.app.pipixiong.livebroadcast.model.RoomMoreMenuBean;
import com.app.pipixiong.livebroadcast.model.SVGAGiftBean;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.Anchor;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.NERtcVoiceRoom;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.NERtcVoiceRoomDef;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.RoomSeatEnum;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomInfo;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomMessage;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomSeat;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomUser;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.CustomAttachment;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.InviteSeatAttachment;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.NobilityEventAttachment;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.SendGiftMsgAttachment;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.util.SuccessCallback;
import com.app.pipixiong.livebroadcast.queue.ChatRoomTimerManage;
import com.app.pipixiong.livebroadcast.widget.ChangeVolumeDialog;
import com.app.pipixiong.livebroadcast.widget.CreateTopicMessageDialog;
import com.app.pipixiong.livebroadcast.widget.GameListDialog;
import com.app.pipixiong.livebroadcast.widget.HourRankListDialog;
import com.app.pipixiong.livebroadcast.widget.OnlineUserDialog;
import com.app.pipixiong.livebroadcast.widget.PKResultDialog;
import com.app.pipixiong.livebroadcast.widget.PKRoomListDialog;
import com.app.pipixiong.livebroadcast.widget.RoomMemberManagementDialog;
import com.app.pipixiong.livebroadcast.widget.RoomMoreOperateDialog;
import com.app.pipixiong.livebroadcast.widget.RoomSuggestionFeedbackDialog;
import com.app.pipixiong.livebroadcast.widget.ShareActionDialog;
import com.app.pipixiong.livebroadcast.widget.TreasureRankingDialog;
import com.app.pipixiong.livebroadcast.widget.UserOrVipOnlineListDialog;
import com.app.pipixiong.message.uikit.api.model.SimpleCallback;
import com.app.pipixiong.message.uikit.impl.cache.ChatRoomMemberCache;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.mine.activity.MyFriendListActivity;
import com.app.pipixiong.mine.activity.RechargeActivity;
import com.app.pipixiong.mine.model.PersonInfoBean;
import com.app.pipixiong.svga.SVGAManage;
import com.app.pipixiong.tools.EventManager;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.UserApiService;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.user.activity.ReportActivity;
import com.app.pipixiong.user.model.UserInfoBean;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.NoRepeatClickListener;
import com.app.pipixiong.utils.ShareUtils;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.utils.Util;
import com.app.pipixiong.widgt.GridSpacingItemDecoration;
import com.app.pipixiong.widgt.KeyMapDialog;
import com.app.pipixiong.widgt.PKProgressBar;
import com.app.pipixiong.widgt.floatingview.FloatingView;
import com.app.pipixiong.widgt.loadsir.callback.NetErrCallback;
import com.app.pipixiong.widgt.view.CustomPopWindow;
import com.app.pipixiong.widgt.view.VoiceAnimHandler;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.dialog.CommonDialog;
import com.app.widget.misc.CircleImageView;
import com.app.widget.roundwidget.HnUIRoundButton;
import com.app.widget.roundwidget.HnUIRoundLinearLayout;
import com.google.gson.Gson;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements three listener roles at once: the voice room's RoomCallback for seats, messages and
 * volumes, a global layout listener on the decor view that tracks the visible window height, and
 * the fan layout's rotate listener, which clears the current gift selection.
 */
public abstract class VoiceRoomBaseActivity extends NimBaseActivity implements NERtcVoiceRoomDef.RoomCallback, ViewTreeObserver.OnGlobalLayoutListener, FanLayout.OnItemRotateListener {


    /**
     * Log tag string for this room screen; the class itself logs with other literal tags.
     */
    public static final String TAG = "AudioRoom";

    /**
     * 房间id
     */
    public static final String EXTRA_ROOM_ID = "room_id";

    /**
     * Read from the intent extra EXTRA_ROOM_ID in onCreate; when it is empty the activity finishes
     * before any voice room or view setup runs. It keys every server request, member query and
     * dialog in this class.
     */
    protected String roomId;

    /**
     * 直播房间实例
     */
    protected NERtcVoiceRoom voiceRoom;

    /**
     * 直播房间信息
     */
    protected VoiceRoomInfo voiceRoomInfo;

    /**
     * 底层 UI
     */
    protected View baseAudioView;


    /**
     * 麦位列表
     */
    protected RecyclerView mSeatGridView;

    /**
     * 输入框
     */
    protected TextView edtInput;

    private CircleImageView ivAnchor;
    private TextView tvAnchorName;

    protected RecyclerView rcyChatMsgList;
    /**
     * Created at field initialisation, so the adapter exists before bindListener attaches it to
     * rcyChatMsgList and before any message callback can add data.
     */
    protected RoomMessageListAdapter msgAdapter = new RoomMessageListAdapter();
    private LinearLayoutManager msgLayoutManager;
    /**
     * Local mirror of the earback switch; the "耳返" menu item flips it and it is passed into the
     * next RoomMoreOperateDialog so the menu shows the current state. onEnterRoom resets it to
     * false on a successful join.
     */
    private boolean earBackIsOpen = false;
    /**
     * When true, playGiftSVG stops at once and leaves the queue untouched; closeSvgaAnimation
     * prunes the queue when the flag goes from true back to false.
     */
    private boolean turnOffGift = false;

    /**
     * 房间名/房间id
     */
    protected TextView tvRoomId;
    protected ImageView tvRoomImage;
    protected TextView tvRoomName;
    protected TextView tvRoomType;
    private TextView tvRoomCharmValue;
    private TextView tvRoomHoursTextView;
    /**
     * 底部布局部分控件
     */
    protected ImageView ivLocalAudioSwitch;
    protected ImageView ivSendGift;
    protected HnUIRoundLinearLayout btnMessage;
    protected HnUIRoundLinearLayout btnMenu;

    protected HnUIRoundLinearLayout btnVoiceSwitch;
    protected HnUIRoundLinearLayout btnMicrophone;
    private ImageView ivMicPhone;

    /**
     * 多人坑位布局
     */
    protected SeatNewAdapter seatAdapter;


    /**
     * 底部布局部分控件
     */
    protected HnUIRoundLinearLayout layNote;
    private CustomPopWindow sexPopWindow;
    protected ChatRoomMember loginMemberInfo;//当前登录用户相关信息
    protected ChatRoomMember anchorInfo;//主播的信息
    protected LinearLayout layMultiSeat;

    //头条
    protected TextView tvTopicMessage;
    protected TextView tvTopicUserName;
    protected CircleImageView ivTopicUserHeader;
    protected ImageView ivTopicLevel;
    protected LinearLayout layTopicSex;
    protected ImageView ivTopicSex;
    protected TextView tvTopicAge;
    protected View layTopic;
    protected HnUIRoundButton btnAttention;
    private Disposable countdownDisposable;
    /**
     * Type codes for seatOperate: 1 sends reason 5 with status 0 and toasts a cancelled request,
     * and LEAVE_SEAT (2) sends reason 4 with status 0 and stops local audio on success.
     */
    protected static final int CANCEL_SEAT = 1;
    protected static final int LEAVE_SEAT = CANCEL_SEAT + 1;
    private VoiceAnimHandler mVoiceAnimHandler;
    private ImageView mAnchorVolumeImageView;
    private ImageView ivRoomVolume;
    private boolean mAudioIsClosed;
    /**
     * 软键盘的最小高度
     */
    private static final int KEY_BOARD_MIN_SIZE = UiUtil.dip2px(80);
    private KeyMapDialog keyMapDialog;
    private View mActivityView;
    /**
     * Sum of two member queries, reset to 0 before the first one; getMemberGuestList adds its
     * count and then writes the total to the counter text.
     */
    private int mUserOnLineCount;
    private UserOrVipOnlineListDialog mUserOnlineListDialog;
    private HourRankListDialog hourRankListDialog;

    /**
     * Last tapped seat, its item view and adapter position, stored together by the seat click
     * listener so selectedMaiwei can later read the receiver, draw the line from that view and
     * highlight that row.
     */
    private VoiceRoomSeat mVoiceRoomSeat;
    private View mView;
    private int mPosition;
    private GiftLinkLineView mLinkLineView;
    private FanLayout mFanLayout;
    private ImageView mGiftCircleImageView;
    private View mGiftSendView;
    private View mGiftRechargeView;
    private View mGiftVipView;
    private TextView mZhuanshiNum;
    private View mGiftNumLayout;
    private TextView mGiftNumTextView;
    private CustomPopWindow mGiftNumPopWindow;
    private RelativeLayout mGiftLayout;
    private TextView mGiftMaiweiTextview;

    private View mContributionView;
    private View mCenterView;
    /**
     * Set true when the fan centres an item and its image becomes mCenterView, and cleared by
     * onRotate on any rotation. selectedAnchor and selectedMaiwei draw the link line only while it
     * is true, and startGiftAnimation refuses to run without it.
     */
    private boolean isGiftSelected;
    /**
     * Pixel radius of the chosen receiver's avatar, set to 25 dp by either selection method; it
     * offsets the line start from the avatar corner, and while it is still 0 no gift animation
     * plays.
     */
    private int mGiftViewRadius;
    /**
     * Vertical pixel position, below the status bar, of the centre of the gift circle; drawLine
     * sets it and initCircleImageViewParams places the rotating circle image from it.
     */
    private int mTargetY;
    /**
     * End point of the gift flight path: the receiver view's top-left corner on screen, with the
     * status bar height removed from Y. drawLine sets both and giftPathAnimation hands them to
     * MyValueAnimator.
     */
    private int mLiWuX;
    private int mLiWuY;
    private View mUserOnLinelayout;
    private View mUserOnlineCountLayout;
    private View mUserOnlineLayout1;
    private View mUserOnlineLayout2;
    private View mUserOnlineLayout3;
    private ImageView mUserOnlineImageView1;
    private ImageView mUserOnlineImageView2;
    private ImageView mUserOnlineImageView3;
    private TextView mUserOnlineCountTextView;
    private TextView mUserOnlineTextView1;
    private TextView mUserOnlineTextView2;
    private TextView mUserOnlineTextView3;
    private View mLikeView;
    private TextView mLikeTextView;
    private RecyclerView leftRecycler;
    private RecyclerView rightRecycler;
    private PKAvatarAdapter pkLeftAvatarAdapter;
    private PKAvatarAdapter pkRightAvatarAdapter;
    private int pkType;
    private ImageView ivRoomPK;
    private View pk_view;
    private ImageView result_blue_bg;
    private ImageView result_blue_tag;
    private TextView tv_blue_win_state;
    private ImageView result_red_bg;
    private ImageView result_red_tag;
    private TextView tv_red_win_state;
    private boolean isInit;
    /**
     * True means the gift goes to the anchor. Tapping the anchor sets it, tapping a seat clears
     * it, and hiding the gift panel resets it to true. sendGiftInRoom uses it to check that the
     * anchor is online.
     */
    private boolean mIsGiftToAnchor = true;
    private boolean isAnchor;
    /**
     * Quantity sent per gift request; the quantity popup changes it and hiding the gift panel
     * resets it to 1.
     */
    private int mGiftSendNum = 1;
    /**
     * Parallel to mGiftLabelArray: the row at index i shows mGiftNumArray[i] beside
     * mGiftLabelArray[i], so both arrays must keep the same length and order (nine entries each).
     */
    private int[] mGiftNumArray = {1314, 520, 188, 66, 30, 21, 10, 5, 1};
    private String[] mGiftLabelArray = {"一生一世", "我爱你", "我要抱抱", "一切顺利", "想你", "爱你", "十全十美", "五福临门", "一心一意",};
    /**
     * Account of the gift receiver. An empty value means no valid receiver, and both the send and
     * the VIP buttons refuse with a toast; selectedMaiwei leaves it empty for seats whose status
     * is not 2, 5, 6 or 7.
     */
    private String mGiftReceiveUserId;
    private ArrayList<GiftBean> mGiftList = new ArrayList<>();
    private PKRoomListDialog mPKRoomDialog;
    private PKResultDialog pkResultDialog;
    private boolean isEnterRoom = false;
    protected int microphoneIsMute = 0; //1：静音；0非静音

    /**
     * All four radii are in dp and go through UiUtil.dip2px before use in the line and circle
     * geometry.
     */
    public static final int RADIUS_LIWU = 32;
    public static final int RADIUS_LIWU_OUTER = 39;
    public static final int RADIUS_USER_MAIWEI = 25;
    public static final int RADIUS_ZHUBO_MAIWEI = 25;

    private TextView pkTime;
    private boolean isShowGiftView;
    /**
     * Starting values shown by ChangeVolumeDialog; a commit overwrites them only for non-negative
     * results and forwards them to the voice room.
     */
    protected int roomVolume = 150;
    protected int micVolume = 150;
    private long sendLastTime;
    /**
     * Queue of pending gift animations in arrival order; index 0 is the one playing or being
     * decoded, and each entry keeps its arrival time so closeSvgaAnimation can drop old ones.
     * closeSvgaAnimation may replace the whole list.
     */
    private List<SVGAGiftBean> mGiftSVGAList = new ArrayList<>();

    private SVGAParser svgaParser;

    /**
     * True while an item from mGiftSVGAList is being decoded or played; addToSVGAList only starts
     * playback when it is false, so a second gift waits in the queue.
     */
    private boolean isPlaying;
    /**
     * Adapter index of the seat held by the logged-in viewer, or -1 after setLoginUserMicView
     * finds none; onLocalVolume uses it to ripple that seat.
     */
    private int mCurrrentUserPosition;
    private String mAnchorImageUrl;
    private SVGAImageView mAnchorSVGAImageView;//主播头像框
    private View view_hour_rank;

    /**
     * Passed to NERtcVoiceRoom.setMessageTextBuilder in initVoiceRoom to format room text.
     * roomEvent queues entrance text for the banner and returns an empty string, and seatEvent
     * returns a seat line.
     */
    private final VoiceRoomMessage.MessageTextBuilder messageTextBuilder = new VoiceRoomMessage.MessageTextBuilder() {
        @Override
        public String roomEvent(String text, boolean enter) {
            if (enter) {
                showUserInfoEnterRoom(text);
            }
            return "";
        }

        @Override
        public String seatEvent(VoiceRoomSeat seat, boolean enter) { //上下麦之类的消息
            VoiceRoomUser user = seat.getUser();
            // A seat without a user still yields a line, with empty quotes. Seat numbers shown are
            // 1-based: index 0 prints as seat 1.
            String nick = "“" + (user != null ? user.getNick() : "") + "”";
            return nick + (enter ? "进入了麦位" : "退出了麦位") + (seat.getIndex() + 1);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: an empty room id finishes and returns before any SDK or view setup.
        // initVoiceRoom runs before initViews so voiceRoom exists before any click handler can
        // reach it, and the key map dialog comes last because only the input field's click needs
        // it.
        super.onCreate(savedInstanceState);
        roomId = getIntent().getStringExtra(EXTRA_ROOM_ID);
        if (StringUtil.isEmpty(roomId)) {
            doFinishActivity();
            return;
        }
        initVoiceRoom();
        initViews();
        initKeyMapDialog();

    }

    private void initKeyMapDialog() {
        // The dialog copies each edit into edtInput through onTextChanged, and sendTextMessage
        // later reads edtInput rather than the dialog content, so both always hold the same text.
        keyMapDialog = new KeyMapDialog(this);
        keyMapDialog.setInitText("发送消息与老师互动~");
        keyMapDialog.setSendBackListener(new KeyMapDialog.SendBackListener() {
            @Override
            public void sendBack(String content) {
                // Only content with non-whitespace characters triggers a send; sendTextMessage
                // trims again and clears and dismisses the dialog only when it actually sends.
                if (!TextUtils.isEmpty(content.trim())) {
                    sendTextMessage();
                }
            }

            @Override
            public void onTextChanged(String content) {
                edtInput.setText(content);
            }
        });
    }

    @Override
    protected abstract int getContentViewID();

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus registration spans onStart to onStop, so roomManagementMenuClick only receives
        // menu events while the screen is visible.
        EventManager.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventManager.unregister(this);
    }

    private void initViews() {
        // findBaseView must run first: it binds mSeatGridView, which initGiftView uses for
        // seatAdapter, and bindListener needs seatAdapter, the fan layout and all gift views to be
        // non-null.
        findBaseView();
        initPKView();
        initUserOnlineView();
        initGiftView();
        initJueWeiView();
        initJueWeiOpenView();
        initWebView();
        setupBaseView();
        bindListener();
        // Kept in a field so onGlobalLayout can read the visible frame and doFinishActivity can
        // remove this listener again.
        rootView = getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);//根布局变化监听
        requestLivePermission();


    }

    private void bindListener() {

        // The message list gets its layout manager here, and scrollToBottom depends on this
        // instance.
        msgLayoutManager = new LinearLayoutManager(this);
        rcyChatMsgList.setLayoutManager(msgLayoutManager);
        rcyChatMsgList.setAdapter(msgAdapter);

        ivAnchor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting the anchor always marks the gift as going to the anchor. With the gift
                // panel open the tap picks the anchor as receiver; otherwise a viewer, but not the
                // anchor, opens the anchor's profile once anchorInfo has been fetched.
                mIsGiftToAnchor = true;
                if (isShowGiftView) {
                    selectedAnchor();
                } else if (!isAnchor && anchorInfo != null) {
                    getUserInfo(anchorInfo.getAccount(), anchorInfo.getNick(), false);
                }
            }
        });
        seatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<VoiceRoomSeat>() {
            @Override
            public void onItemClick(BaseQuickAdapter<VoiceRoomSeat, ? extends BaseViewHolder> adapter, View view, int position) {
                // Seat, view and position are stored before branching because selectedMaiwei reads
                // all three; outside gift mode a null seat is ignored and any other seat goes to
                // the subclass's onSeatItemClick.
                mVoiceRoomSeat = seatAdapter.getItem(position);
                mView = view;
                mPosition = position;
                mIsGiftToAnchor = false;
                if (isShowGiftView) {
                    selectedMaiwei();
                } else if (mVoiceRoomSeat == null) {
                    return;
                } else {
                    onSeatItemClick(mVoiceRoomSeat, position);
                }

            }
        });

        baseAudioView.setOnClickListener(new View.OnClickListener() {
            // A tap on the room background always closes the gift panel, and also closes the game
            // view when it is showing.
            @Override
            public void onClick(View v) {
                showOrHideGiftView(false, "");
                if (isGameShow) {
                    showOrHideGameView(null, false);
                }
            }
        });

        msgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<VoiceRoomMessage>() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<VoiceRoomMessage, ? extends BaseViewHolder> adapter, View view, int position) {
                // Child clicks are told apart by view id: the message body closes the gift panel,
                // and the avatar opens that sender's profile unless the message carries no
                // account.
                if (view.getId() == R.id.main_layout) {
                    showOrHideGiftView(false, "");
                } else if (view.getId() == R.id.iv_user_header) {
                    VoiceRoomMessage message = msgAdapter.getData().get(position);
                    if (message == null || StringUtil.isEmpty(message.account)) {
                        return;
                    }
                    getUserInfo(message.account, message.nick, true);
                }
            }
        });

        mFanLayout.setOnItemRotateListener(this);

        mFanLayout.setOnItemSelectedListener(new FanLayout.OnItemSelectedListener() {
            @Override
            public void onSelected(View view) {
                // Walks the children of the newly centred item; every ImageView found becomes
                // mCenterView and sets isGiftSelected, so the last image child wins and is the
                // origin of the link line and of the gift flight.
                if (view instanceof ViewGroup) {
                    ViewGroup v = (ViewGroup) view;
                    for (int i = 0; i < v.getChildCount(); i++) {
                        View child = v.getChildAt(i);
                        if (child instanceof ImageView) {
                            ((ImageView) child).invalidate();
                            mCenterView = child;
                            isGiftSelected = true;
                        }
                    }
                }
            }
        });
        mFanLayout.setOnItemClickListener(new FanLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping an item only scrolls it to the centre; the selection itself arrives
                // later through onSelected.
                mFanLayout.setSelection(position, true);
            }
        });

        mGiftRechargeView.setOnClickListener(new NoRepeatClickListener() {

            @Override
            public void onNoRepeatClick(View v) {
                // Opens recharge with source code 6; NoRepeatClickListener filters repeated taps
                // so a double tap does not open two screens.
                startActivity(RechargeActivity.buildIntent(VoiceRoomBaseActivity.this, 6));
            }
        });

        mGiftVipView.setOnClickListener(new NoRepeatClickListener() {
            @Override
            public void onNoRepeatClick(View v) {
                // The VIP page needs a receiver; its user id is passed as the "userId" extra and
                // the login token is formatted into the page URL with Locale.US.
                if (StringUtil.isEmpty(mGiftReceiveUserId)) {
                    UiUtil.toast("请选择开通对象");
                    return;
                }
                Intent intent = BaseWebActivity.buildIntent(VoiceRoomBaseActivity.this, String.format(Locale.US, URLs.URL_GUIZU, PPUserInfoManager.getToken()));
                intent.putExtra("userId", UserUtil.getUserId(mGiftReceiveUserId));
                startActivity(intent);
            }
        });
        mGiftNumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGiftNumView();
            }
        });

        btnMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving for the message tab backgrounds the room (dealBack) rather than
                // finishing it, so the audio session and floating view stay alive; the posted
                // event asks another screen to show messages.
                dealBack();
                EventManager.post(new JumpToMessageEvent());
            }
        });


        // The send label and the rotating circle image both call sendGiftInRoom, each through
        // NoRepeatClickListener so a fast double tap does not send the gift twice.
        mGiftSendView.setOnClickListener(new NoRepeatClickListener() {
            @Override
            protected void onNoRepeatClick(View v) {
                sendGiftInRoom();
            }
        });
        mGiftCircleImageView.setOnClickListener(new NoRepeatClickListener() {
            @Override
            protected void onNoRepeatClick(View v) {
                sendGiftInRoom();
            }
        });

        mUserOnlineCountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built once and reused on later taps; its height is two thirds of the screen,
                // e.g. 2340 px gives 1560 px. Picking a user opens that user's profile.
                if (mUserOnlineListDialog == null) {
                    mUserOnlineListDialog = UserOrVipOnlineListDialog.newInstance(roomId).setCanceledOnTouchOutside
                            (true).height(UiUtil.getScreenHeight() * 2 / 3);
                    mUserOnlineListDialog.setDialogItemClickListener(new TreasureRankingListFragment.DialogItemClickListener() {
                        @Override
                        public void onItemClick(String userId, String nick) {
                            getUserInfo(userId, nick, true);
                        }
                    });
                }
                mUserOnlineListDialog.show(getSupportFragmentManager(), "user_or_vip_online_dialog");
            }
        });

        mContributionView.setOnClickListener(view -> {
            // Unlike the online list, this ranking dialog is built anew on each tap.
            TreasureRankingDialog mTreasureRankingDialog = TreasureRankingDialog.newInstance(roomId)
                    .setCanceledOnTouchOutside(true).height(UiUtil.getScreenHeight() * 2 / 3);
            mTreasureRankingDialog.setDialogItemClickListener(new TreasureRankingListFragment.DialogItemClickListener() {
                @Override
                public void onItemClick(String userId, String nick) {
                    getUserInfo(userId, nick, true);
                }
            });
            mTreasureRankingDialog.show(getSupportFragmentManager(), "contribution_dialog");
        });
        mActivityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BaseWebActivity.buildIntent(VoiceRoomBaseActivity.this, String.format(Locale.US, URLs.URL_CHALLENGE, PPUserInfoManager.getToken())));
            }
        });

        // onFinished advances the gift queue: playGiftSVG(true) drops the finished head item and
        // starts the next one, so SVGA playback is a chain driven by this callback.
        mGiftSVGAImage.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                Log.e("SVGAGiftManage==", "onFinished" + mGiftSVGAList.size());
                playGiftSVG(true);
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }

    private void selectedAnchor() {
        // Seat label 0 stands for the anchor. The receiver is updated before the isGiftSelected
        // check, so a gift can be sent even when no line can be drawn yet; without room info the
        // receiver stays empty and sending is refused.
        showGiftMaiweiInfo(0);
        mGiftReceiveUserId = voiceRoomInfo != null ? voiceRoomInfo.getCreatorAccount() : "";
        if (!isGiftSelected) return;
        ivAnchor.setBorderColor(getResources().getColor(R.color.color_orange_fec500));
        mGiftViewRadius = UiUtil.dip2px(RADIUS_ZHUBO_MAIWEI);
        mLinkLineView.setDrawLine(true);
        drawLine(ivAnchor, mGiftViewRadius);
        // -1 clears any seat highlight, since the anchor is now the target.
        seatAdapter.setmCurrentSelectedPosition(-1);
    }

    private void selectedMaiwei() {
        // Seat labels are 1-based, so position 0 shows as seat 1. The receiver is reset and then
        // filled only for seat statuses 2, 5, 6 or 7; any other status, or a null seat, leaves it
        // empty so sendGiftInRoom refuses.
        showGiftMaiweiInfo(mPosition + 1);
        mGiftReceiveUserId = "";
        int status = mVoiceRoomSeat == null ? -1 : mVoiceRoomSeat.getStatus();
        if (2 == status || 5 == status || 6 == status || 7 == status) {
            mGiftReceiveUserId = mVoiceRoomSeat.getAccount();
        }
        if (!isGiftSelected) return;
        ivAnchor.setBorderColor(getResources().getColor(R.color.white));
        mGiftViewRadius = UiUtil.dip2px(RADIUS_USER_MAIWEI);
        // mView is null until a seat has been tapped, for example when the panel opens and picks a
        // seat target without a prior tap; the highlight is still set in that case.
        if (mView != null) {
            View view = mView.findViewById(R.id.item_seat_layout);
            mLinkLineView.setDrawLine(true);
            drawLine(view, mGiftViewRadius);
        }
        seatAdapter.setmCurrentSelectedPosition(mPosition);
    }

    private void getRankingListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        // Shows at most the top three entries of the room's user ranking beside the online
        // counter. The list row is hidden first and shown again only for a non-empty result, while
        // the counter layout is always made visible on success.
        RequestManager.getInstance().createRequestService(LivebroadcastApiService.class).getUserRankList(map).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool())).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<List<UserInfoBean>>(this) {
            @Override
            public void onSuccess(List<UserInfoBean> data) {
                mUserOnLinelayout.setVisibility(View.GONE);
                mUserOnlineCountLayout.setVisibility(View.VISIBLE);
                if (data != null && data.size() > 0) {
                    mUserOnLinelayout.setVisibility(View.VISIBLE);
                    List<UserInfoBean> newList = new ArrayList<>();
                    // subList gives a view of the first three items, e.g. five ranked users show
                    // indexes 0 to 2; shorter lists are copied whole.
                    if (data.size() > 3) {
                        newList = data.subList(0, 3);
                    } else {
                        newList.addAll(data);
                    }
                    showUserOnlineView(newList);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The flag is set in onComplete, so it becomes true only after a request finishes.
                // sendGiftSuccess reads it to allow at most one ranking refresh at a time.
                canRankingRefresh = true;
            }
        });
    }

    public String getRoomId() {
        return roomId;
    }

    private void showUserOnlineView(List<UserInfoBean> userInfoBeans) {
        // Callers pass one to three entries; each count shows that many slots, and the default
        // branch handles more than three exactly like three.
        int n = userInfoBeans.size();
        mUserOnlineLayout1.setVisibility(View.GONE);
        mUserOnlineLayout2.setVisibility(View.GONE);
        mUserOnlineLayout3.setVisibility(View.GONE);
        switch (n) {
            case 1:
                mUserOnlineLayout1.setVisibility(View.VISIBLE);
                ImageLoadUtil.displayImage(userInfoBeans.get(0).getHeadImg(), mUserOnlineImageView1, R.drawable
                        .nim_avatar_default);
                mUserOnlineTextView1.setText(Util.showRoomGlamourValue(userInfoBeans.get(0).roomGlamourValue));
                break;

            case 2:
                mUserOnlineLayout1.setVisibility(View.VISIBLE);
                mUserOnlineLayout2.setVisibility(View.VISIBLE);
                ImageLoadUtil.displayImage(userInfoBeans.get(0).getHeadImg(), mUserOnlineImageView1, R.drawable
                        .nim_avatar_default);
                ImageLoadUtil.displayImage(userInfoBeans.get(1).getHeadImg(), mUserOnlineImageView2, R.drawable
                        .nim_avatar_default);
                mUserOnlineTextView1.setText(Util.showRoomGlamourValue(userInfoBeans.get(0).roomGlamourValue));
                mUserOnlineTextView2.setText(Util.showRoomGlamourValue(userInfoBeans.get(1).roomGlamourValue));
                break;
            case 3:
                mUserOnlineLayout1.setVisibility(View.VISIBLE);
                mUserOnlineLayout2.setVisibility(View.VISIBLE);
                mUserOnlineLayout3.setVisibility(View.VISIBLE);
                ImageLoadUtil.displayImage(userInfoBeans.get(0).getHeadImg(), mUserOnlineImageView1, R.drawable
                        .nim_avatar_default);
                ImageLoadUtil.displayImage(userInfoBeans.get(1).getHeadImg(), mUserOnlineImageView2, R.drawable
                        .nim_avatar_default);
                ImageLoadUtil.displayImage(userInfoBeans.get(2).getHeadImg(), mUserOnlineImageView3, R.drawable
                        .nim_avatar_default);
                mUserOnlineTextView1.setText(Util.showRoomGlamourValue(userInfoBeans.get(0).roomGlamourValue));
                mUserOnlineTextView2.setText(Util.showRoomGlamourValue(userInfoBeans.get(1).roomGlamourValue));
                mUserOnlineTextView3.setText(Util.showRoomGlamourValue(userInfoBeans.get(2).roomGlamourValue));
                break;
            default:
                mUserOnlineLayout1.setVisibility(View.VISIBLE);
                mUserOnlineLayout2.setVisibility(View.VISIBLE);
                mUserOnlineLayout3.setVisibility(View.VISIBLE);
                ImageLoadUtil.displayImage(userInfoBeans.get(0).getHeadImg(), mUserOnlineImageView1, R.drawable
                        .nim_avatar_default);
                ImageLoadUtil.displayImage(userInfoBeans.get(1).getHeadImg(), mUserOnlineImageView2, R.drawable
                        .nim_avatar_default);
                ImageLoadUtil.displayImage(userInfoBeans.get(2).getHeadImg(), mUserOnlineImageView3, R.drawable
                        .nim_avatar_default);
                mUserOnlineTextView1.setText(Util.showRoomGlamourValue(userInfoBeans.get(0).roomGlamourValue));
                mUserOnlineTextView2.setText(Util.showRoomGlamourValue(userInfoBeans.get(1).roomGlamourValue));
                mUserOnlineTextView3.setText(Util.showRoomGlamourValue(userInfoBeans.get(2).roomGlamourValue));

        }

    }

    private void showGiftNumView() {
        // A new popup is built on each open with one row per quantity; the row matching
        // mGiftSendNum is tinted orange. It sits 90 dp above the bottom of the window and replaces
        // the reference in mGiftNumPopWindow.
        View contentView = LayoutInflater.from(this).inflate(R.layout.gift_num_pop_view, null);
        LinearLayout mPopLayout = (LinearLayout) contentView.findViewById(R.id.gift_num_pop_layout);
        for (int i = 0; i < mGiftNumArray.length; i++) {
            View view1 = LayoutInflater.from(this).inflate(R.layout.gift_num_item_layout, null);
            TextView mGiftNumTextView1 = (TextView) view1.findViewById(R.id.gift_num_textview1);
            TextView mGiftNumTextView2 = (TextView) view1.findViewById(R.id.gift_num_textview2);
            mPopLayout.addView(view1);
            mGiftNumTextView1.setText(mGiftNumArray[i] + "");
            mGiftNumTextView2.setText(mGiftLabelArray[i]);
            if (mGiftSendNum == mGiftNumArray[i]) {
                mGiftNumTextView1.setTextColor(getResources().getColor(R.color.orange_ad8f29));
                mGiftNumTextView2.setTextColor(getResources().getColor(R.color.orange_ad8f29));
            }
            view1.setOnClickListener(new MyNumOnClickListener(i));
        }
        mGiftNumPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView).setFocusable(true)
                .setOutsideTouchable(true).setBgDarkAlpha(0.5f).enableBackgroundDark(true).create();
        mGiftNumPopWindow.showAtLocation(mGiftNumLayout, Gravity.BOTTOM, 0, UiUtil.dip2px(90));
    }

    /**
     * Each row keeps its array index; a click sets the quantity from mGiftNumArray at that index
     * (e.g. index 2 gives 188) and closes the popup.
     */
    class MyNumOnClickListener implements View.OnClickListener {

        int position;

        public MyNumOnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            mGiftSendNum = mGiftNumArray[position];
            showGiftNumInfo();
        }
    }

    private void showGiftNumInfo() {
        // Dismisses whichever popup showGiftNumView stored last, which is the one that was
        // clicked.
        mGiftNumPopWindow.dissmiss();
        mGiftNumTextView.setText(mGiftSendNum + "");
    }

    private void showGiftMaiweiInfo(int tag) {
        mGiftMaiweiTextview.setText(tag + "号麦");
    }

    private void sendGiftInRoom() {
        // Checks in order: a gift is centred, a receiver is set, and for anchor gifts the anchor
        // is online. The try block turns an empty gift list or an out-of-range index into an empty
        // id, which ends in the "choose a gift" toast.
        int currentSelectedIndex = mFanLayout.getCurrentSelectedIndex();
        String giftId = "";
        try {
            giftId = mGiftList.get(currentSelectedIndex).getGiftId();
        } catch (Exception e) {

        }
        if (StringUtil.isEmpty(giftId)) {
            UiUtil.toast("请选择礼物");
            return;
        }
        if (StringUtil.isEmpty(mGiftReceiveUserId)) {
            UiUtil.toast("请选择送礼对象");
            return;
        }
        if (mIsGiftToAnchor && anchorInfo != null && !anchorInfo.isOnline()) {
            UiUtil.toast("主播不在线");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("giftId", giftId);
        map.put("giftNum", mGiftSendNum);
        map.put("receiveUserId", UserUtil.getUserId(mGiftReceiveUserId));
        map.put("roomId", StringUtil.getString(roomId));
        // On success the cached user info is refreshed and the balance redrawn in the handler
        // callback, while the local flight animation starts at once without waiting for the
        // refresh.
        RequestManager.getInstance().createRequestService(LivebroadcastApiService.class).sendGiftInRoom(map).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool())).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<Object>(this) {
            @Override
            public void onSuccess(Object data) {
                // The Handler is created on the main thread because onSuccess runs there, so
                // showZhuanshiNum updates the view on that thread.
                UserUtil.refreshUserInfo(VoiceRoomBaseActivity.this, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        showZhuanshiNum();
                    }
                });
                startGiftAnimation();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                super.onFail(errCode, errMessage);
            }
        });

    }

    private void startGiftAnimation() {

        // Needs a centred gift, a chosen receiver radius and no flight in progress; isGifting
        // stays true for 2.5 s, so taps during that time send the gift but show no second
        // animation.
        if (!isGiftSelected || isGifting || mCenterView == null || mGiftViewRadius == 0) return;
        isGifting = true;
        int currentSelectedIndex = mFanLayout.getCurrentSelectedIndex();
        ImageView mAnimationImageView = new ImageView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(UiUtil.dip2px(50), UiUtil.dip2px
                (50));
        int[] location = {0, 0};
        mCenterView.getLocationOnScreen(location);
        int mOrline = UiUtil.dip2px(RADIUS_LIWU);
        int statusBarHeight = UiUtil.getStatusBarHeight();
        // The flying image starts two gift radii above the centred gift, e.g. centre top 1500 px,
        // 32 dp = 96 px at 3x density and a 72 px status bar give 1500 − 192 − 72 = 1236 px.
        int startY = location[1] - mOrline * 2 - statusBarHeight;
        layoutParams.topMargin = startY;
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mGiftLayout.addView(mAnimationImageView, layoutParams);
        try {
            ImageLoadUtil.displayImage(mGiftList.get(currentSelectedIndex).getImg(), mAnimationImageView, R.color
                    .transparent, R.color.transparent, R.color.transparent);
        } catch (Exception e) {

        }
        // Phase one scales the image from 0 to 2 over one second; phase two, posted to run after
        // that same second, moves it from its start point to the receiver.
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator bigAnimatorX = ObjectAnimator.ofFloat(mAnimationImageView, "scaleX", 0.0f, 2f);
        ObjectAnimator bigAnimatorY = ObjectAnimator.ofFloat(mAnimationImageView, "scaleY", 0.0f, 2f);
        set.setDuration(1 * 1000);
        set.setInterpolator(new DecelerateInterpolator());
        set.play(bigAnimatorX).with(bigAnimatorY);
        set.start();
        mAnimationImageView.setVisibility(View.VISIBLE);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                giftPathAnimation(mAnimationImageView, location[0], startY);
            }
        }, 1 * 1000);
        // Cleared at 2.5 s, one and a half seconds after the path animation starts, which sets the
        // earliest moment for the next flight.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                isGifting = false;
            }
        }, (int) (2.5 * 1000));
    }

    final private void giftPathAnimation(ImageView imageView, int startX, int startY) {

        // Hands the image view plus the start and end points (end from mLiWuX and mLiWuY) to
        // MyValueAnimator; constructing it is the only step here.
        new MyValueAnimator(VoiceRoomBaseActivity.this, imageView, startX, startY, mLiWuX, mLiWuY);
    }

    @Override
    public void onRotate(float angle) {
        // Any rotation of the fan clears the selection, so lines and animations wait until
        // onSelected reports a newly centred item.
        isGiftSelected = false;
    }

    private void drawLine(View view, int offset) {
        // Geometry in window pixels below the status bar: (x1, y1) is the receiver's top-left
        // moved by offset, roughly its avatar centre, and (x2, mTargetY) is the gift circle's
        // centre at screen mid-width. The line runs from the avatar edge to the outer gift ring.
        if (mCenterView == null) return;
        int[] location1 = {0, 0};
        view.getLocationOnScreen(location1);
        int[] location2 = {0, 0};
        mCenterView.getLocationOnScreen(location2);
        int statusBarHeight = UiUtil.getStatusBarHeight();
        int x1 = location1[0] + offset;
        int y1 = location1[1] + offset - statusBarHeight;
        mLiWuX = location1[0];
        mLiWuY = location1[1] - statusBarHeight;
        int mOrline = UiUtil.dip2px(RADIUS_LIWU);
        int x2 = UiUtil.getScreenWidth() / 2;
        mTargetY = location2[1] + mOrline - statusBarHeight;
        // If getRotationBetweenLines returns 180, degree is 0: sin 0 = 0 and cos 0 = 1, so the
        // line ends straight above the circle centre at mTargetY − 39 dp and starts offset pixels
        // below (x1, y1).
        int degree = 180 - Util.getRotationBetweenLines(x1, y1, x2, mTargetY);
        initCircleImageViewParams(degree);
        int mOrline_Outer = UiUtil.dip2px(RADIUS_LIWU_OUTER);
        // Moves the end point from the circle centre out to the 39 dp outer ring along the
        // direction given by degree, so the line touches the ring rather than the gift.
        int x_c = (int) (x2 - Math.round(Math.sin(Math.toRadians(degree)) * mOrline_Outer));
        int y_c = (int) (mTargetY - Math.round(Math.cos(Math.toRadians(degree)) * mOrline_Outer));
        int x_s = x1 + (int) Math.round(Math.sin(Math.toRadians(degree)) * offset);
        int y_s = y1 + (int) Math.round(Math.cos(Math.toRadians(degree)) * offset);
        mLinkLineView.drawLinkLine(x_s, y_s, x_c, y_c);
    }

    /**
     * Shows the circle and send views and rotates the circle by −degree about a pivot 39 dp across
     * and 46 dp down; a top margin of mTargetY − 46 dp puts that pivot on mTargetY.
     */
    private void initCircleImageViewParams(int degree) {
        mGiftCircleImageView.setVisibility(View.VISIBLE);
        mGiftSendView.setVisibility(View.VISIBLE);
        int radius = UiUtil.dip2px(46);
        int radius2 = UiUtil.dip2px(RADIUS_LIWU_OUTER);
        mGiftCircleImageView.setPivotX(radius2);
        mGiftCircleImageView.setPivotY(radius);
        mGiftCircleImageView.setRotation(-degree);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mGiftCircleImageView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.topMargin = mTargetY - radius;
        mGiftCircleImageView.setLayoutParams(layoutParams);
    }

    private void showOrHideGiftView(boolean showGift, String userId) {
        // Hiding resets the receiver flag, quantity, seat highlight and anchor border. The first
        // show clicks the anchor after 500 ms so a receiver is chosen by default; later shows pick
        // a seat only when the last target was a seat and a user id was given, otherwise the
        // anchor.
        isShowGiftView = showGift;
        mGiftLayout.setVisibility(showGift ? View.VISIBLE : View.GONE);
        Animation anim = AnimationUtils.loadAnimation(this, showGift ? R.anim.bottom_dialog_enter : R.anim.bottom_dialog_exit);
        anim.setFillAfter(false);
        mGiftLayout.startAnimation(anim);
        if (!showGift) {
            mIsGiftToAnchor = true;
            mGiftSendNum = 1;
            mGiftNumTextView.setText(mGiftSendNum + "");
            seatAdapter.setmCurrentSelectedPosition(-1);
            ivAnchor.setBorderColor(getResources().getColor(R.color.white));
        } else if (!isInit) {
            isInit = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // performClick goes through the anchor click listener; isShowGiftView is
                    // already true by then, so it takes the selectedAnchor branch.
                    ivAnchor.performClick();
                }
            }, 500);
        } else {
            if (!mIsGiftToAnchor && !StringUtil.isEmpty(userId)) {
                selectedMaiwei();
            } else {
                selectedAnchor();
            }
        }
    }

    private void initWebView() {
        mGameWebEnterBt = findViewById(R.id.game_webview_enter_view);
        mGameWebLayout = findViewById(R.id.game_webview_layout);
        mGameWebEnterBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter button toggles the game view, passing a null URL.
                showOrHideGameView(null, !isGameShow);
            }
        });
    }

    private void initJueWeiView() {
        mJueWeiLayout = findViewById(R.id.juewei_layout);
        mJueWeiSVGAImageView = findViewById(R.id.juewei_svga_imageview);
        mJueWeiHeadImageView = findViewById(R.id.juewei_head_imageview);
        mJueWeiNickTextView = findViewById(R.id.juewei_nickname_textview);
        mJueWeiNobilityTextView = findViewById(R.id.juewei_nobility_textview);
        // Stores copies of the four views' starting layout params keyed by view, so later code can
        // restore their layout after moving them.
        for (View view : new View[]{mJueWeiLayout, mJueWeiHeadImageView, mJueWeiNickTextView, mJueWeiNobilityTextView}) {
            mJueWeiLayoutParams.put(view, new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) view.getLayoutParams()));
        }
    }

    private void initJueWeiOpenView() {
        mJueWeiOpenLayout = findViewById(R.id.juewei_open_svga_layout);
        mJueWeiOpenSVGAImageView = findViewById(R.id.juewei_open_svga_imageview);
        mJueWeiOpenTextView1 = findViewById(R.id.juewei_open_textview1);
        mJueWeiOpenTextView2 = findViewById(R.id.juewei_open_textview2);
        mJueWeiOpenImageView = findViewById(R.id.juewei_open_imageview);
    }

    private void initUserOnlineView() {
        mUserOnlineCountLayout = findViewById(R.id.user_online_counts_layout);
        mUserOnlineCountTextView = findViewById(R.id.user_online_counts_textview);
        mUserOnLinelayout = findViewById(R.id.user_online_layout);
        mUserOnlineLayout1 = findViewById(R.id.user_online_layout1);
        mUserOnlineLayout2 = findViewById(R.id.user_online_layout2);
        mUserOnlineLayout3 = findViewById(R.id.user_online_layout3);
        mUserOnlineImageView1 = findViewById(R.id.user_online_imageview1);
        mUserOnlineImageView2 = findViewById(R.id.user_online_imageview2);
        mUserOnlineImageView3 = findViewById(R.id.user_online_imageview3);
        mUserOnlineTextView1 = findViewById(R.id.user_online_textview1);
        mUserOnlineTextView2 = findViewById(R.id.user_online_textview2);
        mUserOnlineTextView3 = findViewById(R.id.user_online_textview3);

    }

    private void initGiftView() {
        mGiftLayout = (RelativeLayout) findViewById(R.id.main_layout);
        mLinkLineView = (GiftLinkLineView) findViewById(R.id.link_line_view);
        mGiftCircleImageView = (ImageView) findViewById(R.id.gift_circle_imageview);
        mGiftSendView = findViewById(R.id.gift_send_textview);
        mGiftRechargeView = findViewById(R.id.gift_recharge_view);
        mGiftVipView = findViewById(R.id.gift_vip_view);
        mZhuanshiNum = (TextView) findViewById(R.id.zhuanshi_num_textview);
        mGiftMaiweiTextview = (TextView) findViewById(R.id.gift_maiwei_textview);
        mGiftNumLayout = findViewById(R.id.gift_num_layout);
        mGiftNumTextView = (TextView) findViewById(R.id.gift_num_textview);
        mFanLayout = (FanLayout) findViewById(R.id.fan_layout);
        // Fan settings fix how gift items are laid out and where they sit relative to the panel,
        // using dp offsets of 300 and −190.
        mFanLayout.setItemLayoutMode(0);
        mFanLayout.setGravity(Gravity.LEFT);
        mFanLayout.setAutoSelect(true);
        mFanLayout.setItemDirectionFixed(true);
        mFanLayout.setBearingType(0);
        mFanLayout.setRadius(0);
        mFanLayout.setItemOffset(UiUtil.dip2px(300));
        mFanLayout.setBearingOffset(UiUtil.dip2px(-190));
        // Seat adapter and its 4-column grid are created here, before bindListener attaches the
        // seat click listener; e.g. eight seats fill two rows.
        seatAdapter = new SeatNewAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mSeatGridView.setLayoutManager(layoutManager);
        mSeatGridView.setAdapter(seatAdapter);

    }

    private void initGiftData(List<GiftBean> list) {
        // The gift list is replaced on each load, but fan children are only created when the fan
        // is empty, i.e. on the first load; later loads keep the existing children.
        mGiftList.clear();
        mGiftList.addAll(list);
        int n = mGiftList.size();
        if (mFanLayout.getChildCount() == 0) {
            for (int i = 0; i < n; i++) {
                mFanLayout.addView(getView());
            }
        }
        showZhuanshiNum();
    }

    private void showZhuanshiNum() {
        // Reads the cached user info, so the balance shown lags until UserUtil.refreshUserInfo
        // completes; nothing changes when no user info is cached.
        UserInfoBean userInfoBean = PPUserInfoManager.getsUserInfo();
        if (userInfoBean != null) {
            mZhuanshiNum.setText(Util.keepTwo(userInfoBean.countBricks));
        }
    }

    private View getView() {
        // Each new child takes the gift at the current child count, minus one for bearing type 1,
        // wrapped by the list size: with five gifts the seventh child (count 7) shows gift 7 % 5 =
        // 2. Every ImageView child gets the image and every TextView the name plus price.
        ViewGroup view = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.giftview_item, null);
        int index = mFanLayout.getChildCount();
        if (mFanLayout.getBearingType() == 1) {
            index = index - 1;
        }

        int size = mGiftList.size();
        if (index >= size) {
            index = index % size;
        }
        if (size > index) {

            String name1 = mGiftList.get(index).getName();
            String name2 = mGiftList.get(index).getBricks() + "钻石";
            String img = mGiftList.get(index).getImg();

            for (int i = 0; i < view.getChildCount(); i++) {
                View child = view.getChildAt(i);
                if (child instanceof ImageView) {
                    ImageLoadUtil.displayImage(img, ((ImageView) child), R.color.transparent, R.color.transparent, R
                            .color.transparent);
                }

                if (child instanceof TextView) {
                    ((TextView) child).setText(name1 + "\n" + name2);
                }

            }
        }
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Ranking and member counts are refreshed on each resume, including returns from the
        // background or the floating view. The load state shows the network-error view when
        // offline.
        getRankingListData();
        getMemberOnlineList();
        if (NetStatusUtil.isNetworkConnected(this)) {
            loadService.showSuccess();
        } else {
            loadService.showCallback(NetErrCallback.class);
        }
    }


    private void getMemberOnlineList() {
        mUserOnLineCount = 0;
        // Two chained queries of up to 100 members each: normal online members first, then guests
        // in the callback, e.g. 30 + 12 shows 42. The counter is written only after the second
        // query returns.
        ChatRoomMemberCache.getInstance().fetchRoomMembers(roomId, MemberQueryType.ONLINE_NORMAL, 0, 100, new SimpleCallback<List<ChatRoomMember>>() {
            @Override
            public void onResult(boolean success, List<ChatRoomMember> result, int code) {
                if (result != null && !result.isEmpty()) {
                    mUserOnLineCount = result.size();
                }
                getMemberGuestList();
            }
        });
    }

    private void getMemberGuestList() {
        ChatRoomMemberCache.getInstance().fetchRoomMembers(roomId, MemberQueryType.GUEST_DESC, 0, 100, new SimpleCallback<List<ChatRoomMember>>() {
            @Override
            public void onResult(boolean success, List<ChatRoomMember> result, int code) {
                if (result != null && !result.isEmpty()) {
                    mUserOnLineCount = mUserOnLineCount + result.size();
                }
                mUserOnlineCountTextView.setText(mUserOnLineCount + "");
            }
        });
    }

    protected abstract void setupBaseView();


    private void findBaseView() {
        baseAudioView = findViewById(R.id.rl_base_audio_ui);
        // Subclass layouts must include the base audio UI; without it the activity fails here, at
        // startup.
        if (baseAudioView == null) {
            throw new IllegalStateException("xml layout must include base_audio_ui.xml layout");
        }
        ivAnchor = baseAudioView.findViewById(R.id.iv_anchor);
        tvAnchorName = baseAudioView.findViewById(R.id.tv_anchor_name);
        mAnchorSVGAImageView = baseAudioView.findViewById(R.id.anchor_svga_imageview);
        mAnchorVolumeImageView = baseAudioView.findViewById(R.id.anchor_volume_imageview);
        mVoiceAnimHandler = new VoiceAnimHandler(mAnchorVolumeImageView);
        tvRoomName = baseAudioView.findViewById(R.id.tv_room_name);
        tvRoomImage = baseAudioView.findViewById(R.id.tv_room_image);
        tvRoomId = baseAudioView.findViewById(R.id.tv_id);
        tvRoomType = baseAudioView.findViewById(R.id.tv_room_type);
        tvRoomCharmValue = baseAudioView.findViewById(R.id.tv_room_charm_value);
        tvRoomHoursTextView = baseAudioView.findViewById(R.id.voice_room_hours_textview);
        layMultiSeat = baseAudioView.findViewById(R.id.lay_multi_seat);
        mSeatGridView = baseAudioView.findViewById(R.id.seat_gridview);

        rcyChatMsgList = baseAudioView.findViewById(R.id.rcy_chat_message_list);
        edtInput = baseAudioView.findViewById(R.id.edt_input_text);
        view_hour_rank = baseAudioView.findViewById(R.id.view_hour_rank);
        view_hour_rank.setOnClickListener(v -> {
            showHourRank();
        });


        mShowUserView = findViewById(R.id.chatroom_show_user_msg_view);
        mShowUserTextView = findViewById(R.id.chatroom_show_user_msg_textview);

        mLikeView = findViewById(R.id.anchor_like_view);
        mLikeTextView = findViewById(R.id.anchor_like_num);
        mContributionView = findViewById(R.id.voice_room_contribution_view);
        // The visible input is not typed into directly: a tap opens the key map dialog seeded with
        // its current text, and the dialog writes edits back.
        edtInput.setOnClickListener(v -> {
            keyMapDialog.showDialog(edtInput.getText().toString());
        });

        btnMessage = baseAudioView.findViewById(R.id.btn_message);
        btnMenu = baseAudioView.findViewById(R.id.btn_menu);
        btnMenu.setOnClickListener(v -> showMenuDialog());

        ivRoomVolume = baseAudioView.findViewById(R.id.iv_room_volume);
        btnVoiceSwitch = baseAudioView.findViewById(R.id.btn_voice);
        // Mutes or unmutes all room playback, not the microphone; btnMicrophone handles that.
        btnVoiceSwitch.setOnClickListener(v -> {
            toggleMuteRoomAudio();
        });
        ivMicPhone = baseAudioView.findViewById(R.id.iv_microphone);
        btnMicrophone = baseAudioView.findViewById(R.id.btn_microphone);
        btnMicrophone.setOnClickListener(v -> openMicrophone());
        ivSendGift = baseAudioView.findViewById(R.id.iv_gift);
        ivSendGift.setOnClickListener(v -> {
            sendGift("");
        });

        mGiftSVGAImage = baseAudioView.findViewById(R.id.mSVGAKninghtood);
        layNote = baseAudioView.findViewById(R.id.lay_note);
        layNote.setOnClickListener(v -> {
            showNote();
        });
        layTopic = baseAudioView.findViewById(R.id.lay_topic);

        ivTopicUserHeader = baseAudioView.findViewById(R.id.iv_topic_user_header);
        tvTopicUserName = baseAudioView.findViewById(R.id.tv_topic_user_name);
        ivTopicLevel = baseAudioView.findViewById(R.id.iv_topic_level);
        layTopicSex = baseAudioView.findViewById(R.id.lay_topic_sex);
        ivTopicSex = baseAudioView.findViewById(R.id.iv_topic_sex);
        tvTopicAge = baseAudioView.findViewById(R.id.tv_topic_age);
        tvTopicMessage = baseAudioView.findViewById(R.id.tv_topic_msg_content);
        View topicEditLayout = baseAudioView.findViewById(R.id.lay_topic_info);
        topicEditLayout.setOnClickListener(view -> {
            showCreateTopicDialog();
        });
        btnAttention = baseAudioView.findViewById(R.id.btn_attention);
        mActivityView = baseAudioView.findViewById(R.id.activity_view);
        btnAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Follows only while the button text reads "关注", and passes attention=false, which
                // follow sends as type 1.
                if ("关注".equals(btnAttention.getText().toString())) {
                    follow(voiceRoomInfo.getCreatorAccount(), false);
                }
            }
        });

        View closeButton = baseAudioView.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dealBack();
            }
        });
    }

    private PKProgressBar pkProgressBar;

    private void initPKView() {
        pkTime = findViewById(R.id.tv_pk_time);
        pkProgressBar = findViewById(R.id.pk_progress);
        leftRecycler = findViewById(R.id.left_recycler);
        rightRecycler = findViewById(R.id.right_recycler);
        ivRoomPK = findViewById(R.id.iv_room_pk);
        pk_view = (findViewById(R.id.pk_view));
        result_blue_bg = (ImageView) findViewById(R.id.result_blue_bg);
        result_blue_tag = (ImageView) findViewById(R.id.result_blue_tag);
        tv_blue_win_state = (TextView) findViewById(R.id.tv_blue_win_state);
        result_red_bg = (ImageView) findViewById(R.id.result_red_bg);
        result_red_tag = (ImageView) findViewById(R.id.result_red_tag);
        tv_red_win_state = (TextView) findViewById(R.id.tv_red_win_state);
        // Both PK views start hidden; each side is a 3-column avatar grid with 8 dp spacing, and
        // the result dialog is created once and reused.
        pk_view.setVisibility(View.GONE);
        ivRoomPK.setVisibility(View.GONE);
        pkLeftAvatarAdapter = new PKAvatarAdapter();
        pkRightAvatarAdapter = new PKAvatarAdapter();
        leftRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        rightRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        leftRecycler.addItemDecoration(new GridSpacingItemDecoration(3, UiUtil.dip2px(8), false));
        rightRecycler.addItemDecoration(new GridSpacingItemDecoration(3, UiUtil.dip2px(8), false));
        leftRecycler.setAdapter(pkLeftAvatarAdapter);
        rightRecycler.setAdapter(pkRightAvatarAdapter);
        pkResultDialog = new PKResultDialog(this);
        pkProgressBar.setOnClickListener(v -> {
            showPKRoomDialog();
        });
    }

    private void showPKRoomDialog() {
        // Created on first use and reused, like the online user dialog.
        if (mPKRoomDialog == null) {
            mPKRoomDialog = PKRoomListDialog.newInstance(roomId).setCanceledOnTouchOutside(true).height(UiUtil.getScreenHeight() * 2 / 3);
        }
        mPKRoomDialog.show(getSupportFragmentManager(), "pk_list_dialog");
    }

    private void showHourRank() {
        if (hourRankListDialog == null) {
            hourRankListDialog = HourRankListDialog.newInstance(roomId).setCanceledOnTouchOutside(true).height(UiUtil.getScreenHeight() * 2 / 3);
            hourRankListDialog.setDialogItemClickListener(bean -> {
                if (bean == null) return;
                String playingRoomId = BxApplication.getApp().playingRoomId;
                // Choosing a room that is already playing does nothing; any other choice enters
                // that room through ChatRoomUtil.
                if (!StringUtil.isEmpty(playingRoomId) && playingRoomId.equals(bean.roomId)) return;//如果点击的是当前房间
                ChatRoomUtil.enterRoom(this, bean.roomId);
            });
        }
        hourRankListDialog.show(getSupportFragmentManager(), "hour_rank_dialog");
    }

    private void showNote() {
        // Each call builds a new popup below the note button with the room announcement (empty
        // text when null) and stores it in sexPopWindow, which shutdownNote later dismisses.
        hideKeyboard();
        View noteContentView = LayoutInflater.from(this).inflate(R.layout.room_note_layout, null);
        TextView tv_note = noteContentView.findViewById(R.id.tv_note);
        tv_note.setText(StringUtil.getString(voiceRoomInfo.getAnnouncement()));
        sexPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(noteContentView).setFocusable(true).setOutsideTouchable(true).enableBackgroundDark(false).create();
        sexPopWindow.showAsDropDown(layNote, 0, 10);
    }

    private void shutdownNote() {
        showNote();
        // Emits ticks 0, 1 and 2 one second apart starting at once, completing after about two
        // seconds, when the note popup is dismissed. The disposable is kept so onDestroy can stop
        // it.
        countdownDisposable = Flowable.intervalRange(0,
                3, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((tick) -> {

                })
                .doOnComplete(() -> {
                    sexPopWindow.dissmiss();

                })
                .subscribe();
    }

    final void getUserInfo(String account, String nick, boolean isHideGiftView) {
        // Empty accounts are ignored. The profile dialog's callbacks prefill "@nick" in the input,
        // open the gift panel for that account, or follow and unfollow; isFinishing is checked
        // both before building and before showing.
        if (StringUtil.isEmpty(account)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserUtil.getUserId(account));
        RequestManager.getInstance().createRequestService(UserApiService.class).getUserInfo(map).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool())).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<PersonInfoBean>(this) {
            @Override
            public void onSuccess(PersonInfoBean data) {
                if (isFinishing()) {
                    return;
                }
                hideLoading();
                if (data == null) return;
                RoomMemberManagementDialog roomMemberManagementDialog = new RoomMemberManagementDialog(VoiceRoomBaseActivity.this, roomId, data, true, isHideGiftView);
                roomMemberManagementDialog.setListener(new RoomMemberManagementDialog.DialogMenuClickListener() {
                    @Override
                    public void toUser() {
                        edtInput.setText(String.format(Locale.US, "@%s", StringUtil.getString(nick)));
                    }

                    @Override
                    public void toSendGift() {
                        sendGift(account);
                    }

                    @Override
                    public void attention(String subUserId, boolean isAttention) {
                        follow(subUserId, isAttention);
                    }
                });
                if (!isFinishing()) {
                    roomMemberManagementDialog.show();
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                if (isFinishing()) {
                    return;
                }
                super.onFail(errCode, errMessage);
                hideLoading();
            }
        });
    }

    private void showCreateTopicDialog() {
        CreateTopicMessageDialog topicMessageDialog = new CreateTopicMessageDialog(this);
        topicMessageDialog.setListener(new CreateTopicMessageDialog.CommitTopicContentListener() {
            @Override
            public void commit(String content) {
                createTopicMessage(content);
            }
        });
        if (!isFinishing()) {
            topicMessageDialog.show();
        }
    }

    private boolean canRankingRefresh;

    private void showMenuDialog() {
        if (voiceRoomInfo == null) {
            return;
        }
        // The anchor gets a taller sheet, 350 dp instead of 250 dp. Items are matched by their
        // label strings, so a label change in the dialog must be mirrored in the case labels
        // below.
        int menuHeight = UiUtil.dip2px(250);
        if (isAnchor) {
            menuHeight = UiUtil.dip2px(350);
        }
        RoomMoreOperateDialog roomMoreOperateDialog = RoomMoreOperateDialog.newInstance(UserUtil.getUserId(voiceRoomInfo.getCreatorAccount()), earBackIsOpen, turnOffGift).setCanceledOnTouchOutside(true).height(menuHeight).setContext(this);
        roomMoreOperateDialog.setMenuItemClickListener(new RoomMoreOperateDialog.MenuItemClickListener() {
            @Override
            public void onClick(RoomMoreMenuBean roomMoreMenuBean) {
                String menuStr = roomMoreMenuBean.getMenuStr();
                switch (menuStr) {
                    case "分享房间":
                        ShareActionDialog shareActionDialog = new ShareActionDialog(VoiceRoomBaseActivity.this);
                        shareActionDialog.setListener(new ShareActionDialog.DialogMenuClickListener() {
                            @Override
                            public void share(int type) {
                                String url = ShareUtils.SHARE_URL;
                                String title = getResources().getString(R.string.app_name);
                                // Types 1 to 3 share the room link with the app name, a fixed text
                                // and the anchor's avatar to three share targets; 4 opens the
                                // friend list and 5 opens the broadcast screen with the room info.
                                switch (type) {
                                    case 1:
                                        new ShareUtils(VoiceRoomBaseActivity.this).shareWeb(getApplicationContext(), SHARE_MEDIA.QQ, title, "这个小姐姐/小哥哥在房间等你", url, mAnchorImageUrl);
                                        break;
                                    case 2:
                                        new ShareUtils(VoiceRoomBaseActivity.this).shareWeb(getApplicationContext(), SHARE_MEDIA.WEIXIN, title, "这个小姐姐/小哥哥在房间等你", url, mAnchorImageUrl);
                                        break;
                                    case 3:
                                        new ShareUtils(VoiceRoomBaseActivity.this).shareWeb(getApplicationContext(), SHARE_MEDIA.WEIXIN_CIRCLE, title, "这个小姐姐/小哥哥在房间等你", url, mAnchorImageUrl);
                                        break;
                                    case 4:
                                        startActivity(MyFriendListActivity.buildIntent(VoiceRoomBaseActivity.this, voiceRoomInfo));
                                        break;
                                    case 5:
                                        BroadCastActivity.start(VoiceRoomBaseActivity.this, voiceRoomInfo);
                                        break;
                                }
                            }
                        });
                        if (!isFinishing()) {
                            shareActionDialog.show();
                        }
                        break;
                    case "房间管理":
                        startActivity(RoomInfoManagementActivity.buildIntent(VoiceRoomBaseActivity.this, voiceRoomInfo));
                        break;
                    case "分享到头条":
                        if (voiceRoomInfo == null) {
                            return;
                        }
                        BroadCastActivity.start(VoiceRoomBaseActivity.this, voiceRoomInfo);

                        break;
                    case "耳返":
                        // Switches earback in the voice room and records the new state so the next
                        // menu shows it.
                        if (earBackIsOpen) {
                            enableEarback(false);
                            earBackIsOpen = false;
                        } else {
                            enableEarback(true);
                            earBackIsOpen = true;
                        }
                        break;

                    case "开启礼物特效":
                        closeSvgaAnimation(false);
                        break;
                    case "关闭礼物特效":
                        closeSvgaAnimation(true);
                        break;
                    case "发起PK":
                        pkType = 1;
                        // Splits occupied seats by column in the 4-wide grid: indexes where i % 4
                        // is 0 or 1 go left and the others right, e.g. seats 0, 1, 4, 5 form one
                        // team and 2, 3, 6, 7 the other.
                        List<VoiceRoomSeat> list = seatAdapter.getmList();
                        List<VoiceRoomUser> leftPKUser = new ArrayList<>();
                        List<VoiceRoomUser> rightPKUser = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            VoiceRoomSeat voiceRoomSeat = list.get(i);
                            if (voiceRoomSeat.isOn()) {
                                if (i % 4 < 2) {
                                    leftPKUser.add(voiceRoomSeat.getUser());
                                } else {
                                    rightPKUser.add(voiceRoomSeat.getUser());
                                }
                            }
                        }

                        // Both teams need at least one occupied seat, otherwise a toast says PK
                        // cannot start.
                        if (leftPKUser.size() > 0 && rightPKUser.size() > 0) {
                            String lefuserids = "";
                            String rightrUserids = "";
                            for (VoiceRoomUser voiceRoomUser : leftPKUser
                            ) {
                                lefuserids += "," + UserUtil.getUserId(voiceRoomUser.getAccount());
                            }

                            for (VoiceRoomUser voiceRoomUser : rightPKUser
                            ) {
                                rightrUserids += "," + UserUtil.getUserId(voiceRoomUser.getAccount());
                            }
                            // 去掉开头的逗号
                            lefuserids = lefuserids.substring(1);
                            rightrUserids = rightrUserids.substring(1);
                            PKStart(pkType, lefuserids, rightrUserids, roomId);
                            // The avatar grids are filled right away, without waiting for the PK
                            // start response.
                            pkLeftAvatarAdapter.setNewData(leftPKUser);
                            pkRightAvatarAdapter.setNewData(rightPKUser);
                        } else {
                            ToastUtil.show(getApplicationContext(), "人数不齐，无法开启PK");
                        }
                        break;
                    case "PK赛":
                        pkType = 2;
                        break;
                    case "音量调节":
                        ChangeVolumeDialog changeVolumeDialog = ChangeVolumeDialog.newInstance(roomVolume, micVolume).setCanceledOnTouchOutside(true);
                        changeVolumeDialog.setListener(new ChangeVolumeDialog.ChangeVolumeListener() {
                            @Override
                            public void commit(int roomVolumeT, int micVolumeT) {
                                // A negative value from the dialog means that volume was not
                                // changed; each non-negative value is both stored and applied.
                                if (roomVolumeT >= 0) {
                                    roomVolume = roomVolumeT;
                                    voiceRoom.setPlaybackSignalVolume(roomVolume);
                                }
                                if (micVolumeT >= 0) {
                                    micVolume = micVolumeT;
                                    setAudioCaptureVolume(micVolume);
                                }
                            }
                        });
                        changeVolumeDialog.show(getSupportFragmentManager(), "change_volume");
                        break;
                    case "清空魅力值":
                        cleanRoomCharmValue();
                        break;
                    case "意见反馈":
                        RoomSuggestionFeedbackDialog.newInstance(roomId).setCanceledOnTouchOutside(true).height(UiUtil.getScreenHeight() * 2 / 3).show(getSupportFragmentManager(), "suggestion_dialog");
                        break;

                    case "游戏列表":
                        showGameListDialog();
                        break;
                    case "举报房间":
                        startActivity(ReportActivity.buildIntent(VoiceRoomBaseActivity.this, roomId, 1));
                        break;
                }
            }
        }).show(getSupportFragmentManager(), "more_menu");
    }

    private void showGameListDialog() {
        GameListDialog mGameListDialog = GameListDialog.newInstance(roomId).setCanceledOnTouchOutside(true).height(UiUtil.getScreenHeight() * 2 / 3);
        mGameListDialog.setListener(new GameListDialog.ChooseConfirmListener() {
            @Override
            public void confirm(GanUpGameBean gameBean) {
                // A chosen game resets isGameInit before opening its URL; closing the list hides
                // the game button and view.
                if (gameBean != null) {
                    isGameInit = false;
                    showOrHideGameView(gameBean.miniGameUrl, true);
                }
            }

            @Override
            public void close() {
                mGameWebEnterBt.setVisibility(View.GONE);
                showOrHideGameView(null, false);
            }
        });
        mGameListDialog.show(getSupportFragmentManager(), "game_list_dialog");
    }


    private void openMicrophone() {
        // The anchor toggles local audio directly. A viewer needs an occupied seat of their own: a
        // muted viewer sends operation 52, while an unmuted viewer sends 51 and also switches
        // local audio off at once. Viewers without a seat get no response.
        if (isAnchor) {
            setMicrophoneView();
            return;
        }
        List<VoiceRoomSeat> voiceRoomSeats = seatAdapter.getmList();
        if (voiceRoomSeats == null || voiceRoomSeats.isEmpty()) return;
        for (VoiceRoomSeat voiceRoomSeat : voiceRoomSeats) {
            if (voiceRoomSeat.isOn()) {
                if (PPUserInfoManager.getUserId().equals(UserUtil.getUserId(voiceRoomSeat.getAccount()))) {
                    if (microphoneIsMute == 1) {//静音
                        seatOperateAPI(voiceRoomSeat, 52);
                    } else {
                        seatOperateAPI(voiceRoomSeat, 51);
                        setMicrophoneView();
                    }
                    return;
                }

            }
        }
    }

    private void setMicrophoneView() {
        // Flips the mute flag: from 1 it starts local audio and becomes 0 with the open icon; from
        // 0 it stops audio and becomes 1.
        boolean open = microphoneIsMute == 1;
        if (open) {
            voiceRoom.startLocalAudio();
        } else {
            voiceRoom.stopLocalAudio();
        }
        microphoneIsMute = open ? 0 : 1;
        ivMicPhone.setImageResource(open ? R.drawable.microphone_open : R.drawable.microphone_close);
        UiUtil.toast(open ? "话筒已打开" : "话筒已关闭");
    }

    public void sendGift(String userId) {
        // The gift list of type 0 is fetched again on every open, and the panel opens only for a
        // non-empty list. The user id only tells showOrHideGiftView whether a seat target was
        // meant.
        hideKeyboard();
        Map<String, Object> map = new HashMap<>();
        map.put("giftType", 0);
        RequestManager.getInstance().createRequestService(LivebroadcastApiService.class).getGiftList(map).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool())).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<GiftListBean>(this) {
            @Override
            public void onSuccess(GiftListBean data) {
                if (isFinishing()) {
                    return;
                }
                if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                    initGiftData(data.getList());
                    showOrHideGiftView(true, userId);
                }

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                if (isFinishing()) {
                    return;
                }
                super.onFail(errCode, errMessage);
            }
        });

    }

    protected void doLeaveRoom() {
        leaveRoom();
    }

    private void setupBaseViewInner() {
        // The room name falls back to the room id. roomTypeName and bgImageIndex are read from the
        // extension map, and a missing key or wrong type keeps the default.
        String roomName = voiceRoomInfo.getName();
        String roomId = voiceRoomInfo.getRoomId();
        roomName = TextUtils.isEmpty(roomName) ? roomId : roomName;
        tvRoomName.setText(roomName);
        ImageLoadUtil.displayImage(voiceRoomInfo.getThumbnail(), tvRoomImage);
        int type = voiceRoomInfo.getMicStatus();
        String des = RoomSeatEnum.SINGLE_SEAT.getDes();
        if (type == RoomSeatEnum.FIVE_SEAT.getId()) {
            des = RoomSeatEnum.FIVE_SEAT.getDes();
        } else if (type == RoomSeatEnum.NINE_SEAT.getId()) {
            des = RoomSeatEnum.NINE_SEAT.getDes();
        }
        String roomTypeName = "";
        try {
            roomTypeName = (String) voiceRoomInfo.getExtension().get("roomTypeName");

        } catch (Exception e) {

        }
        tvRoomType.setText(roomTypeName);

        tvRoomId.setText(String.format("ID:%s", roomId));
        showRoomBg();
    }

    private void showRoomBg() {
        // Background indexes 1 to 4 pick their drawables; 0, a missing key or a non-integer value
        // use the default background.
        int index = 0;
        try {
            index = (int) voiceRoomInfo.getExtension().get("bgImageIndex");
        } catch (Exception e) {

        }
        ImageView mRoomBgImageView = (ImageView) findViewById(R.id.room_bg_imageview);
        if (index == 1) {
            mRoomBgImageView.setImageResource(R.drawable.live_room_bg1);
        } else if (index == 2) {
            mRoomBgImageView.setImageResource(R.drawable.live_room_bg2);
        } else if (index == 3) {
            mRoomBgImageView.setImageResource(R.drawable.live_room_bg3);
        } else if (index == 4) {
            mRoomBgImageView.setImageResource(R.drawable.live_room_bg4);
        } else {
            mRoomBgImageView.setImageResource(R.drawable.live_room_bg);
        }
    }

    protected void scrollToBottom() {
        // Scrolls to the last message.
        msgLayoutManager.scrollToPosition(msgAdapter.getItemCount() - 1);
    }


    protected void initVoiceRoom() {
        //设置用户信息的映射关系
        NERtcVoiceRoom.setAccountMapper(AccountInfo::accountToVoiceUid);
        //设置消息构建器，自定义消息展示格式
        NERtcVoiceRoom.setMessageTextBuilder(messageTextBuilder);
        //初始化声音房
        voiceRoom = NERtcVoiceRoom.sharedInstance(this);
        voiceRoom.init("YOUR_NERTC_APP_KEY", this);
        //初始化房间信息
        voiceRoomInfo = new VoiceRoomInfo();
        voiceRoomInfo.setRoomId(roomId);
        voiceRoom.initRoom(voiceRoomInfo, createUser());
    }


    protected final void enterRoom(boolean isAnchor) {
        // The anchor flag is also kept on the application object so other screens can read it.
        // Room controls are shown and the logged-in user's profile extras (nobility, age, sex,
        // frame, bubble) go with the join when cached.
        this.isAnchor = isAnchor;
        BxApplication.getApp().isAnchor = this.isAnchor;
        if (baseAudioView != null) {
            mActivityView.setVisibility(View.VISIBLE);
            baseAudioView.findViewById(R.id.lay_room_top).setVisibility(View.VISIBLE);
            baseAudioView.findViewById(R.id.lay_broadcast_top).setVisibility(View.GONE);
            mSeatGridView.setVisibility(View.VISIBLE);
            btnVoiceSwitch.setVisibility(View.VISIBLE);
            ivSendGift.setVisibility(View.VISIBLE);
            btnMessage.setVisibility(View.VISIBLE);
            btnMenu.setVisibility(View.VISIBLE);
            layNote.setVisibility(View.VISIBLE);
            btnMicrophone.setVisibility(View.VISIBLE);
        }
        Map<String, Object> map = new HashMap<>();
        if (PPUserInfoManager.getsUserInfo() != null) {
            UserInfoBean userInfoBean = PPUserInfoManager.getsUserInfo();
            map.put("titleOfNobility", userInfoBean.getTitleOfNobility());
            map.put("age", userInfoBean.getAge());
            map.put("sex", userInfoBean.getSex());
            map.put("headFrameSvga", userInfoBean.headFrameSvga);
            map.put("bubbleType", userInfoBean.bubbleType);
        }
        if (voiceRoom != null) {
            voiceRoom.enterRoom(isAnchor, map);
        }
    }

    private boolean isGifting;

    protected final void leaveRoom() {
        // The server is told about the leave even when no voice room object exists.
        if (voiceRoom != null) {
            voiceRoom.leaveRoom();
        }
        roomLeaveRequest();
    }

    public void toggleHomeFloatViewAudio() {
        if (voiceRoom == null) {
            return;
        }
        // Same toggle as toggleMuteRoomAudio but without a toast; muteRoomAudio's return value
        // becomes mAudioIsClosed, which the floating view event carries.
        mAudioIsClosed = voiceRoom.muteRoomAudio(!voiceRoom.isRoomAudioMute());
        if (mAudioIsClosed) {
            ivRoomVolume.setImageResource(R.drawable.room_audio_close);
        } else {
            ivRoomVolume.setImageResource(R.drawable.room_audio_open);
        }
    }

    /**
     * 点击切换聊天室声音
     */
    protected final void toggleMuteRoomAudio() {
        // The returned mute state, not the requested one, drives the icon and toast, so both
        // follow what the voice room actually applied.
        mAudioIsClosed = voiceRoom.muteRoomAudio(!voiceRoom.isRoomAudioMute());
        if (mAudioIsClosed) {
            UiUtil.toast("已关闭“聊天室声音”");
            ivRoomVolume.setImageResource(R.drawable.room_audio_close);
        } else {
            UiUtil.toast("已打开“聊天室声音”");
            ivRoomVolume.setImageResource(R.drawable.room_audio_open);
        }

    }

    protected void setAudioCaptureVolume(int volume) {
        voiceRoom.setAudioCaptureVolume(volume);
    }

    protected void enableEarback(boolean open) {


        voiceRoom.enableEarback(open);


    }

    private void sendTextMessage() {
        // The send time is recorded before the empty check. Text is read from edtInput, passed
        // through the local anti-spam filter, and the dialog is cleared and dismissed only after a
        // real send.
        sendLastTime = System.currentTimeMillis();
        String text = edtInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        voiceRoom.sendTextMessage(Util.checkLocalAntiSpam(text));
        keyMapDialog.clearInput();
        keyMapDialog.dismiss();
    }

    protected void sendCustomMessage(MsgAttachment attachment) {
        // Null attachments are ignored.
        if (attachment == null) {
            return;
        }
        voiceRoom.sendCustomMessage(attachment);
    }

    protected abstract boolean onSeatItemLongClick(VoiceRoomSeat seat, int position);

    protected abstract void onSeatItemClick(VoiceRoomSeat seat, int position);


    @Override
    public void onEnterRoomSuccess(VoiceRoomInfo voiceRoomInfo) {
        // Null info is ignored. The fetched info replaces the placeholder, the logged-in member
        // and (for viewers) the anchor are looked up, and the server, follow state and views are
        // updated. The isEnterRoom guard makes the note popup and entrance message run only on the
        // first success.
        if (voiceRoomInfo == null) {
            return;
        }
        this.voiceRoomInfo = voiceRoomInfo;
        getLoginMemberInfo();
        if (!isAnchor) {
            getAnchorSeatInfo();
        }
        roomEnterRequest();
        getAttentionState();
        setupBaseViewInner();
        if (!isEnterRoom) {
            isEnterRoom = true;
            shutdownNote();
            dealEnterMessage();
        }
    }

    //进入房间调用
    protected void roomEnterRequest() {
        // The server's answer is ignored in both directions.
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("userId", PPUserInfoManager.getUserId());
        RequestManager.getInstance().createRequestService(LivebroadcastApiService.class).roomEnter(map).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool())).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<Object>(this) {

            @Override
            public void onSuccess(Object data) {


            }

            @Override
            public void onFail(int errCode, String errMessage) {
            }
        });
    }

    //退出房间调用
    protected void roomLeaveRequest() {
        // The server's answer is ignored in both directions.
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("userId", PPUserInfoManager.getUserId());
        RequestManager.getInstance().createRequestService(LivebroadcastApiService.class).roomLeave(map).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool())).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<Object>(this) {

            @Override
            public void onSuccess(Object data) {


            }

            @Override
            public void onFail(int errCode, String errMessage) {
            }
        });
    }

    private void dealEnterMessage() {
        sendJueWeiCustomMessage();

    }

    private void sendJueWeiCustomMessage() {
        // A null nobility becomes "0", meaning none: such users only add their nickname to the
        // common entrance queue. Others send a nobility entrance message to the room and also add
        // it to the local nobility queue.
        String userNobility = Util.checkNullToZero(PPUserInfoManager.getUserNobility());
        if (!"0".equals(userNobility)) {
            NobilityEventAttachment customMessage = new NobilityEventAttachment("爵位进场");
            customMessage.userId = PPUserInfoManager.getUserId();
            customMessage.nickName = PPUserInfoManager.getNickName();
            customMessage.headImg = PPUserInfoManager.getUserHeadPic();
            customMessage.nobility = PPUserInfoManager.getUserNobility();
            sendCustomMessage(customMessage);
            nobilityList.add(customMessage);
        } else {
            enterRoomCommonList.add(PPUserInfoManager.getNickName());
        }
    }


    /**
     * 展示房间与主播的魅力值
     */
    private void showCharmValue() {
        // Extension values are cast one by one, and any missing key or wrong type keeps the
        // default: 0, 0 and "99+". The anchor's like counter appears only for the anchor or when
        // the anchor is known to be online.
        mLikeView.setVisibility(View.INVISIBLE);
        VoiceRoomInfo info = voiceRoomInfo;
        Map extension = info != null ? info.getExtension() : null;
        int roomGlourValue = 0;
        int anchorGlourValue = 0;
        String roomRanking = "99+";
        if (extension != null) {
            try {
                roomGlourValue = (int) extension.get("roomGlourValue");
            } catch (Exception e) {

            }
            try {
                anchorGlourValue = (int) extension.get("anchorGlourValue");

            } catch (Exception e) {

            }
            try {
                // The ranking must be an Integer in the map; any other type keeps "99+".
                roomRanking = "" + ((Integer) extension.get("roomRanking")).intValue();
            } catch (Exception e) {

            }
        }
        tvRoomCharmValue.setText(Util.showRoomGlamourValue(roomGlourValue + ""));
        tvRoomHoursTextView.setText(Util.checkNull(roomRanking) + "名");
        if (isAnchor || (anchorInfo != null && anchorInfo.isOnline())) {
            mLikeView.setVisibility(View.VISIBLE);
            mLikeTextView.setText(Util.showRoomGlamourValue(anchorGlourValue + ""));
        }

    }


    private void showPKView(Map<String, Object> extension) {
        // pkMode defaults to 0 and pkResul to empty. A result that does not parse hides the result
        // views, and a null result returns before any visibility change. Mode 0 hides both PK
        // views, 1 shows both, and 3 shows the panel only.
        int pkMode = 0;
        try {
            pkMode = (int) extension.get("pkMode");
        } catch (Exception e) {

        }
        String pkResul = "";
        try {
            pkResul = (String) extension.get("pkResul");
        } catch (Exception e) {

        }
        Gson gson = new Gson();
        PKResultBean pkResultBean = null;
        try {
            pkResultBean = gson.fromJson(pkResul, PKResultBean.class);
        } catch (Exception e) {
            result_blue_bg.setVisibility(View.INVISIBLE);
            result_blue_tag.setVisibility(View.INVISIBLE);
            tv_blue_win_state.setVisibility(View.INVISIBLE);
            result_red_bg.setVisibility(View.INVISIBLE);
            result_red_tag.setVisibility(View.INVISIBLE);
            tv_red_win_state.setVisibility(View.INVISIBLE);
        }

        if (pkResultBean == null) {
            return;
        }
        if (pkMode == 0) {
            pk_view.setVisibility(View.GONE);
            ivRoomPK.setVisibility(View.GONE);
        } else if (pkMode == 1) {
            pk_view.setVisibility(View.VISIBLE);
            ivRoomPK.setVisibility(View.VISIBLE);
        } else if (pkMode == 3) {
            pk_view.setVisibility(View.VISIBLE);
            ivRoomPK.setVisibility(View.GONE);
        } else if (pkMode == 4) {

            showPKResult(1, 1, 1);
        }
    }


    private void showPKResult(int blueScore, int redScore, int pkMode) {
        result_blue_bg.setVisibility(View.VISIBLE);
        result_blue_tag.setVisibility(View.VISIBLE);
        tv_blue_win_state.setVisibility(View.VISIBLE);
        result_red_bg.setVisibility(View.VISIBLE);
        result_red_tag.setVisibility(View.VISIBLE);
        tv_red_win_state.setVisibility(View.VISIBLE);
        if (blueScore > redScore) {
            result_blue_bg.setImageResource(R.mipmap.ico_win_1_1);
            result_blue_tag.setImageResource(R.mipmap.ico_win_1);
            tv_blue_win_state.setText("胜利");
            result_red_bg.setImageResource(R.mipmap.ico_lose_1_1);
            result_red_tag.setImageResource(R.mipmap.ico_lose_1);
            tv_red_win_state.setText("失败");
        } else if (blueScore < redScore) {
            result_blue_bg.setImageResource(R.mipmap.ico_lose_1_1);
            result_blue_tag.setImageResource(R.mipmap.ico_lose_1);
            tv_blue_win_state.setText("失败");
            result_red_bg.setImageResource(R.mipmap.ico_win_1_1);
            result_red_tag.setImageResource(R.mipmap.ico_win_1);
            tv_red_win_state.setText("胜利");
        } else {
            result_blue_bg.setImageResource(R.mipmap.ico_win_1_1);
            result_blue_tag.setImageResource(R.mipmap.ico_win_1);
            tv_blue_win_state.setText("平局");
            result_red_bg.setImageResource(R.mipmap.ico_win_1_1);
            result_red_tag.setImageResource(R.mipmap.ico_win_1);
            tv_red_win_state.setText("平局");

        }

        // The user's team is 1 when their account is in the left grid and 2 when in the right
        // grid; the right grid is checked second, so it wins if the account is in both. 0 means a
        // spectator.
        int userTeam = 0;
        String userId = PPUserInfoManager.getUserId();
        List<VoiceRoomUser> data = pkLeftAvatarAdapter.getData();
        for (VoiceRoomUser user : data) {
            if (userId.equals(user.account)) {
                userTeam = 1;
                break;
            }
        }
        List<VoiceRoomUser> data1 = pkRightAvatarAdapter.getData();
        for (VoiceRoomUser user : data1) {
            if (userId.equals(user.account)) {
                userTeam = 2;
                break;
            }
        }
        String winTeam = blueScore > redScore ? "蓝队" : "红队";
        // pkType 1, set by the "发起PK" menu item, passes true; any other type passes false.
        if (this.pkType == 1) {
            pkResultDialog.showResult(userTeam, true, winTeam, pkMode);
        } else {
            pkResultDialog.showResult(userTeam, false, winTeam, pkMode);

        }
    }

    protected void getLoginMemberInfo() {
        // Looks up only the logged-in user's member record; on the anchor's device that record is
        // also the anchor's, so it becomes anchorInfo and drives the avatar frame.
        List<String> roomMembers = new ArrayList<>();
        roomMembers.add(UserUtil.getNimUserId(PPUserInfoManager.getUserId()));
        NIMClient.getService(ChatRoomService.class).fetchRoomMembersByIds(roomId, roomMembers).setCallback(new RequestCallbackWrapper<List<ChatRoomMember>>() {
            @Override
            public void onResult(int code, List<ChatRoomMember> result, Throwable exception) {
                if (result == null || result.isEmpty()) {
                    return;
                }
                loginMemberInfo = result.get(0);
                if (isAnchor) {
                    anchorInfo = loginMemberInfo;
                    showAnchorSVGAImageView(anchorInfo);
                }


            }
        });
    }

    private void showAnchorSVGAImageView(ChatRoomMember loginMemberInfo) {
        if (loginMemberInfo == null) return;
        // The frame URL comes from the member's "headFrameSvga" extension; nothing happens without
        // an extension map, and a failed load leaves the frame unchanged.
        Map<String, Object> extension = loginMemberInfo.getExtension();
        if (extension != null) {
            String mSVGAUrl = (String) extension.get("headFrameSvga");
            SVGAManage.getSvgaManageer().playSVGAAnimation(mSVGAUrl, new SVGAManage.OnSVGALoadListener() {
                @Override
                public void onSuccess(SVGAVideoEntity videoEntity) {
                    mAnchorSVGAImageView.setLoops(-1);
                    mAnchorSVGAImageView.setVideoItem(videoEntity);
                    mAnchorSVGAImageView.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
        }
    }


    /**
     * Clears any seat whose user is no longer a chat room member. If the lookup returns nothing,
     * every seat with a user is cleared. The result then goes through notifySeatChanged with flag
     * false, which avoids a second check.
     */
    private void updateSeatsStatus(List<VoiceRoomSeat> voiceRoomSeats) {
        List<String> roomMembers = new ArrayList<>();
        // Only occupied seats add an id to the query.
        for (VoiceRoomSeat voiceRoomSeat : voiceRoomSeats) {
            if (voiceRoomSeat.getUser() != null) {
                roomMembers.add(UserUtil.getNimUserId(voiceRoomSeat.getUser().account));
            }
        }

        NIMClient.getService(ChatRoomService.class).fetchRoomMembersByIds(roomId, roomMembers).setCallback(new RequestCallbackWrapper<List<ChatRoomMember>>() {
            @Override
            public void onResult(int code, List<ChatRoomMember> result, Throwable exception) {
                if (result == null || result.isEmpty()) {
                    for (int i = 0; i < voiceRoomSeats.size(); i++) {
                        if (voiceRoomSeats.get(i).getUser() == null) continue;
                        voiceRoomSeats.get(i).setStatus(0);
                        voiceRoomSeats.get(i).setUser(null);
                    }
                } else {
                    for (int i = 0; i < voiceRoomSeats.size(); i++) {
                        if (voiceRoomSeats.get(i).getUser() != null) {
                            boolean isExit = false;
                            for (ChatRoomMember chatRoomMember : result) {
                                // A seat keeps its user when any returned member has the same
                                // account; otherwise status goes to 0 and the user is removed.
                                if (StringUtil.equal(voiceRoomSeats.get(i).getUser().getAccount(), chatRoomMember.getAccount()))

                                {
                                    isExit = true;
                                }
                            }
                            if (!isExit) {
                                voiceRoomSeats.get(i).setStatus(0);
                                voiceRoomSeats.get(i).setUser(null);
                            }
                        }
                    }
                }
                try {
                    notifySeatChanged(false, voiceRoomSeats);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getAnchorSeatInfo() {
        // Viewers fetch the room creator's member record to learn whether the anchor is online and
        // to play the anchor's frame.
        List<String> roomMembers = new ArrayList<>();
        roomMembers.add(UserUtil.getNimUserId(voiceRoomInfo.getCreatorAccount()));
        NIMClient.getService(ChatRoomService.class).fetchRoomMembersByIds(roomId, roomMembers).setCallback(new RequestCallbackWrapper<List<ChatRoomMember>>() {
            @Override
            public void onResult(int code, List<ChatRoomMember> result, Throwable exception) {
                if (result != null && !result.isEmpty()) {
                    anchorInfo = result.get(0);
                    showAnchorSVGAImageView(anchorInfo);
                }

            }
        });
    }


    @Override
    public void onEnterRoom(boolean success, int code) {
        // A failed join shows a toast chosen by error code (two specific codes, else a general
        // message) and finishes the screen; a successful one resets earback to off.
        if (!success) {
            if (code == 13003) {
                UiUtil.toast("黑名单用户禁止进入聊天室");
            } else if (code == 13005) {
                UiUtil.toast("您头像或名称存在敏感信息，请修改");
            } else {
                UiUtil.toast("进入聊天室失败");
            }
            doFinishActivity();
        } else {
            earBackIsOpen = false;
        }
    }

    @Override
    public void onLeaveRoom() {
        // Leaving always finishes the screen through the same teardown as a failed join.
        doFinishActivity();
    }

    @Override
    public void onRoomDismiss() {
        // A dismissed room leaves through the SDK and the server; the screen then closes when
        // onLeaveRoom arrives.
        leaveRoom();
    }

    @Override
    public void onAnchorInfo(VoiceRoomUser anchor) {
        // The avatar URL is stored for sharing and the floating view, and the float event goes out
        // with it. The name reads "主播不在线" only when anchorInfo is known and offline.
        showCharmValue();
        ImageLoadUtil.displayImage(mAnchorImageUrl = anchor.avatar, ivAnchor);
        sendShowHomeFloatViewEvent();
        if (anchorInfo != null && !anchorInfo.isOnline()) {
            tvAnchorName.setText("主播不在线");

        } else {
            tvAnchorName.setText(anchor.nick);
        }

    }

    @Override
    public void onMute(boolean isAudioBanned) {
        ivLocalAudioSwitch.setSelected(isAudioBanned);
    }

    @Override
    public void onAnchorMute(boolean isAudioBanned) {
    }

    @Override
    public void onOnlineUserCount(int count) {
    }

    @Override
    public void onAnchorVolume(int volume) {
        // Only positive levels trigger the anchor ripple.
        showAnchorVolumeRippleView(volume);


    }

    /**
     * Ripples only the seat with status 2 whose user matches.
     */
    @Override
    public void onSeatVolume(VoiceRoomSeat seat, int volume) {
        // Any failure, such as a seat without a user, is swallowed, so a bad callback skips the
        // ripple instead of crashing.
        try {
            for (int i = 0; i < seatAdapter.getmList().size(); i++) {
                VoiceRoomSeat voiceRoomSeat = seatAdapter.getmList().get(i);
                if (seat.getUser().equals(voiceRoomSeat.getUser()) && voiceRoomSeat.getStatus() == 2) {
                    showSeatVolumeRippleView(volume, i);
                }
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onLocalVolume(int volume) {
        // Forces silence when the microphone button is hidden or muted, so nothing ripples. The
        // anchor ripples its avatar; a viewer ripples its own seat index, and failures (for
        // example index -1) are swallowed.
        if (ivMicPhone.getVisibility() == View.GONE || microphoneIsMute == 1) {
            volume = 0;
        }
        if (isAnchor) {
            showAnchorVolumeRippleView(volume);
        } else {
            try {
                showSeatVolumeRippleView(volume, this.mCurrrentUserPosition);
            } catch (Exception e) {

            }
        }
    }

    private void showAnchorVolumeRippleView(int volume) {
        // Zero or negative levels start nothing; stopping the ripple is left to the handler.
        if (volume > 0) {
            mVoiceAnimHandler.setVoice(true);
        }
    }


    private void showSeatVolumeRippleView(int volume, int index) {
        // Zero or negative levels leave the seat untouched.
        if (volume > 0) {
            seatAdapter.setVoice(index, true);
        }
    }

    @Override
    public void updateSeats(boolean flag, List<VoiceRoomSeat> seats) {
        // An empty seat list hides the grid and, for viewers, the microphone button; one seat also
        // hides the grid; otherwise the adapter is diffed. Afterwards the viewer's own microphone
        // state is re-read from the adapter.
        layMultiSeat.setVisibility(View.GONE);
        if (seats == null || seats.isEmpty()) {
            layMultiSeat.setVisibility(View.VISIBLE);
            mSeatGridView.setVisibility(View.GONE);
            if (!isAnchor) {
                btnMicrophone.setVisibility(View.GONE);// 隐藏连麦按钮
            }

        } else {
            layMultiSeat.setVisibility(View.VISIBLE);
            mSeatGridView.setVisibility(seats.size() == 1 ? View.GONE : View.VISIBLE);
            try {
                String userList = "";
                for (VoiceRoomSeat voiceRoomSeat : seats
                ) {
                    userList += "," + voiceRoomSeat.getStatus();
                }
                LogUtil.d("Xc----seat--------updateSeats==" + flag);
                notifySeatChanged(flag, seats);
            } catch (Exception e) {
                e.printStackTrace();
            }
            setLoginUserMicView();

        }
    }

    private void notifySeatChanged(boolean flag, List<VoiceRoomSeat> seats) throws Exception {
        // With flag set on the anchor's device, seats are first checked against chat room
        // membership; that check calls back with flag false, which reaches the diff below.
        if (flag && isAnchor) {
            updateSeatsStatus(seats);
            return;
        }
        if (seats.size() < seatAdapter.getDataSize()) {
            // Drops adapter rows past the end of the new list, walking down from the last index so
            // earlier indexes do not shift.
            for (int i = seatAdapter.getDataSize() - 1; i > 0; i--) {
                if (i > seats.size() - 1) {
                    seatAdapter.remove(i);
                }
            }
        }
        // Diffs by index: a row is rewritten only when its occupant, status or glourValue changed,
        // and missing rows are appended, e.g. the same user at the same status and value leaves
        // the row untouched.
        for (int i = 0; i < seats.size(); i++) {
            LogUtil.d("xcc------" + i);
            // Stops after index 7, so at most eight seats reach the adapter.
            if (i > 7) break;
            VoiceRoomUser user = seats.get(i).getUser();
            VoiceRoomUser lastUser = null;
            if ((seatAdapter.getDataSize() - 1) >= i) {
                lastUser = seatAdapter.getItem(i).getUser();
            }

            if (user == null) {
                if (seatAdapter.getDataSize() > i) {
                    if (lastUser != null) {
                        seatAdapter.setUpdateList(i, seats.get(i));
                    }
                } else {
                    seatAdapter.addData(seats.get(i));
                }
            } else {
                if (lastUser == null) {
                    if (seatAdapter.getDataSize() > i) {
                        seatAdapter.setUpdateList(i, seats.get(i));
                    } else {
                        seatAdapter.addData(seats.get(i));
                    }
                } else if (!StringUtil.equal(user.account, lastUser.account)) {
                    seatAdapter.setUpdateList(i, seats.get(i));
                } else {
                    VoiceRoomSeat newSeat = seats.get(i);
                    if (i >= seatAdapter.getDataSize()) {
                        seatAdapter.addData(newSeat);
                    } else {
                        VoiceRoomSeat oldSeat = seatAdapter.getItem(i);
                        if (newSeat.getStatus() != oldSeat.getStatus()) {
                            seatAdapter.setUpdateList(i, seats.get(i));
                        } else {
                            if (newSeat.getUser().glourValue != oldSeat.getUser().glourValue) {
                                seatAdapter.setUpdateList(i, seats.get(i));
                            }
                        }
                    }
                }
            }

        }

    }

    @Override
    public void updateSeat(VoiceRoomSeat seat) {
        // The seat's own index chooses the row to replace, then the viewer's microphone state is
        // re-read.
        seatAdapter.setUpdateList(seat.getIndex(), seat);
        setLoginUserMicView();
    }

    private void setLoginUserMicView() {
        // Viewers only: scans for their own occupied seat, stores its position and mute flag,
        // stops local audio if muted and sets the icon. The microphone button shows only when such
        // a seat exists.
        if (isAnchor) return;
        List<VoiceRoomSeat> voiceRoomSeats = seatAdapter.getmList();
        mCurrrentUserPosition = -1;
        boolean isOnMicPhone = false;

        if (voiceRoomSeats != null && !voiceRoomSeats.isEmpty()) {
            for (int position = 0; position < voiceRoomSeats.size(); position++) {
                VoiceRoomSeat voiceRoomSeat = voiceRoomSeats.get(position);
                if (PPUserInfoManager.getUserId().equals(UserUtil.getUserId(voiceRoomSeat.getAccount()))) {
                    if (voiceRoomSeat.isOn()) {
                        mCurrrentUserPosition = position;
                        microphoneIsMute = voiceRoomSeat.getIsMute();
                        if (microphoneIsMute == 1) {
                            voiceRoom.stopLocalAudio();
                        }
                        ivMicPhone.setImageResource(voiceRoomSeat.getIsMute() == 1 ? R.drawable.microphone_close : R
                                .drawable.microphone_open);
                        isOnMicPhone = true;
                    }
                }
            }
        }
        btnMicrophone.setVisibility(isOnMicPhone ? View.VISIBLE : View.GONE);
    }

    /**
     * MESSAGE
     */
    @Override
    public void onVoiceRoomMessage(VoiceRoomMessage voiceRoomMessage) {
        // Null messages and messages with empty content are dropped; the rest are appended and the
        // list scrolled to the end.
        if (voiceRoomMessage == null) {
            return;
        }

        if (!StringUtil.isEmpty(voiceRoomMessage.content)) {
            msgAdapter.addData(voiceRoomMessage);
            scrollToBottom();
        }
    }

    @Override
    public void loadHistoryMessageSuccess(List<VoiceRoomMessage> messages) {
        // Appends a type-4 item at the end of the list received, changing it, then uses that list
        // as the adapter data.
        VoiceRoomMessage voiceRoomMessage = new VoiceRoomMessage();
        voiceRoomMessage.type = 4;
        messages.add(voiceRoomMessage);
        msgAdapter.setNewData(messages);
        scrollToBottom();
    }

    @Override
    public void sendGiftSuccess(ChatRoomMessage chatRoomMessage) {
        // Only gift attachments are handled: charm and balance are redrawn, a type-3 message is
        // added, and the gift's animation is queued. A ranking refresh starts only when none is
        // running.
        if (chatRoomMessage != null && chatRoomMessage.getAttachment() != null && chatRoomMessage.getAttachment() instanceof SendGiftMsgAttachment) {
            showCharmValue();
            showZhuanshiNum();
            String nick = chatRoomMessage.getChatRoomMessageExtension().getSenderNick();
            String avatar = chatRoomMessage.getChatRoomMessageExtension().getSenderAvatar();
            Map extension = chatRoomMessage.getChatRoomMessageExtension().getSenderExtension();
            VoiceRoomMessage voiceRoomMessage = new VoiceRoomMessage(3, chatRoomMessage.getFromAccount(), nick, avatar, extension, (CustomAttachment) chatRoomMessage.getAttachment());
            msgAdapter.addData(voiceRoomMessage);
            scrollToBottom();
            SendGiftMsgAttachment sendGiftMsgAttachment = (SendGiftMsgAttachment) chatRoomMessage.getAttachment();
            if (sendGiftMsgAttachment != null && !StringUtil.isEmpty(sendGiftMsgAttachment.getGiftAnimation())) {
                addToSVGAList(sendGiftMsgAttachment.getGiftAnimation());
                if (canRankingRefresh) {
                    canRankingRefresh = false;
                    getRankingListData();
                }
            }
        }
    }

    private void addToSVGAList(String giftAnimation) {
        // The arrival time lets closeSvgaAnimation drop entries older than 90 seconds.
        SVGAGiftBean svgaGiftBean = new SVGAGiftBean();
        svgaGiftBean.svgaUrl = giftAnimation;
        svgaGiftBean.time = System.currentTimeMillis();
        mGiftSVGAList.add(svgaGiftBean);
        if (!isPlaying) {
            playGiftSVG(false);
        }
    }

    private void closeSvgaAnimation(boolean turnOff) {
        // Only a switch from off to on prunes the queue: entries from the last 90 s are kept, and
        // of those only the newest ten, e.g. fifteen recent entries keep indexes 5 to 14.
        if (this.turnOffGift && !turnOff) {
            long currentTime = System.currentTimeMillis();
            long time = currentTime - (90 * 1000);
            List<SVGAGiftBean> list = new ArrayList<>();
            for (SVGAGiftBean svgaGiftBean : mGiftSVGAList) {
                if (time <= svgaGiftBean.time) {
                    list.add(svgaGiftBean);
                }
            }
            int n = list.size();
            if (n > 10) {
                list = list.subList(n - 10, n);
            }
            mGiftSVGAList = list;
            if (!isPlaying) {
                playGiftSVG(false);

            }
        }
        turnOffGift = turnOff;

    }


    private void playGiftSVG(boolean isFinish) {
        try {
            Log.e("SVGAGiftManage==", "start=isPlaying=" + isPlaying + ",剩余动画=" + mGiftSVGAList.size());
            // When effects are off, playback stops without touching the queue. Otherwise a
            // finished head is removed, an empty queue ends playback, and the new head is decoded
            // from its URL. Non-HTTP URLs and decode failures skip to the next entry by calling
            // again with true.
            if (turnOffGift) {
                isPlaying = false;
                return;
            }
            if (isFinish && mGiftSVGAList.size() > 0) {
                mGiftSVGAList.remove(0);
            }
            if (mGiftSVGAList.size() <= 0) {
                isPlaying = false;
                return;
            }

            String svgaUrl = mGiftSVGAList.get(0).svgaUrl;
            isPlaying = true;
            if (svgaParser == null) {
                svgaParser = SVGAParser.Companion.shareParser();
            }
            if (Util.isHttpUrl(svgaUrl)) {
                try {
                    svgaParser.decodeFromURL(new URL(svgaUrl), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            Log.e("SVGAGiftManage==", "onComplete=" + isPlaying);
                            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                            // The drawable has no dynamic content; playback start sets isPlaying,
                            // and the finish callback in bindListener advances the queue.
                            SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                            drawable.setAlpha(10);
                            mGiftSVGAImage.setImageDrawable(drawable);
                            mGiftSVGAImage.startAnimation();
                        }

                        @Override
                        public void onError() {
                            playGiftSVG(true);
                        }
                    });
                } catch (MalformedURLException e) {
                    playGiftSVG(true);
                }
            } else {
                playGiftSVG(true);
            }
        } catch (Exception e) {
            playGiftSVG(true);
        }
    }


    @Override
    public void nobilityEnterRoom(ChatRoomMessage chatRoomMessage) {
        // Only nobility attachments are queued for the entrance banner.
        if (chatRoomMessage != null && chatRoomMessage.getAttachment() != null) {
            MsgAttachment attachment = chatRoomMessage.getAttachment();
            if (attachment instanceof NobilityEventAttachment) {
                NobilityEventAttachment customMessage = (NobilityEventAttachment) attachment;
                nobilityList.add(customMessage);
            }
        }
    }

    @Override
    public void inviteSeat(ChatRoomMessage chatRoomMessage) {
        if (chatRoomMessage != null && chatRoomMessage.getAttachment() != null) {
            MsgAttachment attachment = chatRoomMessage.getAttachment();
            if (chatRoomMessage.getAttachment() instanceof InviteSeatAttachment && loginMemberInfo != null) {
                InviteSeatAttachment inviteSeatAttachment = (InviteSeatAttachment) attachment;
                // Only acts when the invite's user id matches the logged-in member; the dialog
                // offers cancel and a join button.
                if (UserUtil.getUserId(inviteSeatAttachment.getUserId()).equals(UserUtil.getUserId(loginMemberInfo.getAccount()))) {
                    CommonDialog inviteSeatDialog = CommonDialog.createDialogWith2ButtonWithTitle(this, "",
                            StringUtil.getString(inviteSeatAttachment.getBehavior()), "取消", "上麦",
                            new CommonDialog.DefaultOnClickFor2ButtonListener() {
                                @Override
                                public void onClickRightButton() {
                                    super.onClickRightButton();
                                    List<VoiceRoomSeat> data = seatAdapter.getmList();
                                    if (data == null || data.isEmpty()) return;
                                    boolean isMicPhone = false;
                                    for (VoiceRoomSeat voiceRoomSeat : data) {
                                        // A user already on a seat, or in a seat with status 1, is
                                        // refused; otherwise the first seat with status 0 is
                                        // requested with operation 15.
                                        if ((voiceRoomSeat.getStatus() == 1 || voiceRoomSeat.isOn()) && PPUserInfoManager.getUserId().equals(UserUtil.getUserId(voiceRoomSeat.getAccount()))) {
                                            isMicPhone = true;
                                            break;
                                        }
                                    }
                                    if (isMicPhone) {
                                        UiUtil.toast("您正在麦位中，无法再次申请上麦");
                                        return;
                                    }
                                    for (VoiceRoomSeat voiceRoomSeat : data
                                    ) {
                                        if (voiceRoomSeat.getStatus() == 0) {
                                            seatOperateAPI(voiceRoomSeat, 15);
                                            return;
                                        }
                                    }
                                }
                            });
                    if (!isFinishing()) {
                        inviteSeatDialog.show();
                    }
                }
            }
        }
    }


    private void showUserInfoEnterRoom(String text) {
        // Empty text is not queued.
        if (!StringUtil.isEmpty(text)) {
            enterRoomCommonList.add(text);
        }
    }

    //    -------------------------------软键盘是否显示逻辑----------------

    private int rootViewVisibleHeight;
    private View rootView;

    @Override
    public void onGlobalLayout() {
        // Records the window's visible height on each layout pass; on the first pass the previous
        // value is 0, so no change is compared.
        int before = rootViewVisibleHeight;
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        rootViewVisibleHeight = rect.height();

        // 如果两次高度不一致
        if (before != 0 && before != rootViewVisibleHeight) {
            // 计算高度差
            int keyBoardHeight = rootViewVisibleHeight - before;

            if (keyBoardHeight >= KEY_BOARD_MIN_SIZE) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the note dismissal countdown if it is still running.
        if (countdownDisposable != null) countdownDisposable.dispose();

    }

    public void doFinishActivity() {

        // Finishing comes first, then the chat room timer, the room and server leave, the RTC
        // channel, the layout listener and the floating view. rootView is null-checked because an
        // empty room id reaches here before initViews.
        finish();
        ChatRoomTimerManage.getChatRoomTimerManage().cancelTimer();
        leaveRoom();
        NERtcEx.getInstance().leaveChannel();
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        FloatingView.get().remove();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on key-down does not finish the room: dealBack moves it to the background and
        // returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                LogUtil.d("xc----" + getClass().getName() + "--onKeyDown");
                dealBack();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every explicit start records the target class name on the application object.
        if (intent.getComponent() != null) BxApplication.getApp().backClassName = intent.getComponent().getClassName();
    }

    private void dealBack() {
        // Keeps the room running: the task goes to the background, the room is marked as playing
        // and the floating view is asked to show.
        moveTaskToBack(true);
        BxApplication.getApp().playingRoomId = roomId;
        sendShowHomeFloatViewEvent();
    }

    private void sendShowHomeFloatViewEvent() {
        // The event carries the anchor avatar and mute state, so the floating view matches the
        // room.
        BxApplication.getApp().playingRoomId = roomId;
        EventManager.post(new HomeFloatViewEvent(mAnchorImageUrl, mAudioIsClosed));
    }

    private void cleanRoomCharmValue() {

        // Skips the request without a room id; failures are silent.
        if (StringUtil.isEmpty(roomId)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        RequestManager.getInstance().createRequestService(LivebroadcastApiService.class).cleanRoomCharmValue(map).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool())).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<Object>(this) {

            @Override
            public void onSuccess(Object data) {
                if (isFinishing()) {
                    return;
                }
                UiUtil.toast("已清空魅力值");

            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    private void getAttentionState() {
        if (voiceRoomInfo == null || StringUtil.isEmpty(voiceRoomInfo.getCreatorAccount())) return;
        Map<String, Object> map = new HashMap<>();
        map.put("subUserId", UserUtil.getUserId(voiceRoomInfo.getCreatorAccount()));
        RequestManager.getInstance().createRequestService(MineApiService.class).queryFollow(map).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool())).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<Integer>(this) {
            @Override
            public void onSuccess(Integer data) {
                // Null data sets the button text to "关注"; otherwise the button is hidden for the
                // anchor or when data is 1.
                if (isFinishing()) {
                    return;
                }
                if (data == null) {
                    btnAttention.setText("关注");
                    return;
                }
                btnAttention.setVisibility(isAnchor || data == 1 ? View.GONE : View.VISIBLE);//设置关注


            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    public void getSeatUserInfo(VoiceRoomSeat voiceRoomSeat) {
        // Works like getUserInfo but passes the seat to the dialog, so seat actions are offered;
        // the gift path passes the seat user's id so the panel treats the target as a seat.
        if (voiceRoomSeat == null) return;
        showLoading(false, true, true);
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserUtil.getUserId(voiceRoomSeat.getAccount()));
        RequestManager.getInstance().createRequestService(UserApiService.class).getUserInfo(map).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool())).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<PersonInfoBean>(this) {
            @Override
            public void onSuccess(PersonInfoBean data) {
                if (isFinishing()) {
                    return;
                }
                hideLoading();
                if (data == null) return;
                RoomMemberManagementDialog roomMemberManagementDialog = new RoomMemberManagementDialog(VoiceRoomBaseActivity.this, roomId, data, voiceRoomSeat);
                roomMemberManagementDialog.setListener(new RoomMemberManagementDialog.DialogMenuClickListener() {
                    @Override
                    public void toUser() {
                        if (voiceRoomSeat.getUser() != null) {
                            edtInput.setText(String.format(Locale.US, "@%s", StringUtil.getString(voiceRoomSeat.getUser().getNick())));
                        }
                    }

                    @Override
                    public void toSendGift() {
                        sendGift(UserUtil.getUserId(voiceRoomSeat.getAccount()));
                    }

                    @Override
                    public void attention(String userId, boolean attention) {
                        follow(userId, attention);
                    }
                });
                if (!isFinishing()) {
                    roomMemberManagementDialog.show();
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                if (isFinishing()) {
                    return;
                }
                super.onFail(errCode, errMessage);
                hideLoading();
            }
        });
    }

    private void follow(String subUserId, boolean attention) {
        // attention=true sends type -1 (unfollow), false sends 1; the toast follows the requested
        // action, and the follow button is hidden only when data is non-null.
        if (StringUtil.isEmpty(subUserId)) return;
        showLoading(false, true, true);
        Map<String, Object> map = new HashMap<>();
        map.put("subUserId", UserUtil.getUserId(subUserId));
        map.put("type", attention ? -1 : 1);
        RequestManager.getInstance().createRequestService(MineApiService.class).follow(map).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool())).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<Object>(this) {
            @Override
            public void onSuccess(Object data) {
                if (isFinishing()) {
                    return;
                }
                hideLoading();
                UiUtil.toast(attention ? "取消关注成功" : "关注成功");
                if (data == null) return;
                btnAttention.setVisibility(View.GONE);//设置关注

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                if (isFinishing()) {
                    return;
                }
                super.onFail(errCode, errMessage);
                hideLoading();
            }
        });
    }


    private void createTopicMessage(String message) {
        // Empty text is ignored, and the text goes through the local anti-spam filter before
        // upload.
        if (StringUtil.isEmpty(message)) return;
        showLoading(false, true, true);
        Map<String, Object> map = new HashMap<>();
        map.put("context", Util.checkLocalAntiSpam(message));
        map.put("chatRoomID", roomId);
        RequestManager.getInstance().createRequestService(LivebroadcastApiService.class).createTopicMessage(map).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool())).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<Object>(this) {
            @Override
            public void onSuccess(Object data) {
                if (isFinishing()) {
                    return;
                }
                hideLoading();
                UiUtil.toast("抢头条成功");

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                if (isFinishing()) {
                    return;
                }
                hideLoading();
                super.onFail(errCode, errMessage);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomManagementMenuClick(RoomManagementMenuEvent roomManagementMenuEvent) {
        // Runs on the main thread via EventBus; events without a seat are ignored. Leaving the
        // seat goes through the voice room's anchor object, and the other items send operations
        // 31, 32 or 99.
        int id = roomManagementMenuEvent.getMenuId();
        VoiceRoomSeat seat = roomManagementMenuEvent.getSeat();
        if (seat == null) return;
        if (id == RoomManageMenuEnum.LEAVE_SEAT.getId()) {
            kickSeat(seat);
        } else if (id == RoomManageMenuEnum.FORBID_MUTE.getId()) {
            seatOperateAPI(seat, 31);

        } else if (id == RoomManageMenuEnum.CANCEL_MUTE.getId()) {
            seatOperateAPI(seat, 32);
        } else if (id == RoomManageMenuEnum.KICK_OUT_ROOM.getId()) {
            seatOperateAPI(seat, 99);
        }
    }


    protected void kickSeat(VoiceRoomSeat seat) {
        // Only works where the voice room has an anchor object; the toast text is built before the
        // call and shown on success, after which the seat list is redrawn.
        Anchor anchor = voiceRoom.getAnchor();
        if (anchor == null) return;
        VoiceRoomUser user = seat.getUser();
        String msg = "已将“" + (user != null ? user.getNick() : "") + "”踢下麦位";
        anchor.kickSeat(seat, new SuccessCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                UiUtil.toast(msg);
                seatAdapter.notifyDataSetChanged();
            }
        });
    }

    public void showOnlineUserListDialog(VoiceRoomSeat voiceRoomSeat, ChooseOnlineUserSuccess chooseOnlineUserSuccess) {
        // Excludes the creator, the logged-in user and everyone on an occupied seat from the list;
        // the dialog takes a third of the screen height.
        List<String> removeUserIds = new ArrayList<>();
        removeUserIds.add(voiceRoomInfo.getCreatorAccount());
        removeUserIds.add(PPUserInfoManager.getUserId());
        List<VoiceRoomSeat> data = seatAdapter.getmList();
        for (int i = 0; i < data.size(); i++) {
            VoiceRoomSeat voiceRoomseat = data.get(i);
            if (voiceRoomseat.isOn()) {
                removeUserIds.add(voiceRoomseat.getAccount());
            }
        }

        OnlineUserDialog dialog = OnlineUserDialog.newInstance().setRoomId(roomId).setRemoveUserIds(removeUserIds).setCanceledOnTouchOutside(true).height(UiUtil.getScreenHeight() / 3);
        dialog.setListener(new OnlineUserDialog.ChooseUserConfirmListener() {
            @Override
            public void confirm(ChatRoomMember chatRoomMember) {
                if (chooseOnlineUserSuccess == null) return;
                chooseOnlineUserSuccess.chooseSuccess(chatRoomMember);
            }
        });
        dialog.show(getSupportFragmentManager(), "online_user");
    }


    protected void seatOperateAPI(VoiceRoomSeat seat, int type) {
        // Operations that need no previous index pass -1.
        seatOperateAPI(seat, type, -1);
    }

    protected void seatOperateAPI(VoiceRoomSeat seat, int type, int oldIndex) {
        // Null seats are ignored. oldIndex is sent only for operation 61 and the target account
        // only for 13, 31, 32 and 99. On success, 99 also removes that account from the chat room.
        if (seat == null) return;
        showLoading(false, true, true);
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("index", seat.getIndex());
        map.put("ope", type);
        if (type == 61) {
            map.put("oldIndex", oldIndex);
        }
        if (type == 13 || type == 31 || type == 32 || type == 99) {
            map.put("targetUserId", seat.getAccount());
        }


        RequestManager.getInstance().createRequestService(LivebroadcastApiService.class).roomSeatOperateAPI(map).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool())).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<Object>(this) {
            @Override
            public void onSuccess(Object data) {
                if (isFinishing()) {
                    return;
                }
                hideLoading();
                switch (type) {
                    case 11:
                        UiUtil.toast("已申请上麦，等待通过...");
                        break;
                    case 31:
                        UiUtil.toast("该麦位语音已被屏蔽，无法发言");
                        break;
                    case 32:
                        UiUtil.toast("该麦位已“解除语音屏蔽”");
                        break;
                    case 99:
                        kickOutRoom(seat.getAccount());
                        break;
                    case 52:
                        UiUtil.toast("话筒已打开");
                        break;

                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                if (isFinishing()) {
                    return;
                }
                hideLoading();
                super.onFail(errCode, errMessage);
            }
        });
    }

    private void kickOutRoom(String account) {
        // The kick carries reason "kick"; all outcomes are ignored.
        Map<String, Object> mapAdd = new HashMap<>();
        mapAdd.put("reason", "kick");
        NIMClient.getService(ChatRoomService.class).kickMember(roomId, account, mapAdd).setCallback(new RequestCallback<Void>() {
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

    protected void seatOperate(VoiceRoomSeat seat, int type) {
        // Sends the seat index, key, the current mute flag and the room id; only types 1 and 2 add
        // reason and status. Type 2's success also stops local audio.
        if (seat == null) return;
        showLoading(false, true, true);
        Map<String, Object> map = new HashMap<>();
        map.put("index", seat.getIndex());
        map.put("key", seat.getKey());
        map.put("micMute", microphoneIsMute);
        map.put("roomid", roomId);
        switch (type) {
            case 1:
                map.put("reason", 5);
                map.put("status", 0);
                break;
            case 2:
                map.put("reason", 4);
                map.put("status", 0);
                break;
        }

        RequestManager.getInstance().createRequestService(LivebroadcastApiService.class).roomSeatOperate(map).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool())).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<Object>(this) {
            @Override
            public void onSuccess(Object data) {
                if (isFinishing()) {
                    return;
                }
                hideLoading();
                switch (type) {
                    case 1:
                        UiUtil.toast("已取消申请上麦");
                        break;
                    case 2:
                        UiUtil.toast("您已下麦");
                        if (voiceRoom != null) {
                            voiceRoom.stopLocalAudio();
                        }
                        break;
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                if (isFinishing()) {
                    return;
                }
                super.onFail(errCode, errMessage);
                hideLoading();
            }
        });
    }

    /**
     * Callback for the online user picker; it receives the chosen member.
     */
    public interface ChooseOnlineUserSuccess {
        void chooseSuccess(ChatRoomMember chatRoomMember);
    }


    private void PKStart(int pkType, String blueTeam, String redTeam, String sponsorRoomId) {
        // Teams go as comma-separated id strings; the returned key and any failure are ignored.
        Map<String, Object> map = new HashMap<>();
        map.put("pkType", pkType);
        map.put("blueTeam", blueTeam);
        map.put("redTeam", redTeam);
        map.put("sponsorRoomId", sponsorRoomId);
        RequestManager.getInstance().createRequestService(UserApiService.class).pkStart(map).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool())).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<String>(this) {
            @Override
            public void onSuccess(String key) {


            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }


    /**
     * Forwards only user-initiated changes to onVolume; the default onVolume does nothing, so
     * subclasses override it to act.
     */
    protected static class VolumeSetup implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                onVolume(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }

        protected void onVolume(int volume) {
        }
    }
}
