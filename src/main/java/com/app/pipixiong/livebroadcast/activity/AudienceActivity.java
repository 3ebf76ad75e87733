/*
 * Drives the audience side of a voice room. Once the base activity has built the room,
 * initVoiceRoom takes its Audience and registers this activity as its callback; from then on, seat
 * taps and room events flow through here. onSeatItemClick branches on the tapped seat's numeric
 * status and on whether the logged-in member is CREATOR or ADMIN. It either acts directly or opens
 * a bottom dialog whose choice leads to seatOperateAPI, seatOperate or an Audience call. Audience
 * callbacks and an EventBus subscription feed state back: muting toggles the input box, and
 * manager changes aimed at the current user reload loginMemberInfo.
 */
package com.app.pipixiong.livebroadcast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.livebroadcast.INetworkReconnection;
import com.app.pipixiong.livebroadcast.cache.DemoCache;
import com.app.pipixiong.livebroadcast.eventbus.ChatRoomManagerChangeEvent;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.Audience;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomSeat;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomUser;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.util.SuccessCallback;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.widgt.loadsir.callback.NetErrCallback;
import com.app.widget.bottomdialog.BottomMenuDialog;
import com.app.widget.bottomdialog.BottomSingleChooseDialog;
import com.app.widget.bottomdialog.bean.BottomChooseItemBean;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关注者界面（纯观众、观众上麦）
 */
public class AudienceActivity extends VoiceRoomBaseActivity implements Audience.Callback {

    private ImageView ivLeaveSeat; // 下麦
    /**
     * Set in initVoiceRoom and null before it, which is why the seat-operation helpers below
     * return early when it is missing.
     */
    private Audience audience;
    private BottomMenuDialog bottomMenuDialog;
    /**
     * Passes the room id under the "room_id" extra. The slide transition is applied only when the
     * caller is an Activity, since only an Activity has a pending transition to override.
     */
    public static void start(Context context, String roomId) {
        Intent intent = new Intent(context, AudienceActivity.class);
        intent.putExtra("room_id", roomId);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_right_in,R.anim.slide_left_out);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the base activity's setup is done before entering; false is
        // passed straight through to the base method.
        enterRoom(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new listener is installed on every resume. It switches the page between the success
        // state and NetErrCallback, guarding loadService against null in both directions.
        setNetworkReconnection(new INetworkReconnection() {
            @Override
            public void onNetworkReconnection() {
                if (loadService != null) {
                    loadService.showSuccess();
                }
            }

            @Override
            public void onNetworkInterrupt() {
                UiUtil.toast("网络断开");
                if (loadService != null) {
                    loadService.showCallback(NetErrCallback.class);
                }
            }
        });
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_audience;
    }



    @Override
    protected boolean getKeyboardEnable() {
        return false;
    }

    @Override
    protected void setupBaseView() {
        // Starts with the audio switch hidden; onEnterSeat and onLeaveSeat flip it as seat state
        // changes.
        updateAudioSwitchVisible(false);
    }

    @Override
    protected void onSeatItemClick(VoiceRoomSeat seat, int position) {
        // Branches on the seat status code: 0 and 4 are free or blocked, 1 is a pending
        // application, 2 is occupied and 3 is closed. Codes 5, 6 and 7 are handled like an
        // occupied seat, and any other code does nothing.
        switch (seat.getStatus()) {
            case 0:
            case 4: { // 麦位空闲或已屏蔽
                // The current user's own seat, or null when not seated. It decides whether an
                // admin is offered 上麦 and whether an ordinary member may apply.
                VoiceRoomSeat voiceRoomSeat = audience.getSeat();
                ArrayList<String> list = new ArrayList<>();
                // Creators and admins get a management menu whose labels must match the case
                // strings in showSeatOperateDialog, which dispatches on text. Example: an unseated
                // admin tapping a free seat (status 0) gets 上麦, 将成员抱上麦位, 屏蔽麦位 and 关闭麦位. A creator
                // never gets 上麦.
                if (loginMemberInfo!=null&&(loginMemberInfo.getMemberType() == MemberType.CREATOR||loginMemberInfo.getMemberType()==MemberType.ADMIN)){
                    if (loginMemberInfo.getMemberType()==MemberType.ADMIN&&voiceRoomSeat==null){
                        list.add("上麦");
                    }
                    list.add("将成员抱上麦位");
                    list.add(seat.getStatus() ==4?"取消屏蔽":"屏蔽麦位");
                    list.add(seat.getStatus() !=3?"关闭麦位":"打开麦位");
                    showSeatOperateDialog(list,seat);
                } else {
                    if (seat.getStatus() ==3) {
                        UiUtil.toast("麦位已关闭");
                        return;
                    }
                    if (voiceRoomSeat!=null){
                        UiUtil.toast("您正在麦位中，无法再次申请上麦");
                        return;
                    }
                    // Ordinary members applying for a free or blocked seat go through
                    // seatOperateAPI with code 11.
                    seatOperateAPI(seat, 11);
                }
            }
            break;
            case 1: { // 请求上麦状态
                // The seat's account is mapped to a user id and compared with the logged-in id. A
                // match means the pending application is the user's own, so only cancelling is
                // offered.
                if (PPUserInfoManager.getUserId().equals(UserUtil.getUserId(seat.getAccount()))) {
                    cancelSeatApply(seat);
                } else {
                    if (loginMemberInfo != null && (loginMemberInfo.getMemberType() == MemberType.CREATOR || loginMemberInfo.getMemberType() == MemberType.ADMIN)) {
                        List<BottomChooseItemBean> list = new ArrayList<>();
                        list.add(new BottomChooseItemBean(0L, "同意上麦申请"));
                        list.add(new BottomChooseItemBean(1L, "拒绝上麦申请"));
                        BottomSingleChooseDialog.newInstance().title("权限").setData(list).setChooseConfirmListener(new BottomSingleChooseDialog.ChooseConfirmListener() {
                            @Override
                            public void chooseConfirm(int position, BottomChooseItemBean bean) {
                                // Approval goes through seatOperateAPI with code 13, while refusal
                                // uses the local denySeatApply helper.
                                switch (position) {
                                    case 0:
                                        seatOperateAPI(seat, 13);
                                        break;
                                    case 1:
                                        denySeatApply(seat);
                                        break;
                                }
                            }
                        }).show(getSupportFragmentManager(), "apply");
                    } else {
                        UiUtil.toast("麦位已经有人申请了，请申请其他麦位");
                    }
                }
            }
            break;
            case 2:// 麦位状态已使用
                // Tapping one's own occupied seat offers leaving; any other occupant's seat loads
                // that user's info.
                if (PPUserInfoManager.getUserId().equals(UserUtil.getUserId(seat.getAccount()))) {
                    leaveSeat(seat);
                } else {
                    getSeatUserInfo(seat);
                }
                break;
            case 3: { // 麦位已关闭
                if (loginMemberInfo != null && (loginMemberInfo.getMemberType() == MemberType.CREATOR || loginMemberInfo.getMemberType() == MemberType.ADMIN)) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add("打开麦位");
                    showSeatOperateDialog(list, seat);
                } else {
                    UiUtil.toast("该麦位已被关闭");
                }
            }
            break;
            case 5:
            case 6:
            case 7: {
                // 是否是自己的麦位
                if (seat.isSameAccount(DemoCache.getAccount())) {
                    leaveSeat(seat);
                } else {
                    getSeatUserInfo(seat);
                }
            }
            break;
            default:
                break;
        }

    }

    private void showSeatOperateDialog(List<String> operate,VoiceRoomSeat seat) {
        // A null or empty list shows no dialog at all.
        if (operate==null||operate.isEmpty()){
            return;
        }
        List<BottomChooseItemBean> list=new ArrayList<>();
        for (int i = 0; i <operate.size() ; i++) {
            // Item ids are the list positions, and labels pass through StringUtil.getString.
            list.add(new BottomChooseItemBean(i, StringUtil.getString(operate.get(i))));
        }
        BottomSingleChooseDialog.newInstance().setCanceledOnTouchOutside(true).title("选择你要进行的操作").setData(list).setChooseConfirmListener(new BottomSingleChooseDialog.ChooseConfirmListener() {
            @Override
            public void chooseConfirm(int position, BottomChooseItemBean bean) {
                if (bean==null||StringUtil.isEmpty(bean.getContent())){
                    return;
                }
                // Dispatch is by label text, so a label added in onSeatItemClick without a
                // matching case here does nothing. 打开麦位 and 取消屏蔽 both reopen the seat.
                switch (bean.getContent()){
                    case "上麦":
                        seatOperateAPI(seat, 15);
                        break;
                    case "将成员抱上麦位":
                        showOnlineUserListDialog(seat, new VoiceRoomBaseActivity.ChooseOnlineUserSuccess() {
                            @Override
                            public void chooseSuccess(ChatRoomMember chatRoomMember) {
                                // The chosen chat-room member is wrapped as a VoiceRoomUser and
                                // invited to this seat's index, checked against the adapter's
                                // current seat list.
                                VoiceRoomUser user = new VoiceRoomUser(chatRoomMember.getAccount(),
                                        chatRoomMember.getNick(), chatRoomMember.getAvatar());
                                inviteSeat(user, seat.getIndex(), seatAdapter.getmList());
                            }
                        });
                        break;
                    case "打开麦位":
                    case "取消屏蔽":
                        openSeat(seat);
                        break;
                    case "屏蔽麦位":
                        muteSeat(seat);
                        break;
                    case "关闭麦位":
                        closeSeat(seat);
                        break;
                }
            }
        }).show(getSupportFragmentManager(),"seat_click_dialog");

    }

    /**
     * 取消申请上麦
     */
    public void cancelSeatApply(VoiceRoomSeat seat) {
        // Single-item dialog: confirming the item sends seatOperate with code 1 for this seat.
        List<BottomChooseItemBean> list=new ArrayList<>();
        list.add(new BottomChooseItemBean(0, "取消申请"));
        BottomSingleChooseDialog.newInstance().title("权限").setData(list).setChooseConfirmListener(new BottomSingleChooseDialog.ChooseConfirmListener() {
            @Override
            public void chooseConfirm(int position, BottomChooseItemBean bean) {
                seatOperate(seat, 1);
            }
        }).show(getSupportFragmentManager(),"cancel");
    }

    private void leaveSeat(VoiceRoomSeat seat) {
        // Same single-item pattern as cancelSeatApply, but confirming sends seatOperate with code
        // 2.
        List<BottomChooseItemBean> list=new ArrayList<>();
        list.add(new BottomChooseItemBean(0, "下麦"));
        BottomSingleChooseDialog.newInstance().title("权限").setData(list).setChooseConfirmListener(new BottomSingleChooseDialog.ChooseConfirmListener() {
            @Override
            public void chooseConfirm(int position, BottomChooseItemBean bean) {
                seatOperate(seat, 2);
            }
        }).show(getSupportFragmentManager(),"leave");

    }

    @Override
    protected void initVoiceRoom(){
        // super runs first because voiceRoom must exist before its Audience is fetched.
        // Registering the callback here routes seat, mute and apply events to this activity.
        super.initVoiceRoom();
        audience = voiceRoom.getAudience();
        audience.setCallback(this);
    }

    public void hintSeatState(VoiceRoomSeat seat, boolean enter) {

    }

    @Override
    public void onEnterSeat(VoiceRoomSeat seat, boolean self) {
        // Entering or leaving a seat toggles the audio switch for the user's own moves and for
        // others' alike; only other people's moves reach hintSeatState.
        updateAudioSwitchVisible(true);
        if (!self) {
            // 提示有人上麦了
            hintSeatState(seat, true);
        }
    }

    @Override
    public void onLeaveSeat(VoiceRoomSeat seat, boolean self) {
        updateAudioSwitchVisible(false);
        if (!self) {
            // 提示有人下麦了
            hintSeatState(seat, false);
        }
    }


    @Override
    public void onSeatMuted() {

    }

    @Override
    protected boolean onSeatItemLongClick(VoiceRoomSeat seat, int position) {
        return false;
    }


    @Override
    public void onTextMuted(boolean muted) {
        // Muting sets a muted hint and makes the input unfocusable. Unmuting restores focusability
        // before requestFocus, because a non-focusable view would ignore the request.
        if (muted) {
            edtInput.setHint("您已被禁言");
            edtInput.setFocusable(false);
            edtInput.setFocusableInTouchMode(false);
            UiUtil.toast("您已被禁言");
        } else {
            edtInput.setHint("唠两句~");
            edtInput.setFocusableInTouchMode(true);
            edtInput.setFocusable(true);
            edtInput.requestFocus();
            UiUtil.toast("您的禁言被解除");
        }
    }


    @Override
    public void onSeatApplyDenied(boolean self) {

    }

    @Override
    public void onSeatClosed() {

    }


    private void inviteSeat(VoiceRoomUser user, int from, List<VoiceRoomSeat> mSeats) {
        String account = user.getAccount();
        // 是否在麦位上
        List<VoiceRoomSeat> voiceRoomSeats = VoiceRoomSeat.find(mSeats, account);
        for (VoiceRoomSeat seat : voiceRoomSeats) {
            if (seat != null && seat.isOn()) {
                UiUtil.toast("操作失败:当前用户已在麦位上");
                return;
            }
        }
        // 是否正在申请
        VoiceRoomSeat seat = VoiceRoomSeat.findByStatus(voiceRoomSeats, account, 1);
        int to = seat == null ? -1 : seat.getIndex();

        // Example: the user applied at seat 3 and is being moved to seat 1, so from=1 and to=3. A
        // different applicant on seat 1 is denied, and the user's own application on seat 3 is
        // denied too. When from equals to, no denial is needed. In both paths the new seat keeps
        // status 4 if the target was blocked, otherwise 2, and carries over its mute flag. mSeats
        // is looked up by seat index.
        if (from == to) {
            seat = new VoiceRoomSeat(from, mSeats.get(from).getStatus() == 4 ? 4 : 2, 2, user, mSeats.get(from).getIsMute());
        } else {
            // 拒绝自己将要处理的请求
            VoiceRoomSeat seat1 = mSeats.get(from);
            // 如果请求人不是自己
            if (seat1.getStatus() == 1 && !seat1.isSameAccount(account)) {
                // 拒绝它人申请
                denySeatApply(seat1);
            }
            // 拒绝自己现在该申请的麦位
            if (to != -1) {
                seat1 = mSeats.get(to);
                denySeatApply(seat1);
            }
            seat = new VoiceRoomSeat(from, mSeats.get(from).getStatus() == 4 ? 4 : 2, 2, user, mSeats.get(from).getIsMute());
        }
        // 发送上麦邀请
        inviteSeat(seat);
    }

    /**
     * 邀请用户上麦
     */
    private void inviteSeat(VoiceRoomSeat seat) {
        // The toast text is built before the call and shows the index plus one, so index 0 reads
        // as 麦位1. A missing user gives an empty nick.
        VoiceRoomUser user = seat.getUser();
        final String text = "已将" + "\"" + (user != null ? user.getNick() : "") + "\"" + "抱上麦位" + (seat.getIndex() + 1);
        boolean isInvited = audience.inviteSeat(seat, new SuccessCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                UiUtil.toast(text);
            }
        });
        // A false return from audience.inviteSeat means the invite was not sent, so the seat's
        // application is denied instead.
        if (!isInvited) {
            denySeatApply(seat);
        }
    }


    /**
     * 同意申请上麦
     */
    private void approveSeatApply(final VoiceRoomSeat seat) {
        // On success the seat is refreshed through updateSeat. If approveSeatApply returns false,
        // the application is denied rather than left pending.
        boolean isApproved = audience.approveSeatApply(seat, new SuccessCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                UiUtil.toast("成功通过连麦请求");
                updateSeat(seat);
            }
        });

        if (!isApproved) {
            denySeatApply(seat);
        }
    }

    private void denySeatApply(VoiceRoomSeat seat) {
        VoiceRoomUser user = seat.getUser();
        // The nick falls back to empty when the seat has no user, and the toast appears only after
        // the deny succeeds.
        final String text = "已拒绝" + "\u201c" + (user != null ? user.getNick() : "") + "\u201d" + "的申请";
        audience.denySeatApply(seat, new SuccessCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                UiUtil.toast(text);
            }
        });

    }

    /**
     * 屏蔽麦位
     */
    protected void muteSeat(VoiceRoomSeat seat) {
        // Does nothing until initVoiceRoom has set audience. On success the whole adapter is
        // refreshed, not just this seat.
        if (audience == null) {
            return;
        }
        audience.muteSeat(seat, new SuccessCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                UiUtil.toast("该麦位语音已被屏蔽，无法发言");
                seatAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 关闭麦位
     */
    private void closeSeat(VoiceRoomSeat seat) {
        if (audience == null) {
            return;
        }
        // The seat number shown is the index plus one; otherwise this follows muteSeat's pattern
        // of a null guard, a toast and an adapter refresh.
        final String text = "\"" + "麦位" + (seat.getIndex() + 1) + "\"" + "已关闭";
        audience.closeSeat(seat, new SuccessCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                UiUtil.toast(text);
                seatAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 打开麦位
     */
    public void openSeat(VoiceRoomSeat seat) {
        if (audience == null) {
            return;
        }
        // Mirrors closeSeat, and also serves the 取消屏蔽 choice for blocked seats.
        final String text = "\"" + "麦位" + (seat.getIndex() + 1) + "\"" + "已打开";
        audience.openSeat(seat, new SuccessCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                UiUtil.toast(text);
                seatAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * EventBus delivers this on the main thread. When any target id maps to the logged-in user,
     * member info is reloaded so the creator and admin checks in onSeatItemClick see the new role.
     * A repeated id triggers one reload per match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatRoomManagerChange(ChatRoomManagerChangeEvent bean) {
        if (bean == null) {
            return;
        }
        List<String> targetUserId = bean.targetUserId;
        if (targetUserId != null && !targetUserId.isEmpty()) {
            for (String s : targetUserId) {
                if (PPUserInfoManager.getUserId().equals(UserUtil.getUserId(s))) {
                    getLoginMemberInfo();
                }
            }
        }
    }

    private void updateAudioSwitchVisible(boolean visible) {
    }
}
