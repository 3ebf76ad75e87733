/*
 * Groups the listener that a room reports to and the mapping from accounts to audio uids. Both are
 * nested here so the voice room and the broadcast hall share them.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

/**
 * Callbacks and helpers shared by the voice room and the broadcast hall.
 */
public interface NERtcVoiceRoomDef {

    /**
     * Receives room-wide events: entering and leaving, anchor and member audio, the seat list,
     * chat messages, gifts, nobility entries and seat invitations.
     */
    interface RoomCallback {
        /**
         * Entering the chat room (and the audio channel) ended; code is the IM error code or -1.
         */
        void onEnterRoom(boolean success, int code);

        /**
         * Carries the room as it was entered.
         */
        void onEnterRoomSuccess(VoiceRoomInfo roomInfo);

        void onLeaveRoom();

        void onRoomDismiss();

        void onAnchorInfo(VoiceRoomUser anchor);

        void onMute(boolean mute);

        void onAnchorMute(boolean mute);

        void onOnlineUserCount(int count);

        void onAnchorVolume(int volume);

        /**
         * Speaking volume of the user on a given seat.
         */
        void onSeatVolume(VoiceRoomSeat seat, int volume);

        void onLocalVolume(int volume);

        /**
         * All seats; the flag is set for the list read on entering the room.
         */
        void updateSeats(boolean flag, List<VoiceRoomSeat> seats);

        /**
         * A single seat changed in the queue.
         */
        void updateSeat(VoiceRoomSeat seat);

        void onVoiceRoomMessage(VoiceRoomMessage message);

        /**
         * History read on entering, already turned into chat list entries.
         */
        void loadHistoryMessageSuccess(List<VoiceRoomMessage> messages);

        void sendGiftSuccess(ChatRoomMessage message);

        void nobilityEnterRoom(ChatRoomMessage message);

        void inviteSeat(ChatRoomMessage message);
    }

    /**
     * Maps an IM account to its audio channel uid.
     */
    interface AccountMapper {
        /**
         * Gives the audio uid for an account, so audio events can be matched to seats.
         */
        long accountToVoiceUid(String account);
    }
}
