/*
 * Carries a list of user ids together with a flag that tells whether they are being added or
 * removed.
 */
package com.app.pipixiong.livebroadcast.eventbus;

import java.util.List;

public class ChatRoomManagerChangeEvent {

   public List<String> targetUserId;
   public boolean isAdd;

    public ChatRoomManagerChangeEvent(List<String> targetUserId,boolean isAdd) {
        this.targetUserId = targetUserId;
        this.isAdd=isAdd;
    }
}
