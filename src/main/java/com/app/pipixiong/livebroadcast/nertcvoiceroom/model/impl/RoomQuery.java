/*
 * Looks up single members by account in one fixed chat room. NERtcVoiceRoomImpl creates one per
 * room and drops it on leaving. Each query sends a one-element id list and turns the answer into
 * one member or null. Failures and exceptions are passed on unchanged.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model.impl;

import com.app.pipixiong.livebroadcast.nertcvoiceroom.util.SuccessCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.Collections;
import java.util.List;

/**
 * Member look-ups in one chat room.
 */
public class RoomQuery {

    private final String roomId;
    private final ChatRoomService chatRoomService;

    public RoomQuery(String roomId, ChatRoomService chatRoomService) {
        this.roomId = roomId;
        this.chatRoomService = chatRoomService;
    }

    /**
     * Passes the member, or null when the account is not in the room.
     */
    public void fetchMember(String account, SuccessCallback<ChatRoomMember> callback) {
        chatRoomService.fetchRoomMembersByIds(roomId, Collections.singletonList(account))
                .setCallback(new SuccessCallback<List<ChatRoomMember>>() {
                    @Override
                    public void onSuccess(List<ChatRoomMember> members) {
                        // A null or empty list gives null, so callers can tell an absent member
                        // from a failed request, which goes to onFailed or onException instead.
                        callback.onSuccess(members != null && !members.isEmpty() ? members.get(0) : null);
                    }

                    @Override
                    public void onFailed(int code) {
                        callback.onFailed(code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        callback.onException(exception);
                    }
                });
    }
}
