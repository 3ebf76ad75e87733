/*
 * A room user's profile held in public mutable fields. It is built from plain values or from an IM
 * chat room member. Identity rests on the account alone, so users can be compared across seats and
 * kept in sets.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model;

import android.text.TextUtils;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.Map;

/**
 * A room user: the IM account with nick and avatar, the avatar frame animation and the charm value
 * shown on a seat. Two users are equal when their accounts are.
 */
public class VoiceRoomUser {

    public String account;
    /**
     * Token for the audio channel; only the local user has one.
     */
    public String token;
    public String nick;
    public String avatar;
    /**
     * Address of the avatar frame animation, read from the member extension or from a stored seat.
     */
    public String headImageSvgaUrl;
    /**
     * Charm value shown on the seat; 0 when unset.
     */
    public int glourValue;

    public VoiceRoomUser(String account, String nick, String avatar) {
        this(account, null, nick, avatar);
    }

    public VoiceRoomUser(String account, String token, String nick, String avatar) {
        this.account = account;
        this.token = token;
        this.nick = nick;
        this.avatar = avatar;
    }

    /**
     * Takes the avatar frame from the member's enter extension ("headFrameSvga").
     */
    public VoiceRoomUser(ChatRoomMember member) {
        this(member.getAccount(), member.getNick(), member.getAvatar());
        Map<String, Object> extension = member.getExtension();
        // A missing extension, or a value that is not a string, leaves the frame null.
        Object frame = extension != null ? extension.get("headFrameSvga") : null;
        headImageSvgaUrl = frame instanceof String ? (String) frame : null;
    }

    public String getAccount() {
        return account;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public boolean equals(Object o) {
        // Nick, avatar and token are ignored, and two users with null accounts are equal.
        return o instanceof VoiceRoomUser && TextUtils.equals(account, ((VoiceRoomUser) o).account);
    }

    @Override
    public int hashCode() {
        // Hashes only the account, to match equals.
        return account != null ? account.hashCode() : 0;
    }
}
