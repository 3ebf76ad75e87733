/*
 * Wraps the IM SDK's chat-room member query in one shared instance and turns its result code into
 * a success flag for a simple callback. The SDK answers asynchronously through the callback set on
 * its request.
 */
package com.app.pipixiong.message.uikit.impl.cache;

import com.app.pipixiong.message.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.List;

/**
 * Chat-room member lookups for the voice-room screens.
 */
public class ChatRoomMemberCache {

    private static final ChatRoomMemberCache INSTANCE = new ChatRoomMemberCache();

    public static ChatRoomMemberCache getInstance() {
        return INSTANCE;
    }

    /** One page of a room's members of the given kind, older than time (0 = from the newest). */
    public void fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit,
                                 final SimpleCallback<List<ChatRoomMember>> callback) {
        // Nothing is returned here; the page of members arrives later through the callback.
        NIMClient.getService(ChatRoomService.class).fetchRoomMembers(roomId, type, time, limit)
                .setCallback(new RequestCallbackWrapper<List<ChatRoomMember>>() {
                    @Override
                    public void onResult(int code, List<ChatRoomMember> members, Throwable exception) {
                        if (callback != null) {
                            // Only code 200 counts as success. Any other code passes success
                            // false, a null list and the raw code, so callers need not inspect the
                            // list on failure. A null callback simply drops the result.
                            callback.onResult(code == 200, code == 200 ? members : null, code);
                        }
                    }
                });
    }
}
