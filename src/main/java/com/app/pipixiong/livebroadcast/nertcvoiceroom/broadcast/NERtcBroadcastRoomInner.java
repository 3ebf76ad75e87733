/*
 * Package-private seat hooks of the broadcast hall: storing and reading seats by index, telling
 * the room when a user goes on or off a seat, and writing or reading seats in the chat room queue.
 * The hall's seat logic calls these hooks in place of the IM calls.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.broadcast;

import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomSeat;
import com.netease.nimlib.sdk.RequestCallback;

import java.util.List;

/**
 * The broadcast hall's seat queue access, for its audience within this package.
 */
abstract class NERtcBroadcastRoomInner extends NERtcBroadcastRoom {

    /**
     * Stores the seat and reports it.
     */
    abstract void updateSeat(VoiceRoomSeat seat);

    /**
     * Reads back a seat by its zero-based index, as updateSeat stored it.
     */
    abstract VoiceRoomSeat getSeat(int index);

    /**
     * Tells the room that the seat's user went on (or off) it.
     */
    abstract void sendSeatEvent(VoiceRoomSeat seat, boolean enter);

    /**
     * Writes the seat into the chat room queue.
     */
    abstract void sendSeatUpdate(VoiceRoomSeat seat, RequestCallback<Void> callback);

    /**
     * Reads all seats from the chat room queue.
     */
    abstract void fetchSeats(RequestCallback<List<VoiceRoomSeat>> callback);
}
