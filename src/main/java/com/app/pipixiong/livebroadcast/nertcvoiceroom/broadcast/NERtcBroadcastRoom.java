/*
 * Public face of the broadcast hall. Static configuration and the shared instance both forward to
 * NERtcBroadcastRoomImpl. The abstract methods make up the room's whole API, from set-up and
 * entering through messages to its Audience, Anchor and AudioPlay parts.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.broadcast;

import android.content.Context;

import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.Anchor;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.Audience;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.AudioPlay;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.NERtcVoiceRoomDef;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomInfo;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomMessage;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomUser;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.Map;

/**
 * The broadcast hall: a chat room without audio, shared by the whole app.
 */
public abstract class NERtcBroadcastRoom {

    /**
     * Static, so the mapper is set on NERtcBroadcastRoomImpl as a class, not on one room.
     */
    public static void setAccountMapper(NERtcVoiceRoomDef.AccountMapper accountMapper) {
        NERtcBroadcastRoomImpl.setAccountMapper(accountMapper);
    }

    /**
     * Also class-wide: the builder is handed to NERtcBroadcastRoomImpl.
     */
    public static void setMessageTextBuilder(VoiceRoomMessage.MessageTextBuilder messageTextBuilder) {
        NERtcBroadcastRoomImpl.setMessageTextBuilder(messageTextBuilder);
    }

    public static NERtcBroadcastRoom sharedInstance(Context context) {
        // Returns whatever NERtcBroadcastRoomImpl.sharedInstance gives; no instance is created
        // here.
        return NERtcBroadcastRoomImpl.sharedInstance(context);
    }

    public abstract void init(String appKey, NERtcVoiceRoomDef.RoomCallback roomCallback);

    public abstract void initRoom(VoiceRoomInfo roomInfo, VoiceRoomUser user);

    public abstract void enterRoom(Map<String, Object> extension);

    public abstract void leaveRoom();

    public abstract boolean muteLocalAudio(boolean mute);

    public abstract boolean muteRoomAudio(boolean mute);

    public abstract boolean isRoomAudioMute();

    public abstract void sendTextMessage(String message);

    public abstract void sendCustomMessage(MsgAttachment attachment);

    public abstract Audience getAudience();

    public abstract AudioPlay getAudioPlay();

    public abstract Anchor getAnchor();

    public abstract void enableEarback(boolean enable);

    public abstract void setSpeaker(boolean speaker);

    public abstract void stopLocalAudio();

    public abstract void startLocalAudio();

    public abstract void setAudioCaptureVolume(int volume);

    public abstract void setPlaybackSignalVolume(int volume);

    public abstract boolean isLocalAudioMute();

    public abstract void setAudioQuality(int audioQuality);
}
