/*
 * Shows a profile card for one member of a voice or live room and, for room staff, a permission
 * menu that acts on that member. The constructor chosen sets the context: a seat, the anchor and
 * live flags, or the live flag alone. initView fills the card from PersonInfoBean and resolves
 * seatAccount, the NIM account that every action targets. getMemberInfo then asynchronously looks
 * up both the seat's member and the logged-in member in the NIM chat room, storing seatMember and
 * memberType; these decide whether the management entry shows and which options
 * showManagementDialog offers. Shield and manager-role options call the HTTP API here, and every
 * other option is posted as a RoomManagementMenuEvent.
 */
package com.app.pipixiong.livebroadcast.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.common.utils.UIHandler;
import com.app.pipixiong.R;
import com.app.pipixiong.URLs;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.livebroadcast.LivebroadcastApiService;
import com.app.pipixiong.livebroadcast.eventbus.RoomManagementMenuEvent;
import com.app.pipixiong.livebroadcast.model.RoomManageMenuEnum;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomSeat;
import com.app.pipixiong.message.utils.SessionHelper;
import com.app.pipixiong.mine.activity.PersonalHomePageActivity;
import com.app.pipixiong.mine.model.PersonInfoBean;
import com.app.pipixiong.tools.EventManager;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.user.activity.ReportActivity;
import com.app.pipixiong.user.model.UserInfoBean;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.NoRepeatClickListener;
import com.app.pipixiong.utils.UiUtil;
import com.app.widget.bottomdialog.BottomSingleChooseDialog;
import com.app.widget.bottomdialog.bean.BottomChooseItemBean;
import com.app.widget.misc.CircleImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

// 房间成员管理
public class RoomMemberManagementDialog extends Dialog {
    /**
     * Host activity, used for the loading indicator, starting screens and the fragment manager;
     * its finishing state guards every request callback and show().
     */
    private BaseActivity activity;
    /**
     * Optional; every button still dismisses the dialog when no listener has been set.
     */
    private DialogMenuClickListener listener;
    private String roomId;
    private PersonInfoBean personInfoBean;
    /**
     * Set only by the seat constructor; while it is null, getMemberInfo fetches nothing, so
     * seatMember stays null and the management menu never opens.
     */
    private VoiceRoomSeat seat;

    private boolean isAnchor;
    private boolean isLiveBroad;
    /**
     * NIM account of the viewed user. initView fills it from the seat, then overwrites it from the
     * profile user id when isAnchor or isLiveBroad is true; actions convert it back with
     * UserUtil.getUserId.
     */
    private String seatAccount;
    /**
     * Chat room record of the viewed member, set by getMemberInfo's callback; it stays null until
     * the fetch returns a record matching the seat account.
     */
    private ChatRoomMember seatMember;
    /**
     * Member type value of the logged-in user in this room; it stays 0 until the fetch returns
     * that user's record, and it is compared with MemberType.CREATOR to grant creator-only
     * options.
     */
    private int memberType;

    /**
     * Seat form: both flags stay false, so seatAccount comes from the seat and the management
     * entry depends on the logged-in user's role.
     */
    public RoomMemberManagementDialog(BaseActivity activity, String roomId, PersonInfoBean personInfoBean, VoiceRoomSeat seat) {
        super(activity, R.style.WidgetDialog);
        this.activity = activity;
        this.roomId = roomId;
        this.personInfoBean = personInfoBean;
        this.seat = seat;
        // Outside taps do not close the card; it closes through iv_close or through an action that
        // dismisses it.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Seat-less form: getMemberInfo does nothing, so tv_management keeps its layout visibility and
     * showManagementDialog returns at once if tapped.
     */
    public RoomMemberManagementDialog(BaseActivity activity, String roomId, PersonInfoBean personInfoBean, boolean isAnchor, boolean isLiveBroad) {
        super(activity, R.style.WidgetDialog);
        this.activity = activity;
        this.roomId = roomId;
        this.personInfoBean = personInfoBean;
        this.isAnchor = isAnchor;
        this.isLiveBroad = isLiveBroad;
        setCanceledOnTouchOutside(false);
    }

    /**
     * Like the two-flag form with isAnchor left false; the leading boolean keeps its signature
     * apart from that constructor.
     */
    public RoomMemberManagementDialog(BaseActivity activity, boolean isLiveBroad, String roomId, PersonInfoBean personInfoBean) {
        super(activity, R.style.WidgetDialog);
        this.activity = activity;
        this.roomId = roomId;
        this.personInfoBean = personInfoBean;
        this.isLiveBroad = isLiveBroad;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, whose findViewById calls rely on it.
        setContentView(R.layout.dialog_room_memeber_management_layout);

        initView();
        getMemberInfo();
        try {
            // Reads seatAccount as initView left it, so it must run after initView. The result can
            // arrive after dismissal, and the isShowing check skips the view update then; an
            // exception thrown while starting the call is caught and the charm text keeps its
            // layout value.
            UserUtil.getCharmValue(roomId, seatAccount, new GetCharmValueCallback() {
                @Override
                public void getCharmValue(int charmValue) {
                    if (isShowing()) {
                        TextView tvCharmValue = findViewById(R.id.tv_charm_value);
                        tvCharmValue.setText(StringUtil.getString(charmValue));
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    private void initView() {
        if (seat != null) {
            seatAccount = UserUtil.getNimUserId(seat.getAccount());
        }
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // With no profile, nothing is bound and only the close button gets a listener.
        if (personInfoBean == null || personInfoBean.getUserInfo() == null) {

        } else {
            UserInfoBean userInfo = personInfoBean.getUserInfo();
            if (isAnchor || isLiveBroad) {
                seatAccount = UserUtil.getNimUserId(userInfo.getUserId());
            }
            TextView btnAttention = findViewById(R.id.btn_attention);
            // Hidden when the viewed user is the logged-in user, compared by turning seatAccount
            // back into a user id.
            btnAttention.setVisibility(PPUserInfoManager.getUserId().equals(UserUtil.getUserId(seatAccount)) ? View.GONE : View.VISIBLE);

            // A follow status of 1 means already followed and gets the highlighted label; any
            // other value shows the plain label. The label is never refreshed here because tapping
            // the button dismisses the card.
            btnAttention.setText(userInfo.getFollowStatus() == 1 ? "已关注" : "关注");
            btnAttention.setTextColor(Color.parseColor(userInfo.getFollowStatus() == 1 ? "#FD7B7A" : "#161317"));

            CircleImageView iv_header = findViewById(R.id.iv_header);
            ImageLoadUtil.displayImage(StringUtil.getString(userInfo.getHeadImg()), iv_header, R.mipmap.home_hot_p, R.mipmap.home_hot_p, R.mipmap.home_hot_p);

            TextView tvUserName = findViewById(R.id.tv_user_name);
            tvUserName.setText(StringUtil.getString(userInfo.getNickName()));

            TextView tv_age = findViewById(R.id.tv_age);
            tv_age.setText(StringUtil.getString(userInfo.getAge()));

            ImageView iv_sex = findViewById(R.id.iv_sex);
            iv_sex.setImageResource(UserUtil.getSexImage(userInfo.getSex()));

            LinearLayout lay_sex = findViewById(R.id.lay_sex);
            lay_sex.setBackgroundResource(UserUtil.getSexBg(userInfo.getSex()));


            TextView tv_follow_num = findViewById(R.id.tv_follow_num);
            tv_follow_num.setText(String.valueOf(userInfo.getFollow()));

            TextView tv_fans_num = findViewById(R.id.tv_fans_num);
            tv_fans_num.setText(String.valueOf(userInfo.getFans()));

            TextView tv_id = findViewById(R.id.tv_id);
            tv_id.setText(StringUtil.getString(userInfo.getIdCode()));

            TextView tv_des = findViewById(R.id.tv_des);
            tv_des.setText(StringUtil.getString(userInfo.getSign()));

            // Captured once for the message button; an empty value disables sending a message.
            String userId = StringUtil.getString(userInfo.getUserId());

            // Gifts are not offered in a live broadcast, so the button and its divider line both
            // hide.
            findViewById(R.id.btn_send_gift).setVisibility(isLiveBroad ? View.GONE : View.VISIBLE);
            findViewById(R.id.line_send_gift).setVisibility(isLiveBroad ? View.GONE : View.VISIBLE);

            findViewById(R.id.btn_ta).setOnClickListener(new NoRepeatClickListener() {
                @Override
                protected void onNoRepeatClick(View v) {
                    if (listener != null) {
                        listener.toUser();
                    }
                    dismiss();
                }
            });

            findViewById(R.id.btn_send_msg).setOnClickListener(new NoRepeatClickListener() {
                @Override
                protected void onNoRepeatClick(View v) {
                    if (!StringUtil.isEmpty(userId)) {
                        // The session account is URLs.nimAccountPre followed by the raw user id;
                        // with an empty id the tap does nothing and the card stays open.
                        SessionHelper.toImDetail(activity, URLs.nimAccountPre + userId, null);
                        dismiss();
                    }
                }
            });

            findViewById(R.id.btn_send_gift).setOnClickListener(new NoRepeatClickListener() {
                @Override
                protected void onNoRepeatClick(View v) {
                    if (listener != null) {
                        listener.toSendGift();
                    }
                    dismiss();
                }
            });

            findViewById(R.id.btn_attention).setOnClickListener(new NoRepeatClickListener() {
                @Override
                protected void onNoRepeatClick(View v) {
                    if (listener != null) {
                        // Passes the follow state known when the card was built, so the receiver
                        // can choose between following and unfollowing.
                        listener.attention(seatAccount, userInfo.getFollowStatus() == 1);
                    }
                    dismiss();
                }
            });

            findViewById(R.id.tv_management).setOnClickListener(new NoRepeatClickListener() {
                @Override
                protected void onNoRepeatClick(View v) {
                    // Dismissing first is safe because the permission sheet is shown through the
                    // activity's fragment manager, not inside this dialog.
                    dismiss();
                    showManagementDialog();
                }
            });

            iv_header.setOnClickListener(new NoRepeatClickListener() {
                @Override
                protected void onNoRepeatClick(View v) {
                    // Opens the member's home page but leaves the card open.
                    activity.startActivity(PersonalHomePageActivity.buildIntent(activity, UserUtil.getUserId(seatAccount)));
                }
            });

            findViewById(R.id.iv_report).setOnClickListener(new NoRepeatClickListener() {
                @Override
                protected void onNoRepeatClick(View v) {
                    dismiss();
                    // The report screen is opened for the target's user id with a fixed type
                    // argument of 2.
                    activity.startActivity(ReportActivity.buildIntent(activity, UserUtil.getUserId(seatAccount), 2));
                }
            });
        }
    }

    /**
     * Builds the permission sheet from the viewer's role (memberType) and the target's role,
     * blacklist and mute state. It returns without any UI while seatMember is null, which holds
     * until getMemberInfo finds the seat account.
     */
    private void showManagementDialog() {
        if (seatMember == null) {
            return;
        }
        List<BottomChooseItemBean> list = new ArrayList<>();
        // && binds before ||, so kick is offered when the viewer is the creator, or when the
        // target is neither admin nor creator. For example, an admin viewing another admin gets no
        // kick, but a creator viewing an admin does.
        if (memberType == MemberType.CREATOR.getValue() || seatMember.getMemberType().getValue() != MemberType.ADMIN.getValue() && seatMember.getMemberType().getValue() != MemberType.CREATOR.getValue()) {
            list.add(new BottomChooseItemBean(RoomManageMenuEnum.KICK_OUT_ROOM.getId(), RoomManageMenuEnum.KICK_OUT_ROOM.getMenuTitle()));
        }
        // Exactly one of shield or cancel-shield is offered, chosen by the target's current
        // blacklist flag.
        if (seatMember.isInBlackList()) {
            list.add(new BottomChooseItemBean(RoomManageMenuEnum.CANCEL_SHIELD.getId(), RoomManageMenuEnum.CANCEL_SHIELD.getMenuTitle()));
        } else {
            list.add(new BottomChooseItemBean(RoomManageMenuEnum.SHIELD.getId(), RoomManageMenuEnum.SHIELD.getMenuTitle()));
        }
        // Leave-seat is offered in every case; like kick and mute, it is carried out by whoever
        // handles the posted event.
        list.add(new BottomChooseItemBean(RoomManageMenuEnum.LEAVE_SEAT.getId(),
                RoomManageMenuEnum.LEAVE_SEAT.getMenuTitle()));
        if (seatMember.isMuted()) {
            list.add(new BottomChooseItemBean(RoomManageMenuEnum.CANCEL_MUTE.getId(), RoomManageMenuEnum.CANCEL_MUTE.getMenuTitle()));
        } else {
            list.add(new BottomChooseItemBean(RoomManageMenuEnum.FORBID_MUTE.getId(),
                    RoomManageMenuEnum.FORBID_MUTE.getMenuTitle()));
        }

        // Only the creator changes manager roles: a plain target gets set-manager, an admin target
        // gets cancel-manager, and a creator target gets neither.
        if (memberType == MemberType.CREATOR.getValue() && seatMember.getMemberType().getValue() != MemberType.ADMIN.getValue() && seatMember.getMemberType().getValue() != MemberType.CREATOR.getValue()) {
            list.add(new BottomChooseItemBean(RoomManageMenuEnum.SET_MANAGER.getId(), RoomManageMenuEnum.SET_MANAGER.getMenuTitle()));
        } else if (memberType == MemberType.CREATOR.getValue() && seatMember.getMemberType().getValue() == MemberType.ADMIN.getValue()) {
            list.add(new BottomChooseItemBean(RoomManageMenuEnum.CANCEL_SET_MANAGER.getId(), RoomManageMenuEnum.CANCEL_SET_MANAGER.getMenuTitle()));
        }

        BottomSingleChooseDialog.newInstance().title("权限").setData(list).
                setChooseConfirmListener(new BottomSingleChooseDialog.ChooseConfirmListener() {
                    @Override
                    public void chooseConfirm(int optionCode, BottomChooseItemBean bean) {
                        // The option code is ignored; the bean's id alone selects the action.
                        menuItemClick(bean);
                    }
                }).show(activity.getSupportFragmentManager(), "management");
    }

    private void menuItemClick(BottomChooseItemBean bean) {
        // The id is stored as a wider type in the bean and narrowed here to compare with the enum
        // ids.
        int id = (int) bean.getId();
        if (id == RoomManageMenuEnum.SHIELD.getId()) {
            markBlack(true);
        } else if (id == RoomManageMenuEnum.CANCEL_SHIELD.getId()) {
            markBlack(false);
        } else if (id == RoomManageMenuEnum.SET_MANAGER.getId()) {
            markRoomManager();
        } else if (id == RoomManageMenuEnum.CANCEL_SET_MANAGER.getId()) {
            deleteAdmin();
        } else {
            // Kick, leave-seat and mute options go out on EventManager together with the seat so
            // that the room screen can act on them.
            EventManager.post(new RoomManagementMenuEvent(id, seat));
        }
    }

    /**
     * Grants the admin role in roomId to the target user. It does nothing if the activity is gone
     * or seatAccount is empty; the loading shown before the request is hidden in both callbacks
     * unless the activity is finishing.
     */
    private void markRoomManager() {
        if (activity == null || activity.isFinishing() || StringUtil.isEmpty(seatAccount)) {
            return;
        }
        activity.showLoading(false, true, true);
        Map<String, Object> parames = new HashMap<>();
        parames.put("roomid", roomId);
        parames.put("target", UserUtil.getUserId(seatAccount));
        // The request runs on RequestManager's thread pool and its results come back on the main
        // thread, so the callbacks may touch the UI.
        RequestManager.getInstance().createRequestService(LivebroadcastApiService.class).setAdmin(parames)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool())).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<Object>(activity) {
            @Override
            public void onSuccess(Object result) {
                if (activity.isFinishing()) {
                    return;
                }
                activity.hideLoading();
                UiUtil.toast("设置为管理员成功");
            }

            @Override
            public void onFail(int code, String error) {
                if (activity.isFinishing()) {
                    return;
                }
                activity.hideLoading();
                super.onFail(code, error);
            }
        });
    }

    /**
     * Mirror of markRoomManager with the same guards and parameters, calling cancelSetAdmin to
     * remove the admin role.
     */
    private void deleteAdmin() {
        if (activity == null || activity.isFinishing() || StringUtil.isEmpty(seatAccount)) {
            return;
        }
        activity.showLoading(false, true, true);
        Map<String, Object> parames = new HashMap<>();
        parames.put("roomid", roomId);
        parames.put("target", UserUtil.getUserId(seatAccount));
        RequestManager.getInstance().createRequestService(LivebroadcastApiService.class).cancelSetAdmin(parames)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool())).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<Object>(activity) {
            @Override
            public void onSuccess(Object result) {
                if (activity.isFinishing()) {
                    return;
                }
                activity.hideLoading();
                UiUtil.toast("删除管理员成功");
            }

            @Override
            public void onFail(int code, String error) {
                if (activity.isFinishing()) {
                    return;
                }
                activity.hideLoading();
                super.onFail(code, error);
            }
        });

    }

    /**
     * Adds the target to the room blacklist when isAddBlack is true and removes it otherwise; one
     * shared observer serves both requests and picks the toast text from the same flag.
     */
    private void markBlack(final boolean isAddBlack) {
        if (activity == null || activity.isFinishing() || StringUtil.isEmpty(seatAccount)) {
            return;
        }
        activity.showLoading(false, true, true);
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", roomId);
        map.put("target", UserUtil.getUserId(seatAccount));
        BaseHttpObserver<Object> baseHttpObserver = new BaseHttpObserver<Object>(activity) {
            @Override
            public void onSuccess(Object result) {
                if (activity.isFinishing()) {
                    return;
                }
                activity.hideLoading();

                // seatMember is non-null here because the sheet that leads to this call is only
                // built once it is set.
                String nickName = seatMember.getNick();
                UiUtil.toast(isAddBlack ? String.format(Locale.getDefault(), "您已经拉黑了用户“%s”", nickName) : String.format(Locale.getDefault(), "“%s”已从您的黑名单中移除", nickName));
            }

            @Override
            public void onFail(int code, String error) {
                if (activity.isFinishing()) {
                    return;
                }
                activity.hideLoading();
                super.onFail(code, error);
            }
        };
        if (isAddBlack) {
            RequestManager.getInstance().createRequestService(LivebroadcastApiService.class).addRoomBlack(map)
                    .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(baseHttpObserver);
        } else {
            RequestManager.getInstance().createRequestService(LivebroadcastApiService.class).cancelRoomBlack(map)
                    .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(baseHttpObserver);
        }
    }

    public void setListener(DialogMenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // A finishing activity cannot host the window, so showing is skipped; a call made off the
        // UI thread is silently ignored.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (UIHandler.isUiThread()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        // As with show(), a dismiss requested from a background thread does nothing, leaving the
        // card open.
        if (UIHandler.isUiThread()) {
            super.dismiss();
        }
    }

    /**
     * Actions the dialog hands to its owner; messaging, reporting, the profile page and room
     * management are handled inside the dialog itself.
     */
    public interface DialogMenuClickListener {
        void toUser();

        void toSendGift();

        /**
         * account is the viewed user's NIM account; isAttentionUser is true when that user is
         * already followed.
         */
        void attention(String account, boolean isAttentionUser);
    }

    /**
     * Looks up the seat member and the logged-in member in one chat room request, then stores
     * their records and sets the management entry's visibility in the callback.
     */
    private void getMemberInfo() {
        if (seat == null) return;
        // This local shadows the field and is always taken from the seat, so matching uses the
        // seat account even when initView replaced the field.
        String seatAccount = UserUtil.getNimUserId(seat.getAccount());
        String loginMemberAccount = UserUtil.getNimUserId(PPUserInfoManager.getUserId());
        List<String> accounts = new ArrayList<>();
        accounts.add(seatAccount);
        // The result order is not relied on, because each returned member is matched by account.
        accounts.add(loginMemberAccount);
        NIMClient.getService(ChatRoomService.class).fetchRoomMembersByIds(roomId, accounts).setCallback(
                new RequestCallbackWrapper<List<ChatRoomMember>>() {
                    @Override
                    public void onResult(int code, List<ChatRoomMember> result, Throwable exception) {
                        // A null or empty result leaves seatMember, memberType and tv_management
                        // untouched; the result code and exception are not inspected.
                        if (result != null && !result.isEmpty()) {
                            for (ChatRoomMember member : result) {
                                // When the viewer is on the seat, both accounts are equal and this
                                // branch wins, so memberType stays 0 and no creator-only option
                                // appears.
                                if (seatAccount.equals(member.getAccount())) {
                                    seatMember = member;
                                } else if (loginMemberAccount.equals(member.getAccount())) {
                                    memberType = member.getMemberType().getValue();
                                }
                            }
                            // Visibility priority is: live broadcast hides, anchor shows, creator
                            // shows when the target is known, and everyone else hides.
                            if (isLiveBroad) {
                                findViewById(R.id.tv_management).setVisibility(View.GONE);
                            } else if (isAnchor) {
                                findViewById(R.id.tv_management).setVisibility(View.VISIBLE);
                            } else if (memberType == MemberType.CREATOR.getValue()) {
                                // A creator whose target has no room record sees no entry, since
                                // the sheet could not be built without seatMember.
                                if (seatMember != null) {
                                    findViewById(R.id.tv_management).setVisibility(View.VISIBLE);
                                } else {
                                    findViewById(R.id.tv_management).setVisibility(View.GONE);
                                }

                            } else {
                                findViewById(R.id.tv_management).setVisibility(View.GONE);
                            }
                        }
                    }
                }
        );
    }
}
