/*
 * Declares the seat operations open to room members and managers. Each operation takes a seat and
 * reports its queue write through a SuccessCallback. Changes that concern the local user come back
 * through the nested Callback.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model;

import com.app.pipixiong.livebroadcast.nertcvoiceroom.util.SuccessCallback;

/**
 * The local user's part in the seats, and the seat operations of room managers. Every operation
 * writes the seat into the chat room queue.
 */
public interface Audience {

    /**
     * The seat the local user sits on or has applied for, or null.
     */
    VoiceRoomSeat getSeat();

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    void setCallback(Callback callback);

    /**
     * Puts the seat's user onto the seat. False when the seat is taken by someone else.
     */
    boolean inviteSeat(VoiceRoomSeat seat, SuccessCallback<Void> callback);

    /**
     * Seats the applicant. False when the seat no longer holds that application.
     */
    boolean approveSeatApply(VoiceRoomSeat seat, SuccessCallback<Void> callback);

    /**
     * Refuses an application and leaves the seat free with no user.
     */
    void denySeatApply(VoiceRoomSeat seat, SuccessCallback<Void> callback);

    /**
     * Blocks the seat's voice.
     */
    void muteSeat(VoiceRoomSeat seat, SuccessCallback<Void> callback);

    /**
     * Closes the seat and removes whoever sits on it.
     */
    void closeSeat(VoiceRoomSeat seat, SuccessCallback<Void> callback);

    /**
     * Opens a closed seat or lifts a voice block.
     */
    void openSeat(VoiceRoomSeat seat, SuccessCallback<Void> callback);

    /**
     * Seat notices about the local user; the self flag is true when the change is the local user's
     * own.
     */
    interface Callback {
        void onEnterSeat(VoiceRoomSeat seat, boolean self);

        void onLeaveSeat(VoiceRoomSeat seat, boolean self);

        /**
         * The local user's seat was voice blocked while the user sat on it.
         */
        void onSeatMuted();

        void onTextMuted(boolean muted);

        void onSeatApplyDenied(boolean self);

        /**
         * The local user's seat was closed.
         */
        void onSeatClosed();
    }
}
