/*
 * Runs the anchor's own room screen on top of VoiceRoomBaseActivity. A seat tap picks a bottom
 * menu by the seat's status, and the chosen item's text selects an Audience call. Each call ends
 * in a callback that toasts and redraws the seat list. audience is taken in initVoiceRoom, and
 * every seat action but approval goes through it. Carrying a member onto a seat first checks every
 * seat that member holds.
 */
package com.app.pipixiong.livebroadcast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.pipixiong.R;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.Audience;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomSeat;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomUser;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.util.SuccessCallback;
import com.app.pipixiong.utils.UiUtil;
import com.app.widget.bottomdialog.BottomSingleChooseDialog;
import com.app.widget.bottomdialog.bean.BottomChooseItemBean;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.ArrayList;
import java.util.List;

/**
 * The anchor's screen of their own room: the anchor speaks from the start and manages the seats
 * (approve or deny applications, carry members onto seats, block, close and open seats); the
 * member card, the more menu and kicking come from the base screen.
 */
public class AnchorActivity extends VoiceRoomBaseActivity {

    /**
     * Seat operations object, set in initVoiceRoom and null before it.
     */
    private Audience audience;

    public static void start(Context context, String roomId) {
        Intent intent = new Intent(context, AnchorActivity.class);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        context.startActivity(intent);
        // Only an Activity can take a transition animation, so other contexts start the screen
        // without one.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enterRoom(true);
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
    }

    @Override
    protected void initVoiceRoom() {
        super.initVoiceRoom();
        // Read after the base initialisation has run.
        audience = voiceRoom.getAudience();
    }

    /**
     * Tells the anchor about a new application.
     */
    @Override
    public void updateSeat(VoiceRoomSeat seat) {
        super.updateSeat(seat);
        // Index is zero-based, so index 0 is announced as seat 1. A status 1 seat without a user
        // gives no toast.
        if (seat.getStatus() == 1 && seat.getUser() != null) {
            UiUtil.toast("“" + seat.getUser().getNick() + "”申请上麦" + (seat.getIndex() + 1));
        }
    }

    @Override
    protected void onSeatItemClick(VoiceRoomSeat seat, int position) {
        // Status 0 and 4 give the carry, block-or-unblock and close menu, and 4 shows the unblock
        // label. Status 1 gives approve or deny, and 3 gives open. Any other status asks for the
        // seated user's info only when isOn.
        switch (seat.getStatus()) {
            case 0:
            case 4:
                showSeatOperateDialog(seat, "将成员抱上麦位", seat.getStatus() == 4 ? "取消屏蔽" : "屏蔽麦位", "关闭麦位");
                break;
            case 1:
                showSeatOperateDialog(seat, "同意上麦申请", "拒绝上麦申请");
                break;
            case 3:
                showSeatOperateDialog(seat, "打开麦位");
                break;
            default:
                if (seat.isOn()) {
                    getSeatUserInfo(seat);
                }
                break;
        }
    }

    @Override
    protected boolean onSeatItemLongClick(VoiceRoomSeat seat, int position) {
        return false;
    }

    /**
     * The chosen item is told apart by its text.
     */
    private void showSeatOperateDialog(VoiceRoomSeat seat, String... operations) {
        // Item ids are the array positions, so the listener's position indexes operations
        // directly.
        List<BottomChooseItemBean> list = new ArrayList<>();
        for (int i = 0; i < operations.length; i++) {
            list.add(new BottomChooseItemBean(i, operations[i]));
        }
        // Quoted one-based seat name for the close and open toasts; for example, index 2 gives
        // seat 3.
        String seatName = "\"麦位" + (seat.getIndex() + 1) + "\"";
        BottomSingleChooseDialog.newInstance().setCanceledOnTouchOutside(true).title("选择你要进行的操作").setData(list)
                .setChooseConfirmListener((position, bean) -> {
                    // Items are matched on their label text, so a changed label must change here
                    // too. Any label not listed falls to openSeat.
                    switch (operations[position]) {
                        case "将成员抱上麦位":
                            showOnlineUserListDialog(seat, member -> inviteSeat(seat, member));
                            break;
                        case "同意上麦申请":
                            seatOperateAPI(seat, 13);
                            break;
                        case "拒绝上麦申请":
                            VoiceRoomUser user = seat.getUser();
                            // A seat without a user gives an empty name in the toast.
                            audience.denySeatApply(seat, toast("已拒绝“" + (user != null ? user.getNick() : "") + "”的申请"));
                            break;
                        case "屏蔽麦位":
                            audience.muteSeat(seat, toast("该麦位语音已被屏蔽，无法发言"));
                            break;
                        case "关闭麦位":
                            audience.closeSeat(seat, toast(seatName + "已关闭"));
                            break;
                        default:
                            audience.openSeat(seat, toast(seatName + "已打开"));
                            break;
                    }
                }).show(getSupportFragmentManager(), "seat_click_dialog");
    }

    /**
     * Carries the member onto the seat; an application of theirs for another seat is withdrawn.
     */
    private void inviteSeat(VoiceRoomSeat seat, ChatRoomMember member) {
        VoiceRoomUser user = new VoiceRoomUser(member.getAccount(), member.getNick(), member.getAvatar());
        // Walks every seat that find returns for the account in the adapter's current list.
        for (VoiceRoomSeat held : VoiceRoomSeat.find(seatAdapter.getmList(), user.getAccount())) {
            // A member who is already seated is not carried again, and nothing is written.
            if (held.isOn()) {
                UiUtil.toast("操作失败:当前用户已在麦位上");
                return;
            }
            // An application for a different seat is denied with only a redraw, since the text is
            // null. One for this same seat is left untouched.
            if (held.getStatus() == 1 && held.getIndex() != seat.getIndex()) {
                audience.denySeatApply(held, toast(null));
            }
        }
        // Keeps status 4 when the target seat had it, otherwise writes 2, and carries over the
        // seat's mute flag.
        VoiceRoomSeat invited = new VoiceRoomSeat(seat.getIndex(), seat.getStatus() == 4 ? 4 : 2, 2, user, seat.getIsMute());
        // A false return means the invitation was not written, and it is reported as the seat
        // being taken.
        if (!audience.inviteSeat(invited, toast("已将\"" + user.getNick() + "\"抱上麦位" + (seat.getIndex() + 1)))) {
            UiUtil.toast("操作失败:麦位已有人");
        }
    }

    /**
     * Shows the text (if any) once the seat is written and redraws the seats.
     */
    private SuccessCallback<Void> toast(String text) {
        // Null text means redraw only. The redraw runs on success, so the list shows the written
        // seat.
        return new SuccessCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                if (text != null) {
                    UiUtil.toast(text);
                }
                seatAdapter.notifyDataSetChanged();
            }
        };
    }
}
