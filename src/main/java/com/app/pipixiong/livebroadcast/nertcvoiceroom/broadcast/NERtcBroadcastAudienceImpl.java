/*
 * Fills in the storage hooks of AudienceImpl by forwarding each one to the hall's
 * NERtcBroadcastRoomInner. Seat reads, writes, events and fetches all go through that one room
 * object.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.broadcast;

import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomSeat;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.impl.AudienceImpl;
import com.netease.nimlib.sdk.RequestCallback;

import java.util.List;

/**
 * The broadcast hall's audience: the shared seat logic over the hall's queue. The hall has no
 * audio, so seat changes do not touch the microphone.
 */
class NERtcBroadcastAudienceImpl extends AudienceImpl {

    private final NERtcBroadcastRoomInner room;

    NERtcBroadcastAudienceImpl(NERtcBroadcastRoomInner room) {
        this.room = room;
    }

    @Override
    protected VoiceRoomSeat seatAt(int index) {
        // An index outside the room's seats gives null instead of an exception.
        try {
            return room.getSeat(index);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    @Override
    protected void writeSeat(VoiceRoomSeat seat, RequestCallback<Void> callback) {
        room.sendSeatUpdate(seat, callback);
    }

    @Override
    protected void sendSeatEvent(VoiceRoomSeat seat, boolean enter) {
        room.sendSeatEvent(seat, enter);
    }

    @Override
    protected void fetchSeats(RequestCallback<List<VoiceRoomSeat>> callback) {
        room.fetchSeats(callback);
    }

    @Override
    protected void showSeats(List<VoiceRoomSeat> seats, boolean flag) {
        // The flag is ignored, and each fetched seat is pushed to the room one at a time.
        for (VoiceRoomSeat seat : seats) {
            room.updateSeat(seat);
        }
    }
}
