/*
 * Runs a text-chat broadcast room screen that joins one fixed chat room, lists its messages and
 * shows a rotating headline banner. onCreate builds the views, listeners and room object before
 * entering the room, so the room callbacks and the send path can use voiceRoom, msgAdapter and the
 * input view. Room callbacks append messages to the adapter. Messages flagged as headlines are
 * also queued in topicMessageList, which a shared timer drains one item at a time into the banner.
 * Taps on avatars, the banner and ticket cards start server requests or dialogs whose results
 * return on the main thread and are dropped once the activity is finishing.
 */
package com.app.pipixiong.livebroadcast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.BxApplication;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.home.event.BroadcastViewEvent;
import com.app.pipixiong.livebroadcast.ChatRoomUtil;
import com.app.pipixiong.livebroadcast.LivebroadcastApiService;
import com.app.pipixiong.livebroadcast.adapter.RoomMessageListAdapter;
import com.app.pipixiong.livebroadcast.model.AccountInfo;
import com.app.pipixiong.livebroadcast.model.TopicInfoBean;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.broadcast.NERtcBroadcastRoom;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.NERtcVoiceRoomDef;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomInfo;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomMessage;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomSeat;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomUser;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.AirTicketAttachment;
import com.app.pipixiong.livebroadcast.queue.BroadcastRoomTimerManage;
import com.app.pipixiong.livebroadcast.widget.AirTicketDialog;
import com.app.pipixiong.livebroadcast.widget.CreateTopicMessageDialog;
import com.app.pipixiong.livebroadcast.widget.RoomMemberManagementDialog;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.mine.model.PersonInfoBean;
import com.app.pipixiong.tools.EventManager;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.UserApiService;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.user.model.UserInfoBean;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.NoRepeatClickListener;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.utils.Util;
import com.app.pipixiong.widgt.KeyMapDialog;
import com.app.pipixiong.widgt.floatingview.FloatingView;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.misc.CircleImageView;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

/**
 * 电台界面
 */
public class BroadCastActivity extends BaseActivity implements NERtcVoiceRoomDef.RoomCallback {
    /**
     * Fixed chat room id used by initVoiceRoom, by headline creation requests and by the member
     * dialog; nothing in this class changes it.
     */
    protected String roomId = "390020389";

    /**
     * Input dialog for typing messages; it is created last in onCreate and is only used after the
     * first tap on edtInput.
     */
    private KeyMapDialog keyMapDialog;
    private CircleImageView ivTopicUserHeader;
    private TextView tvTopicUserName;
    private ImageView ivTopicLevel;
    private ImageView ivTopicSex;
    private TextView tvTopicAge;
    private TextView tvTopicMessage;
    private View layTopicView;
    private LinearLayout layTopicSex;
    /**
     * Read-only mirror of the text typed into keyMapDialog; sendTextMessage reads this view's
     * text, not the dialog's.
     */
    protected TextView edtInput;
    protected RecyclerView rcyChatMsgList;
    protected RoomMessageListAdapter msgAdapter;
    /**
     * Stays null until onEnterRoomSuccess, which is why scrollToBottom checks it.
     */
    private LinearLayoutManager msgLayoutManager;
    protected View btnTopView;

    protected VoiceRoomInfo voiceRoomInfo;
    protected NERtcBroadcastRoom voiceRoom;
    /**
     * Time in ms of the last accepted text send; it starts at 0, so the first send is never
     * throttled.
     */
    private long sendLastTime;
    /**
     * Synchronized queue of headlines taken from incoming messages; onVoiceRoomMessage appends to
     * it and updateTopicInfo removes from the head.
     */
    public Vector<TopicInfoBean> topicMessageList = new Vector<>();
    private VoiceRoomInfo mFromVoiceRoomInfo; //机票配置的直播间信息

    /**
     * @param mContext 启动
     * @param roomInfo 直播间信息
     */
    public static void start(Context mContext, VoiceRoomInfo roomInfo) {
        // The room info travels as an extra under "mFromVoiceRoomInfo", the key getBundle reads
        // back; a null roomInfo means the air ticket dialog is skipped.
        Intent intent = new Intent(mContext, BroadCastActivity.class);
        intent.putExtra("mFromVoiceRoomInfo", roomInfo);
        mContext.startActivity(intent);
        // The slide transition can only be set on an Activity, so a plain Context starts the
        // screen with the default animation.
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broadcast);
        BxApplication.getApp().APP_IS_EXIT_BROADCAST = true; //退出到电台
        // Order matters here: getBundle must run before showAirTicketDialog, initViews before
        // bindListener because the listeners attach to the views and adapter it creates, and
        // initVoiceRoom before enterRoom and before any message can be sent.
        getBundle();
        initViews();
        bindListener();
        initVoiceRoom();
        enterRoom();
        getTopicInfo();
        startTimer();
        showAirTicketDialog(); //检测是否是点击机票进来的
        initKeyMapDialog();
    }

    private void initKeyMapDialog() {
        keyMapDialog = new KeyMapDialog(this);
        keyMapDialog.setInitText("发送消息与老师互动~");
        keyMapDialog.setSendBackListener(new KeyMapDialog.SendBackListener() {
            @Override
            public void sendBack(String text) {
                // sendBack only checks that the dialog text is not blank; sendTextMessage then
                // sends edtInput's text, which onTextChanged keeps equal to the dialog's text.
                if (!TextUtils.isEmpty(text.trim())) {
                    sendTextMessage();
                }
            }

            @Override
            public void onTextChanged(String text) {
                edtInput.setText(text);
            }
        });
    }

    /**
     * 判断是否有机票
     */
    private void showAirTicketDialog() {
        // Only screens opened through start with room info show the dialog; on a plain launch
        // mFromVoiceRoomInfo is null.
        if (mFromVoiceRoomInfo == null) {
            return;
        }
        AirTicketDialog dialog = new AirTicketDialog(this, mFromVoiceRoomInfo);
        dialog.setListener(new AirTicketDialog.CommitContentListener() {
            @Override
            public void commit(String shareContent) {
                sendAirTicketCustomMessage(shareContent);
            }
        });
        // Avoids showing a dialog on a screen that is already closing.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private void sendAirTicketCustomMessage(String shareContent) {
        // Builds a ticket from the room this screen was started with; a reader who taps the card
        // enters attachment.roomId through the air_ticket_room_layout branch in bindListener.
        AirTicketAttachment attachment = new AirTicketAttachment("飞机票");
        attachment.roomId = mFromVoiceRoomInfo.getRoomId();
        attachment.name = mFromVoiceRoomInfo.getName();
        attachment.thumbnail = mFromVoiceRoomInfo.getThumbnail();
        attachment.shareContent = shareContent;
        voiceRoom.sendCustomMessage(attachment);
        // Also adds a copy to the sender's own list so the card appears there at once.
        addAirTicketData(attachment);
    }

    private void addAirTicketData(AirTicketAttachment attachment) {
        // If no user profile is loaded, no local copy is added, although the custom message has
        // already been sent.
        UserInfoBean userInfo = PPUserInfoManager.getsUserInfo();
        if (userInfo != null) {
            Map<String, Object> remoteExtension = new HashMap<>();
            remoteExtension.put("titleOfNobility", userInfo.getTitleOfNobility());
            remoteExtension.put("age", userInfo.getAge());
            remoteExtension.put("sex", userInfo.getSex());
            // The copy is a text message whose content is the share text, with the ticket
            // attachment set afterwards; its extension holds the same title, age and sex keys that
            // enterRoom sends.
            VoiceRoomMessage message = VoiceRoomMessage.createTextMessage(userInfo.getAccId(), userInfo.getNickName(), userInfo.getHeadImg(), attachment.shareContent, remoteExtension);
            message.attachment = attachment;
            msgAdapter.addData(message);
            scrollToBottom();
        }
    }


    /**
     * Starts the process-wide countdown singleton and gives it a handler created on the main
     * thread; onDestroy cancels the timer.
     */
    private void startTimer() {
        //开始倒计时
        BroadcastRoomTimerManage.getChatRoomTimerManage().startTimer();
        //传入handler处理类处理
        BroadcastRoomTimerManage.getChatRoomTimerManage().setmHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only message code 0 is handled; other codes are ignored.
                switch (msg.what) {
                    //秒数能被11整除时轮换头条信息
                    case 0:
                        // Uses wall-clock seconds, not a tick count. At 22,500 ms the value is 22
                        // and 22 % 11 == 0, so the banner rotates; at 23,000 ms the value is 23 %
                        // 11 == 1 and nothing happens.
                        if (System.currentTimeMillis() / 1000 % 11 == 0) {
                            updateTopicInfo();
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaches the floating view to this screen each time it starts.
        FloatingView.get().attach(this);
    }

    /**
     * 获取头条信息
     */
    private void getTopicInfo() {
        // Loads the current headline once at startup. A failure is ignored and leaves the banner
        // untouched until a queued topic is rotated in.
        RequestManager.getInstance()
                .createRequestService(LivebroadcastApiService.class)
                .getTopicInfo()
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<TopicInfoBean>(this) {
                    @Override
                    public void onSuccess(TopicInfoBean result) {
                        // A result that arrives after the screen begins finishing is dropped, so
                        // no view of a closing screen is updated.
                        if (isFinishing()) {
                            return;
                        }
                        if (result != null) {
                            setTopicMessageView(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    private void getBundle() {
        // Null when the screen was not started with room info; the cast requires the extra to be a
        // VoiceRoomInfo.
        mFromVoiceRoomInfo = (VoiceRoomInfo) getIntent().getSerializableExtra("mFromVoiceRoomInfo");
    }

    private void initViews() {
        // The layout also has room-screen parts. This screen shows the broadcast header and hides
        // the room header, the bottom right area and the note area.
        findViewById(R.id.lay_broadcast_top).setVisibility(View.VISIBLE);
        findViewById(R.id.lay_room_top).setVisibility(View.GONE);
        findViewById(R.id.bottom_right_layout).setVisibility(View.GONE);
        findViewById(R.id.lay_note).setVisibility(View.GONE);
        btnTopView = findViewById(R.id.lay_topic_info);
        layTopicView = findViewById(R.id.lay_topic);
        ivTopicUserHeader = findViewById(R.id.iv_topic_user_header);
        tvTopicUserName = findViewById(R.id.tv_topic_user_name);
        ivTopicLevel = findViewById(R.id.iv_topic_level);
        layTopicSex = findViewById(R.id.lay_topic_sex);
        ivTopicSex = findViewById(R.id.iv_topic_sex);
        tvTopicAge = findViewById(R.id.tv_topic_age);
        tvTopicMessage = findViewById(R.id.tv_topic_msg_content);
        edtInput = findViewById(R.id.edt_input_text);
        rcyChatMsgList = findViewById(R.id.rcy_chat_message_list);
        // The adapter is created here but attached to the list only in onEnterRoomSuccess.
        msgAdapter = new RoomMessageListAdapter();
    }


    private void bindListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back button takes the same path as the hardware back key.
                dealBack();
            }
        });

        findViewById(R.id.rl_base_audio_ui).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
            }
        });
        // Tapping the read-only input opens keyMapDialog filled with the current text, for example
        // "@Amy" after the member dialog's mention action.
        edtInput.setOnClickListener(view -> keyMapDialog.showDialog(edtInput.getText().toString()));

        //点击头条
        btnTopView.setOnClickListener(new NoRepeatClickListener() {
            @Override
            protected void onNoRepeatClick(View view) {
                showCreateTopicDialog();
            }
        });

        /**---------------聊天列表-----------------*/
        msgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<VoiceRoomMessage>() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<VoiceRoomMessage, ? extends BaseViewHolder> adapter, View view, int position) {
                // One listener handles three child views by id: the row body hides the keyboard,
                // the avatar opens the member dialog, and a ticket card enters the room stored in
                // its attachment.
                if (view.getId() == R.id.main_layout) {
                    hideKeyboard();
                } else if (view.getId() == R.id.iv_user_header) {
                    VoiceRoomMessage msg = adapter.getItem(position);
                    // Rows without an account id cannot open a profile and are ignored.
                    if (msg == null || StringUtil.isEmpty(msg.account)) {
                        return;
                    }
                    getUserInfo(msg.account, msg.nick);
                } else if (view.getId() == R.id.air_ticket_room_layout) {
                    VoiceRoomMessage msg = adapter.getItem(position);
                    // Only rows whose attachment is an air ticket carry a room id; other
                    // attachments do nothing.
                    if (msg.attachment != null && msg.attachment instanceof AirTicketAttachment) {
                        String roomId = ((AirTicketAttachment) msg.attachment).roomId;
                        ChatRoomUtil.enterRoom(BroadCastActivity.this, roomId);
                    }
                }
            }
        });
    }

    /**
     * 显示创建头条对话框
     */
    private void showCreateTopicDialog() {
        // The dialog collects headline text, and commit passes it to createTopicMessage.
        CreateTopicMessageDialog dialog = new CreateTopicMessageDialog(this);
        dialog.setListener(new CreateTopicMessageDialog.CommitTopicContentListener() {
            @Override
            public void commit(String content) {
                createTopicMessage(content);
            }
        });
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * 创建头条信息
     *
     * @param content 内容
     */
    private void createTopicMessage(String content) {
        // Blank text sends no request and shows no loading indicator.
        if (StringUtil.isEmpty(content)) {
            return;
        }
        showLoading(false, true, true);
        Map<String, Object> params = new HashMap<>();
        // The server takes the text under "context" and the room under "chatRoomID". On success
        // only a toast is shown; the banner is not updated here.
        params.put("context", content);
        params.put("chatRoomID", roomId);
        RequestManager.getInstance()
                .createRequestService(LivebroadcastApiService.class)
                .createTopicMessage(params)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override public void onSuccess(Object result) {
                        if (isFinishing()) {
                            return;
                        }
                        // Both callbacks hide the loader shown above, unless the screen is already
                        // finishing.
                        hideLoading();
                        UiUtil.toast("抢头条成功");
                    }

                    @Override public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        // super.onFail runs the base observer's failure handling after the loader
                        // is hidden.
                        super.onFail(code, msg);
                    }
                });
    }

    /**
     * Fills every banner field from one topic and makes the banner visible. It is called for the
     * first headline from the server and for each queued topic; null does nothing.
     */
    public void setTopicMessageView(TopicInfoBean topicInfo) {
        if (topicInfo == null) {
            return;
        }
        layTopicView.setVisibility(View.VISIBLE);
        tvTopicUserName.setText(StringUtil.getString(topicInfo.getNickName()));
        ivTopicLevel.setImageResource(UserUtil.getLevelImage(topicInfo.getTitleOfNobility()));
        layTopicSex.setBackgroundResource(UserUtil.getSexBg(topicInfo.getSex()));
        ivTopicSex.setImageResource(UserUtil.getSexImage(topicInfo.getSex()));
        tvTopicAge.setText(String.valueOf(topicInfo.getAge()));
        tvTopicMessage.setText(StringUtil.getString(topicInfo.getContext()));
        ImageLoadUtil.displayImage(StringUtil.getString(topicInfo.getHeadImg()), ivTopicUserHeader,
                R.mipmap.home_hot_p, R.mipmap.home_hot_p, R.mipmap.home_hot_p);
        // Replaces the avatar listener with one bound to this topic, so a tap opens the profile of
        // the user currently shown.
        ivTopicUserHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUserInfo(topicInfo.getUserId(), topicInfo.getNickName());
            }
        });
    }

    private void getUserInfo(String account, final String nickName) {
        // An empty account sends no request. Chat row accounts and topic user ids both pass
        // through UserUtil.getUserId before being sent as "userId".
        if (StringUtil.isEmpty(account)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserUtil.getUserId(account));
        RequestManager.getInstance()
                .createRequestService(UserApiService.class)
                .getUserInfo(params)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<PersonInfoBean>(this) {
                    @Override
                    public void onSuccess(PersonInfoBean result) {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        // A null profile opens no dialog; otherwise the member dialog is bound to
                        // this room's id.
                        if (result == null) {
                            return;
                        }
                        RoomMemberManagementDialog dialog = new RoomMemberManagementDialog(BroadCastActivity.this, true, roomId, result);
                        dialog.setListener(new RoomMemberManagementDialog.DialogMenuClickListener() {
                            @Override
                            public void toUser() {
                                // Mentions the user by writing "@" plus the nick into the input,
                                // so nick "Amy" gives "@Amy"; Locale.US keeps the format
                                // independent of the device locale.
                                edtInput.setText(String.format(Locale.US, "@%s", StringUtil.getString(nickName)));
                            }

                            @Override
                            public void toSendGift() {
                            }

                            @Override
                            public void attention(String userId, boolean isCancelAttention) {
                                // The dialog reports whether this is an unfollow, and follow turns
                                // that flag into the request type.
                                follow(userId, isCancelAttention);
                            }
                        });

                        if (!isFinishing()) {
                            dialog.show();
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

    private void follow(String userId, boolean isCancelAttention) {
        if (StringUtil.isEmpty(userId)) {
            return;
        }
        // Shows a blocking loader that both callbacks hide.
        showLoading(false, true, true);
        Map<String, Object> params = new HashMap<>();
        params.put("subUserId", UserUtil.getUserId(userId));
        // Type 1 follows and -1 cancels a follow. For example, isCancelAttention true sends -1 and
        // toasts the cancel message on success.
        params.put("type", isCancelAttention ? -1 : 1);
        RequestManager.getInstance().createRequestService(MineApiService.class)
                .follow(params).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object result) {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        UiUtil.toast(isCancelAttention ? "取消关注成功" : "关注成功");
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


    private void sendTextMessage() {
        // Reads the mirrored input rather than the dialog and trims it, so whitespace-only text is
        // dropped.
        String message = edtInput.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Allows one message per 5000 ms. A send 3,000 ms after the last accepted one is refused
        // with a toast; at 5,000 ms or later it goes through. A refused attempt does not reset
        // sendLastTime.
        if (System.currentTimeMillis() - sendLastTime < 5000) {
            UiUtil.toast("您发送的太频繁，请稍后再试");
            return;
        }
        // The text passes through Util.checkLocalAntiSpam before sending, and the timestamp is
        // recorded only after the send call.
        voiceRoom.sendTextMessage(Util.checkLocalAntiSpam(message));
        sendLastTime = System.currentTimeMillis();
        // The input is cleared and the dialog closed only for an accepted send; a throttled
        // message stays in the input.
        keyMapDialog.clearInput();
        keyMapDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared timer so it stops driving this screen's handler, then leaves the room.
        BroadcastRoomTimerManage.getChatRoomTimerManage().cancelTimer();
        leaveRoom();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key press so dealBack can post its event before the screen closes;
        // other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            dealBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void dealBack() {
        // Posts BroadcastViewEvent for other listeners before finishing.
        EventManager.post(new BroadcastViewEvent());
        finish();
    }

    /**
     * ***********************************************初始化-- start -------------------------------------------------------------------
     **/

    /**
     * -----VoiceRoom--------
     */
    protected void initVoiceRoom() {
        // Both static settings are made before sharedInstance, so the room object this screen uses
        // has this account mapping and message text builder.
        NERtcBroadcastRoom.setAccountMapper(AccountInfo::accountToVoiceUid);
        NERtcBroadcastRoom.setMessageTextBuilder(messageTextBuilder);
        voiceRoom = NERtcBroadcastRoom.sharedInstance(this);
        // Registers this activity as the room callback; the overridden callback methods below are
        // called through it.
        voiceRoom.init("YOUR_NERTC_APP_KEY", this);
        // The room info holds only the fixed roomId, and the user comes from
        // NimBaseActivity.createUser.
        VoiceRoomInfo roomInfo = new VoiceRoomInfo();
        roomInfo.setRoomId(roomId);
        VoiceRoomUser user = NimBaseActivity.createUser();
        voiceRoom.initRoom(roomInfo, user);
    }

    /**
     * 进入语聊房间
     */
    protected final void enterRoom() {
        // The extension sent on entry holds the user's title, age, sex, avatar frame and bubble
        // type; if no profile is loaded, an empty map is sent.
        Map<String, Object> remoteExtension = new HashMap<>();
        if (PPUserInfoManager.getsUserInfo() != null) {
            UserInfoBean userInfo = PPUserInfoManager.getsUserInfo();
            remoteExtension.put("titleOfNobility", userInfo.getTitleOfNobility());
            remoteExtension.put("age", userInfo.getAge());
            remoteExtension.put("sex", userInfo.getSex());
            remoteExtension.put("headFrameSvga", userInfo.headFrameSvga); //头像框
            remoteExtension.put("bubbleType", userInfo.bubbleType); //气泡框
        }
        voiceRoom.enterRoom(remoteExtension);
    }

    /**
     * ***********************************************初始化-- end ----------------------------------------------------------------------
     **/

    /**
     * ***********************************************监听-- start ----------------------------------------------------------------------
     **/
    @Override
    public void onEnterRoom(boolean success
            , int code) {
        // Any failed entry shows a toast and then closes the screen. Codes 13003 and 13005 get
        // their own messages; every other code gets the generic one.
        if (!success) {
            if (code == 13003) {
                UiUtil.toast("黑名单用户禁止进入聊天室");
            } else if (code == 13005) {
                UiUtil.toast("您头像或名称存在敏感信息，请修改");
            } else {
                UiUtil.toast("进入聊天室失败");
            }
            finish();
        }
    }


    @Override
    public void onAnchorInfo(VoiceRoomUser anchor) {
    }

    @Override
    public void onEnterRoomSuccess(VoiceRoomInfo roomInfo) {
        // The list gets its layout manager and adapter only after a successful entry, so items
        // added to msgAdapter earlier appear once it is attached.
        msgLayoutManager = new LinearLayoutManager(this);
        rcyChatMsgList.setLayoutManager(msgLayoutManager);
        rcyChatMsgList.setAdapter(msgAdapter);
    }

    @Override
    public void onLeaveRoom() {
        // When the room reports that it was left, the screen finishes and also calls leaveRoom.
        finish();
        leaveRoom();
    }

    @Override
    public void onRoomDismiss() {
        leaveRoom();
    }

    /**
     * 离开房间
     */
    private void leaveRoom() {
        // Sends the leave request through the room object created in initVoiceRoom.
        voiceRoom.leaveRoom();
    }


    @Override
    public void onOnlineUserCount(int online) {
    }

    @Override
    public void onVoiceRoomMessage(VoiceRoomMessage message) {
        // Null messages and messages with empty content are dropped before they reach the list.
        if (message == null || StringUtil.isEmpty(message.content)) {
            return;
        }
        msgAdapter.addData(message);
        scrollToBottom();
        //是否带有头条消息  账号头衔/性别/年龄/内容
        Map<String, Object> remoteExtension = message.remoteExtension;
        // A message whose extension has "topic" equal to "1" is shown in the chat and also queued
        // as a headline. Its title, age and sex are parsed with StringUtil.toInt; its nick,
        // content and avatar come from the message itself.
        if (remoteExtension != null && remoteExtension.containsKey("topic") && "1".equals(StringUtil.getString(remoteExtension.get("topic")))) {
            int titleOfNobility = StringUtil.toInt(remoteExtension.get("titleOfNobility"));
            int age = StringUtil.toInt(remoteExtension.get("age"));
            int sex = StringUtil.toInt(remoteExtension.get("sex"));
            TopicInfoBean topicInfoBean = new TopicInfoBean();
            topicInfoBean.setTitleOfNobility(titleOfNobility);
            topicInfoBean.setSex(sex);
            topicInfoBean.setAge(age);
            topicInfoBean.setNickName(message.nick);
            topicInfoBean.setContext(message.content);
            topicInfoBean.setHeadImg(message.avatar);
            topicInfoBean.setUserId(UserUtil.getUserId(message.account));
            // Queued topics wait for the timer, and updateTopicInfo shows one per rotation.
            topicMessageList.add(topicInfoBean);
        }
    }

    protected void scrollToBottom() {
        // This needs msgLayoutManager, which is only created in onEnterRoomSuccess. Messages added
        // before that point reach this call with a null layout manager and are not scrolled. With
        // an empty adapter the position is -1.
        if (msgLayoutManager == null) {
            return;
        }
        msgLayoutManager.scrollToPosition(msgAdapter.getItemCount() - 1);
    }

    @Override
    public void loadHistoryMessageSuccess(
            List<VoiceRoomMessage> messages) {
        // History replaces the whole list instead of appending to it, then the list jumps to the
        // newest row.
        msgAdapter.setNewData(messages);
        scrollToBottom();
    }

    @Override
    public void sendGiftSuccess(ChatRoomMessage chatRoomMessage) {
    }

    @Override
    public void inviteSeat(ChatRoomMessage chatRoomMessage) {
    }

    @Override
    public void nobilityEnterRoom(ChatRoomMessage chatRoomMessage) {
    }


    @Override
    public void updateSeats(boolean clear, List<VoiceRoomSeat> seats) {
        //not implementation
    }

    @Override
    public void updateSeat(VoiceRoomSeat seat) {
        //not implementation
    }

    @Override
    public void onMute(boolean mute) {
        //not implementation
    }

    @Override
    public void onAnchorMute(boolean mute) {
        //not implementation
    }

    @Override
    public void onSeatVolume(VoiceRoomSeat seat, int volume) {
        //not implementation
    }

    @Override
    public void onAnchorVolume(int volume) {
        //not implementation
    }

    @Override
    public void onLocalVolume(int volume) {
        //not implementation
    }

    /**
     * Builder installed statically in initVoiceRoom; both event texts are returned empty.
     */
    private final VoiceRoomMessage.MessageTextBuilder messageTextBuilder = new VoiceRoomMessage.MessageTextBuilder() {
        @Override
        public String roomEvent(String nick, boolean isVideo) {
            //不显示进入直播间消息
            return "";
        }

        @Override
        public String seatEvent(VoiceRoomSeat seat, boolean isAnchor) {
            //不显示用户上下麦消息
            return "";
        }
    };

    @Override
    protected boolean getKeyboardEnable() {
        return false;
    }

    /**
     * **********************************************************定时刷新头条信息------------------------------------------------------------------
     **/
    //轮换显示下一条头条信息
    private void updateTopicInfo() {
        // Removes the oldest queued topic on each rotation, so each topic is shown once. With [A,
        // B] queued, the first rotation shows A and the next shows B; later rotations keep B on
        // screen until a new topic is queued.
        if (topicMessageList != null && !topicMessageList.isEmpty()) {
            setTopicMessageView(topicMessageList.remove(0));
        }
    }

}
