package com.app.pipixiong.livebroadcast.nertcvoiceroom.model;

import com.app.pipixiong.livebroadcast.nertcvoiceroom.util.SuccessCallback;

/**
 * What only the room's creator can do.
 */
public interface Anchor {

    /**
     * Takes the user off the seat and frees it.
     */
    void kickSeat(VoiceRoomSeat seat, SuccessCallback<Void> callback);
}
