package com.app.pipixiong.message.uikit.impl.provider;

/**
 * The kit's chat-room provider: room members are read through ChatRoomMemberCache, so it adds
 * nothing of its own.
 */
public class DefaultChatRoomProvider {
}
