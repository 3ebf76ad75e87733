/*
 * Tracks the local user's seat and carries out seat operations by writing a whole new seat object
 * into the queue through writeSeat; stored seats are never changed. enterRoom must run first: it
 * sets the local user, resets state and reads all seats to find the user's own. Later queue
 * changes arrive one at a time in seatChange. It updates mySeat, passes to onSelfAudio whether the
 * user may speak, and sends enter and leave events and Callback notices. Text mute is tracked
 * separately and reported only when it changes.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model.impl;

import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.Audience;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomInfo;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomSeat;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomUser;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.util.SuccessCallback;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

import java.util.List;

/**
 * Seat logic shared by the voice room and the broadcast hall: the local user's seat, followed
 * through the queue changes, and the managers' seat operations, written into the queue. The room
 * supplies the queue access.
 */
public abstract class AudienceImpl implements Audience {

    /**
     * Seat reasons written here; the server writes 4 (left) and 5 (apply cancelled).
     */
    private static final int REASON_APPROVED = 1;
    private static final int REASON_INVITED = 2;
    private static final int REASON_KICKED = 3;
    private static final int REASON_LEFT = 4;
    private static final int REASON_DENIED = 6;

    /**
     * A single listener, null until setCallback; every notice checks it first.
     */
    private Callback callback;
    /**
     * Set by enterRoom. While it is null, seatChange never treats a seat as the local user's own.
     */
    private VoiceRoomUser user;
    /**
     * The local user's application (status 1) or occupied seat, or null. It is replaced by each
     * matching seat rather than changed.
     */
    private VoiceRoomSeat mySeat;
    /**
     * The last text mute state reported, so onTextMuted fires only when it changes.
     */
    private boolean textMuted;

    /**
     * The stored seat at the index, or null.
     */
    protected abstract VoiceRoomSeat seatAt(int index);

    /**
     * Every operation below passes a freshly built seat here.
     */
    protected abstract void writeSeat(VoiceRoomSeat seat, RequestCallback<Void> callback);

    protected abstract void sendSeatEvent(VoiceRoomSeat seat, boolean enter);

    protected abstract void fetchSeats(RequestCallback<List<VoiceRoomSeat>> callback);

    /**
     * Stores and shows all seats; flag is set for the list read on entering.
     */
    protected abstract void showSeats(List<VoiceRoomSeat> seats, boolean flag);

    /**
     * Whether the local user may send voice now.
     */
    protected void onSelfAudio(boolean speak) {
    }

    @Override
    public VoiceRoomSeat getSeat() {
        return mySeat;
    }

    @Override
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Must run before seatChange, muteLocalAudio or leaveRoom, since it sets the user they depend
     * on and drops state left from an earlier room.
     */
    public void enterRoom(VoiceRoomInfo roomInfo, VoiceRoomUser user, EnterChatRoomResultData result) {
        this.user = user;
        mySeat = null;
        textMuted = false;
        // The member from the enter result sets the initial text mute.
        if (result.getMember() != null) {
            updateMemberInfo(result.getMember());
        }
        fetchSeats(new SuccessCallback<List<VoiceRoomSeat>>() {
            @Override
            public void onSuccess(List<VoiceRoomSeat> seats) {
                showSeats(seats, true);
                // If the user holds several matching seats, the last one in list order becomes
                // mySeat.
                for (VoiceRoomSeat seat : seats) {
                    if (seat.isSameAccount(user.account) && (seat.getStatus() == 1 || seat.isOn())) {
                        mySeat = seat;
                        // For example, status 2 with isMute 0 lets the user speak, while status 1
                        // or 5 does not.
                        onSelfAudio(canSpeak(seat));
                    }
                }
            }
        });
    }

    /**
     * Frees the local user's seat before the exit runs. Returns whether the exit was scheduled;
     * if not, the caller runs it.
     */
    public boolean leaveRoom(Runnable exit) {
        // mySeat is cleared and voice stopped before the write. When the written seat comes back,
        // seatChange then finds no seat of its own and sends no second leave event.
        VoiceRoomSeat seat = mySeat;
        mySeat = null;
        onSelfAudio(false);
        if (seat == null) {
            return false;
        }
        // A voice-blocked seat is freed as 4 and keeps its block, and any other seat becomes 0.
        // For example, status 5 gives 4 and status 6 gives 0.
        writeSeat(new VoiceRoomSeat(seat.getIndex(), freeStatus(seat), REASON_LEFT, null, 0), new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // The exit runs whatever the outcome, so a failed write never keeps the user from
                // leaving.
                exit.run();
            }

            @Override
            public void onFailed(int code) {
                exit.run();
            }

            @Override
            public void onException(Throwable exception) {
                exit.run();
            }
        });
        return true;
    }

    /**
     * Turns the local user's microphone off or on for the others by marking the seat.
     */
    public void muteLocalAudio(boolean mute) {
        VoiceRoomSeat seat = mySeat;
        // Only a user sitting on the seat can switch the microphone; with no seat, or only an
        // application (status 1), nothing happens.
        if (seat == null || !seat.isOn()) {
            return;
        }
        boolean blocked = isVoiceBlocked(seat);
        // A manager's voice block is kept. Muting a blocked seat gives 7 and unmuting it gives 5;
        // an unblocked seat gives 6 or 2.
        int status = mute ? (blocked ? 7 : 6) : (blocked ? 5 : 2);
        // Only status and isMute change; reason and user carry over. mySeat is not touched here
        // and changes only when the written seat reaches seatChange.
        writeSeat(new VoiceRoomSeat(seat.getIndex(), status, seat.getReason(), seat.getUser(), mute ? 1 : 0),
                new SuccessCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                    }
                });
    }

    /**
     * A room-wide text mute applies to every member.
     */
    public void updateRoomInfo(ChatRoomInfo info) {
        // This only turns text mute on; a room without mute leaves the member's own mute as it is.
        if (info.isMute()) {
            muteText(true);
        }
    }

    public void updateMemberInfo(ChatRoomMember member) {
        // Either a lasting or a temporary mute counts.
        muteText(member.isMuted() || member.isTempMuted());
    }

    public void muteText(boolean muted) {
        if (textMuted == muted) {
            return;
        }
        textMuted = muted;
        if (callback != null) {
            callback.onTextMuted(muted);
        }
    }

    /**
     * The queue was dropped: every seat is free again.
     */
    public void clearSeats() {
        // The seats are read again rather than assumed empty, and the list is shown with the flag
        // off.
        fetchSeats(new SuccessCallback<List<VoiceRoomSeat>>() {
            @Override
            public void onSuccess(List<VoiceRoomSeat> seats) {
                showSeats(seats, false);
                // Passing a free seat at the local user's index ends that seat through the normal
                // path: mySeat is cleared, and a held seat sends leave events.
                if (mySeat != null) {
                    seatChange(new VoiceRoomSeat(mySeat.getIndex()));
                }
            }
        });
    }

    /**
     * Follows a seat written into the queue, as far as it concerns the local user.
     */
    public void seatChange(VoiceRoomSeat seat) {
        VoiceRoomSeat old = mySeat;
        // A seat counts as the user's own only when it names the user and is applied for or
        // occupied. Anything else written at the same index ends the user's seat.
        if (user != null && seat.isSameAccount(user.account) && (seat.getStatus() == 1 || seat.isOn())) {
            mySeat = seat;
            onSelfAudio(canSpeak(seat));
            // An application sets mySeat and stops voice but announces nothing.
            if (!seat.isOn()) {
                return;
            }
            // Entering is announced only on the move from no seat, or from an application, to
            // sitting. A status change while seated, such as 2 to 6, is not announced again.
            if (old == null || !old.isOn()) {
                sendSeatEvent(seat, true);
                if (callback != null) {
                    callback.onEnterSeat(seat, true);
                }
            } else if (isVoiceBlocked(seat) && !isVoiceBlocked(old) && callback != null) {
                callback.onSeatMuted();
            }
            return;
        }
        // A write to another seat does not concern the local user.
        if (old == null || old.getIndex() != seat.getIndex()) {
            return;
        }
        mySeat = null;
        onSelfAudio(false);
        // Leaving or being kicked from a held seat sends a leave event. An application that ends
        // reports a denial only with reason 6, so one cancelled with reason 5 stays silent.
        if (old.isOn()) {
            sendSeatEvent(old, false);
            if (callback != null) {
                callback.onLeaveSeat(old, true);
            }
        } else if (seat.getReason() == REASON_DENIED && callback != null) {
            callback.onSeatApplyDenied(true);
        }
        // Closing is reported in addition to the leave or the lost application.
        if (seat.getStatus() == 3 && callback != null) {
            callback.onSeatClosed();
        }
    }

    @Override
    public boolean inviteSeat(VoiceRoomSeat seat, SuccessCallback<Void> callback) {
        VoiceRoomSeat current = seatAt(seat.getIndex());
        // The stored seat is checked, not the caller's copy. A free, applied-for or closed seat,
        // or one already held by the invitee, may be written, and another user's application there
        // is overwritten.
        if (current == null || (current.isOn() && !current.isSameAccount(seat.getAccount()))) {
            return false;
        }
        // The status is read from the caller's seat. A free blocked seat (4) seats the user still
        // blocked (5); any other status gives 2.
        int status = seat.getStatus() == 4 ? 5 : 2;
        writeSeat(new VoiceRoomSeat(seat.getIndex(), status, REASON_INVITED, seat.getUser(), seat.getIsMute()), callback);
        return true;
    }

    @Override
    public boolean approveSeatApply(VoiceRoomSeat seat, SuccessCallback<Void> callback) {
        VoiceRoomSeat current = seatAt(seat.getIndex());
        // Only a pending application (status 1) by the same account can be approved. The stored
        // user is seated with the microphone on.
        if (current == null || current.getStatus() != 1 || !current.isSameAccount(seat.getAccount())) {
            return false;
        }
        writeSeat(new VoiceRoomSeat(seat.getIndex(), 2, REASON_APPROVED, current.getUser(), 0), callback);
        return true;
    }

    @Override
    public void denySeatApply(VoiceRoomSeat seat, SuccessCallback<Void> callback) {
        // The seat becomes 0 even if it was blocked, which drops any voice block, unlike kickSeat.
        writeSeat(new VoiceRoomSeat(seat.getIndex(), 0, REASON_DENIED, null, 0), callback);
    }

    @Override
    public void muteSeat(VoiceRoomSeat seat, SuccessCallback<Void> callback) {
        int status = seat.getStatus();
        // Each unblocked status is paired with its blocked form: 0 to 4, 2 to 5 and 6 to 7. Status
        // 1, status 3 and statuses already blocked are written back unchanged.
        int muted = status == 0 ? 4 : status == 2 ? 5 : status == 6 ? 7 : status;
        writeSeat(new VoiceRoomSeat(seat.getIndex(), muted, seat.getReason(), seat.getUser(), seat.getIsMute()), callback);
    }

    @Override
    public void closeSeat(VoiceRoomSeat seat, SuccessCallback<Void> callback) {
        // The user is removed and the microphone flag reset, while the reason is kept.
        writeSeat(new VoiceRoomSeat(seat.getIndex(), 3, seat.getReason(), null, 0), callback);
    }

    @Override
    public void openSeat(VoiceRoomSeat seat, SuccessCallback<Void> callback) {
        int status = seat.getStatus();
        // Reverses muteSeat and closeSeat: 3 and 4 become free (0), 5 becomes 2 and 7 becomes 6,
        // and any other status is left as it is. A free result drops the user.
        int open = status == 3 || status == 4 ? 0 : status == 5 ? 2 : status == 7 ? 6 : status;
        writeSeat(new VoiceRoomSeat(seat.getIndex(), open, seat.getReason(), open == 0 ? null : seat.getUser(),
                seat.getIsMute()), callback);
    }

    /**
     * Takes the user off the seat; a voice block stays on the freed seat.
     */
    public void kickSeat(VoiceRoomSeat seat, SuccessCallback<Void> callback) {
        // For example, status 7 gives 4 and status 2 gives 0.
        writeSeat(new VoiceRoomSeat(seat.getIndex(), freeStatus(seat), REASON_KICKED, null, 0), callback);
    }

    /**
     * Statuses 4, 5 and 7 carry a manager's voice block; status 6 is only the user's own
     * microphone turned off.
     */
    private static boolean isVoiceBlocked(VoiceRoomSeat seat) {
        return seat.getStatus() == 4 || seat.getStatus() == 5 || seat.getStatus() == 7;
    }

    private static int freeStatus(VoiceRoomSeat seat) {
        return isVoiceBlocked(seat) ? 4 : 0;
    }

    /**
     * Whether a user on the seat may send voice: seated, not blocked, microphone on.
     */
    static boolean canSpeak(VoiceRoomSeat seat) {
        // For example, status 2 with isMute 0 gives true, status 5 gives false because of the
        // block, and status 2 with isMute 1 gives false.
        return seat != null && seat.isOn() && !isVoiceBlocked(seat) && seat.getIsMute() == 0;
    }
}
