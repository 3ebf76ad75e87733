/*
 * The voice room's entry point: static hooks set once for the whole app, a shared instance
 * obtained from the implementation, and the abstract operations a screen calls in order. The usual
 * order is init with the app key and room callback, then initRoom with the room and local user,
 * then enterRoom. Message, seat and audio calls follow, and leaveRoom ends the visit.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model;

import android.content.Context;

import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.impl.NERtcVoiceRoomImpl;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.Map;

/**
 * A voice room: the IM chat room (messages, members, seats in its queue) joined with the NERtc
 * audio channel of the same id. One room at a time, shared by the whole app.
 */
public abstract class NERtcVoiceRoom {

    /**
     * Static, so one mapper and one text builder hold for every room the app opens.
     */
    protected static NERtcVoiceRoomDef.AccountMapper accountMapper;
    protected static VoiceRoomMessage.MessageTextBuilder messageTextBuilder;

    public static void setAccountMapper(NERtcVoiceRoomDef.AccountMapper mapper) {
        accountMapper = mapper;
    }

    public static void setMessageTextBuilder(VoiceRoomMessage.MessageTextBuilder builder) {
        messageTextBuilder = builder;
    }

    /**
     * Hands back whatever instance the implementation shares; the context is passed through
     * unchanged.
     */
    public static NERtcVoiceRoom sharedInstance(Context context) {
        return NERtcVoiceRoomImpl.sharedInstance(context);
    }

    public abstract void init(String appKey, NERtcVoiceRoomDef.RoomCallback callback);

    /**
     * Supplies the room and the local user that the later calls work on.
     */
    public abstract void initRoom(VoiceRoomInfo roomInfo, VoiceRoomUser user);

    /**
     * Enters the chat room, then the audio channel; the anchor speaks from the start.
     */
    public abstract void enterRoom(boolean isAnchor, Map<String, Object> extension);

    public abstract void leaveRoom();

    /**
     * Silences (or restores) everything the room plays; returns the new state.
     */
    public abstract boolean muteRoomAudio(boolean mute);

    public abstract boolean isRoomAudioMute();

    public abstract void sendTextMessage(String text);

    public abstract void sendCustomMessage(MsgAttachment attachment);

    public abstract Audience getAudience();

    /**
     * The anchor's operations, or null when the local user entered as audience.
     */
    public abstract Anchor getAnchor();

    /**
     * Earback plays the local voice back to the user's own headset.
     */
    public abstract void enableEarback(boolean enable);

    /**
     * Volume of the local microphone capture.
     */
    public abstract void setAudioCaptureVolume(int volume);

    /**
     * Volume at which remote voices are played back.
     */
    public abstract void setPlaybackSignalVolume(int volume);

    public abstract void startLocalAudio();

    public abstract void stopLocalAudio();
}
