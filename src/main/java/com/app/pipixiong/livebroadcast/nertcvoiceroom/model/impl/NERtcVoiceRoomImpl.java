/*
 * Ties one voice room to two services: the chat room carries membership, chat, custom messages and
 * the seat queue, and the NERtc channel carries audio. initRoom must run before enterRoom.
 * enterRoom enters the chat room and, only on success, starts listening, joins the channel and
 * loads history; the enter result reaches the room callback from onJoinChannel. Incoming
 * notifications update the shared seats list and roomInfo, and RoomAudience reads and writes the
 * same list and queue. leaveRoom unhooks the observers, leaves the channel and exits the chat
 * room, and it nulls roomQuery so late answers for that room are dropped.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.livebroadcast.eventbus.ChatRoomManagerChangeEvent;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.broadcast.NERtcBroadcastRoomImpl;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.Anchor;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.Audience;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.NERtcVoiceRoom;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.NERtcVoiceRoomDef;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.RoomSeatEnum;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomInfo;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomMessage;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomSeat;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomUser;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.CustomAttachParser;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.CustomAttachment;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.InviteSeatAttachment;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.NobilityEventAttachment;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.RoomEventAttachment;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.SendGiftMsgAttachment;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.util.SuccessCallback;
import com.app.pipixiong.tools.EventManager;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.model.UserInfoBean;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.NERtcParameters;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTempMuteAddAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTempMuteRemoveAttachment;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.ChatRoomQueueChangeType;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.util.Entry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The voice room over the IM chat room and the NERtc channel. Seats are kept in the chat room
 * queue, one entry per seat; queue notifications keep the local copy and the screen current.
 * Gifts, nobility entrances and seat invitations arrive as custom messages and go to their own
 * callbacks.
 */
public class NERtcVoiceRoomImpl extends NERtcVoiceRoom {

    /**
     * Chat lines kept from the history on entering.
     */
    private static final int HISTORY_SHOWN = 30;

    /**
     * The single instance is created lazily under the class lock by sharedInstance. It keeps only
     * the application context.
     */
    private static NERtcVoiceRoomImpl instance;

    private final Context context;
    private final ChatRoomService chatRoomService;
    private final RoomAudience audience = new RoomAudience();
    /**
     * Local copy of the seat queue, indexed by seat number. Only fetchSeats fills it; queue
     * notifications then patch it slot by slot, so it stays empty until seats are first fetched.
     */
    private final List<VoiceRoomSeat> seats = new ArrayList<>();
    private NERtcVoiceRoomDef.RoomCallback roomCallback;
    private VoiceRoomInfo roomInfo;
    private VoiceRoomUser user;
    /**
     * Member look-ups for the current room. It is null before initRoom and after leaveRoom, and
     * that null is what marks the room as left for enterRoom's late success and for fetchMember.
     */
    private RoomQuery roomQuery;
    /**
     * Whether the local user entered as anchor. It decides what getAnchor returns, whether local
     * audio is on at join, and whether onSelfAudio touches the microphone.
     */
    private boolean anchor;
    /**
     * The playout mute the user chose, kept so onJoinChannel can apply it again once the channel
     * is joined.
     */
    private boolean roomAudioMuted;
    /**
     * Set when the room ended for us (dismissed or kicked out), so leaving also closes the screen.
     */
    private boolean dismissed;

    public static synchronized NERtcVoiceRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new NERtcVoiceRoomImpl(context.getApplicationContext());
        }
        return instance;
    }

    private NERtcVoiceRoomImpl(Context context) {
        this.context = context;
        // Registers the custom attachment parser once with the message service, so incoming custom
        // messages arrive as the attachment classes this room dispatches on.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        chatRoomService = NIMClient.getService(ChatRoomService.class);
    }

    @Override
    public void init(String appKey, NERtcVoiceRoomDef.RoomCallback callback) {
        // The callback is stored before engine init, so it is kept even when init throws; that
        // exception is only printed.
        roomCallback = callback;
        try {
            // rtcCallback is an instance field initializer, which Java runs before the constructor
            // body, so it is already set when passed here.
            NERtcEx.getInstance().init(context, appKey, rtcCallback, new NERtcOption());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initRoom(VoiceRoomInfo roomInfo, VoiceRoomUser user) {
        this.roomInfo = roomInfo;
        this.user = user;
        // Each room gets a fresh RoomQuery, and its presence also means the room has not been
        // left.
        roomQuery = new RoomQuery(roomInfo.getRoomId(), chatRoomService);
    }

    @Override
    public void enterRoom(boolean isAnchor, Map<String, Object> extension) {
        // Per-entry state is reset before the request, so a kick-out or mute from an earlier room
        // does not carry over.
        anchor = isAnchor;
        dismissed = false;
        roomAudioMuted = false;
        // The room is captured so onSuccess can tell whether it still answers for the current
        // room.
        final VoiceRoomInfo info = roomInfo;
        EnterChatRoomData data = new EnterChatRoomData(info.getRoomId());
        data.setNick(user.nick);
        data.setAvatar(user.avatar);
        if (extension != null) {
            data.setExtension(extension);
        }
        chatRoomService.enterChatRoomEx(data, 1).setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData result) {
                // Drops a late success when initRoom switched rooms or leaveRoom ran in the
                // meantime; no enter result is reported in that case.
                if (info != roomInfo || roomQuery == null) {
                    return;
                }
                // Order matters here. Observers go on first. The audience gets the enter data
                // before roomInfoChanged reports the room, and the channel is joined after that,
                // so joinChannel sees the audience's seat.
                listen(true);
                audience.enterRoom(info, user, result);
                roomInfoChanged(result.getRoomInfo());
                joinChannel();
                loadHistory();
            }

            @Override
            public void onFailed(int code) {
                // Only failures are reported from the chat room step; success is reported from
                // onJoinChannel.
                if (roomCallback != null) {
                    roomCallback.onEnterRoom(false, code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                // An exception is reported as code -1.
                if (roomCallback != null) {
                    roomCallback.onEnterRoom(false, -1);
                }
            }
        });
    }

    /**
     * Leaves the channel at once and the chat room once the local user's seat is freed. A second
     * call for the same room does nothing.
     */
    @Override
    public void leaveRoom() {
        final VoiceRoomInfo info = roomInfo;
        if (info == null || roomQuery == null) {
            return;
        }
        // Clearing roomQuery first makes a repeat call return at the check above and stops member
        // look-ups for the room being left.
        roomQuery = null;
        listen(false);
        NERtcEx.getInstance().leaveChannel();
        final NERtcVoiceRoomDef.RoomCallback callback = roomCallback;
        // Read now, because exit may run later; a kick-out arriving after this call does not
        // change whether the screen closes.
        final boolean closeScreen = dismissed;
        Runnable exit = new Runnable() {
            @Override
            public void run() {
                chatRoomService.exitChatRoom(info.getRoomId());
                if (closeScreen && callback != null) {
                    callback.onLeaveRoom();
                }
            }
        };
        // audience.leaveRoom returns whether it took over exit; when it returns false, the chat
        // room is exited here at once.
        if (!audience.leaveRoom(exit)) {
            exit.run();
        }
    }

    @Override
    public boolean muteRoomAudio(boolean mute) {
        // The returned value is the requested state, not read back from the engine.
        roomAudioMuted = mute;
        NERtcEx.getInstance().setPlayoutDeviceMute(mute);
        return mute;
    }

    @Override
    public boolean isRoomAudioMute() {
        return roomAudioMuted;
    }

    /**
     * Sends the text with the sender's title, age and sex and shows it at once, since the chat
     * room does not echo one's own messages.
     */
    @Override
    public void sendTextMessage(String text) {
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomInfo.getRoomId(), text);
        Map<String, Object> extension = new HashMap<>();
        UserInfoBean userInfo = PPUserInfoManager.getsUserInfo();
        if (userInfo != null) {
            extension.put("titleOfNobility", userInfo.getTitleOfNobility());
            extension.put("age", userInfo.getAge());
            extension.put("sex", userInfo.getSex());
        }
        message.setRemoteExtension(extension);
        chatRoomService.sendMessage(message, false);
        if (roomCallback != null) {
            // The local echo carries the same extension map that was sent.
            roomCallback.onVoiceRoomMessage(VoiceRoomMessage.createTextMessage(user.account, user.nick, user.avatar, text, extension));
        }
    }

    @Override
    public void sendCustomMessage(MsgAttachment attachment) {
        chatRoomService.sendMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(roomInfo.getRoomId(), attachment), false);
    }

    @Override
    public Audience getAudience() {
        return audience;
    }

    @Override
    public Anchor getAnchor() {
        // The anchor view is the same RoomAudience object, handed out only to the anchor; everyone
        // else gets null.
        return anchor ? audience : null;
    }

    @Override
    public void enableEarback(boolean enable) {
        NERtcEx.getInstance().enableEarback(enable, 100);
    }

    @Override
    public void setAudioCaptureVolume(int volume) {
        NERtcEx.getInstance().adjustRecordingSignalVolume(volume);
    }

    @Override
    public void setPlaybackSignalVolume(int volume) {
        NERtcEx.getInstance().adjustPlaybackSignalVolume(volume);
    }

    @Override
    public void startLocalAudio() {
        NERtcEx.getInstance().enableLocalAudio(true);
    }

    @Override
    public void stopLocalAudio() {
        NERtcEx.getInstance().enableLocalAudio(false);
    }

    /**
     * Joins the audio channel named by the room id; the result comes in onJoinChannel. Audience
     * members listen only, until they take a seat.
     */
    private void joinChannel() {
        NERtcEx engine = NERtcEx.getInstance();
        NERtcParameters parameters = new NERtcParameters();
        // Remote audio is subscribed automatically, so every speaker is heard without per-user
        // subscription.
        parameters.setBoolean(NERtcParameters.KEY_AUTO_SUBSCRIBE_AUDIO, true);
        engine.setParameters(parameters);
        // An audience member starts with the microphone on only if the current seat allows
        // speaking, for example when rejoining while seated. Later changes go through onSelfAudio.
        engine.enableLocalAudio(anchor || AudienceImpl.canSpeak(audience.getSeat()));
        engine.enableAudioVolumeIndication(true, 500);
        // The channel name is the room id, and the uid comes from accountToVoiceUid, which gives
        // -1 when no account mapper is set.
        int code = engine.joinChannel(user.token, roomInfo.getRoomId(), accountToVoiceUid(user.account));
        // A nonzero immediate return code is reported as an enter failure with that code.
        if (code != 0 && roomCallback != null) {
            roomCallback.onEnterRoom(false, code);
        }
    }

    private final NERtcCallbackExImpl rtcCallback = new NERtcCallbackExImpl() {
        @Override
        public void onJoinChannel(int result, long channelId, long elapsed) {
            // Speakerphone and the stored mute are applied only after a successful join; the
            // result goes to onEnterRoom either way.
            if (result == 0) {
                NERtcEx.getInstance().setSpeakerphoneOn(true);
                NERtcEx.getInstance().setPlayoutDeviceMute(roomAudioMuted);
            }
            if (roomCallback != null) {
                roomCallback.onEnterRoom(result == 0, result);
            }
        }

        @Override
        public void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] volumes, int totalVolume) {
            if (roomCallback == null || roomInfo == null || volumes == null) {
                return;
            }
            // Worked example: if the anchor maps to 1001, a volume for uid 1001 goes to
            // onAnchorVolume. A uid 2002 that matches an occupied seat goes to onSeatVolume for
            // that seat. A uid that matches no occupied seat is dropped. The anchor is checked
            // first, so it is never reported as a seat.
            long anchorUid = accountToVoiceUid(roomInfo.getCreatorAccount());
            for (NERtcAudioVolumeInfo volume : volumes) {
                if (volume.uid == anchorUid) {
                    roomCallback.onAnchorVolume(volume.volume);
                    continue;
                }
                for (VoiceRoomSeat seat : seats) {
                    if (seat.isOn() && accountToVoiceUid(seat.getAccount()) == volume.uid) {
                        roomCallback.onSeatVolume(seat, volume.volume);
                    }
                }
            }
        }

        @Override
        public void onLocalAudioVolumeIndication(int volume) {
            if (roomCallback != null) {
                roomCallback.onLocalVolume(volume);
            }
        }
    };

    private void listen(boolean register) {
        ChatRoomServiceObserver observer = NIMClient.getService(ChatRoomServiceObserver.class);
        // Both register and unregister pass the same observer objects, so a false call removes
        // exactly what a true call added.
        observer.observeReceiveMessage(messageObserver, register);
        observer.observeKickOutEvent(kickOutObserver, register);
    }

    /**
     * Copies the chat room's info into the room and reports it with the anchor.
     */
    private void roomInfoChanged(ChatRoomInfo info) {
        if (info == null || roomCallback == null) {
            return;
        }
        // roomInfo is overwritten from the chat room. An extension value is used only when it has
        // the expected type; otherwise the previous thumbnail or micStatus stays.
        roomInfo.setCreatorAccount(info.getCreator());
        roomInfo.setName(info.getName());
        Map<String, Object> extension = info.getExtension();
        roomInfo.setExtension(extension);
        if (extension != null && extension.get("thumbnail") instanceof String) {
            roomInfo.setThumbnail((String) extension.get("thumbnail"));
        }
        if (extension != null && extension.get("micStatus") instanceof Integer) {
            roomInfo.setMicStatus((Integer) extension.get("micStatus"));
        }
        roomInfo.setAnnouncement(StringUtil.getString(info.getAnnouncement()));
        audience.updateRoomInfo(info);
        // This runs on every refresh, not only on entry. onEnterRoomSuccess fires again after each
        // ChatRoomInfoUpdated and each time the creator comes in or goes out.
        roomCallback.onOnlineUserCount(info.getOnlineUserCount());
        roomCallback.onEnterRoomSuccess(roomInfo);
        Boolean anchorMute = NERtcBroadcastRoomImpl.isAnchorMute(info);
        // A null result means the info holds no anchor mute state, and nothing is reported.
        if (anchorMute != null) {
            roomCallback.onAnchorMute(anchorMute);
        }
        // The anchor profile is fetched separately. Nothing is reported if the creator is not in
        // the room or the look-up fails.
        fetchMember(info.getCreator(), new SuccessCallback<ChatRoomMember>() {
            @Override
            public void onSuccess(ChatRoomMember member) {
                if (member != null && roomCallback != null) {
                    roomCallback.onAnchorInfo(new VoiceRoomUser(member));
                }
            }
        });
    }

    private void refreshRoomInfo() {
        // Failures are ignored through SuccessCallback, leaving the previous info in place.
        chatRoomService.fetchRoomInfo(roomInfo.getRoomId()).setCallback(new SuccessCallback<ChatRoomInfo>() {
            @Override
            public void onSuccess(ChatRoomInfo info) {
                roomInfoChanged(info);
            }
        });
    }

    private void fetchMember(String account, SuccessCallback<ChatRoomMember> callback) {
        // After leaveRoom, or for an empty account, no look-up happens and the callback never
        // runs.
        if (roomQuery != null && !TextUtils.isEmpty(account)) {
            roomQuery.fetchMember(account, callback);
        }
    }

    /**
     * Shows the last chat lines of the room, oldest first; room events are left out.
     */
    private void loadHistory() {
        // Asks for up to 100 messages older than now.
        chatRoomService.pullMessageHistoryEx(roomInfo.getRoomId(), System.currentTimeMillis(), 100, QueryDirectionEnum.QUERY_OLD)
                .setCallback(new SuccessCallback<List<ChatRoomMessage>>() {
                    @Override
                    public void onSuccess(List<ChatRoomMessage> list) {
                        if (list == null || list.isEmpty() || roomCallback == null) {
                            return;
                        }
                        // Reversed so the list runs oldest first.
                        Collections.reverse(list);
                        List<VoiceRoomMessage> messages = new ArrayList<>();
                        for (ChatRoomMessage message : list) {
                            if (message.getMsgType() == MsgTypeEnum.text
                                    || (message.getAttachment() instanceof CustomAttachment && !(message.getAttachment() instanceof RoomEventAttachment))) {
                                messages.add(toVoiceRoomMessage(message));
                            }
                        }
                        // Worked example: if 45 lines survive the filter, from = 45 - 30 = 15, and
                        // entries 15 to 44 (the newest 30) are shown; with 20 lines, from is 0 and
                        // all 20 are shown.
                        int from = Math.max(0, messages.size() - HISTORY_SHOWN);
                        roomCallback.loadHistoryMessageSuccess(new ArrayList<>(messages.subList(from, messages.size())));
                    }
                });
    }

    /**
     * A chat line with the sender's extensions merged, the sender's own winning.
     */
    private static VoiceRoomMessage toVoiceRoomMessage(ChatRoomMessage message) {
        MsgAttachment attachment = message.getAttachment();
        // Event messages become event lines. Their text is the attachment's behavior for a
        // RoomEventAttachment, and the message content otherwise.
        if (NERtcBroadcastRoomImpl.isEventMessage(message)) {
            return VoiceRoomMessage.createEventMessage(attachment instanceof RoomEventAttachment
                    ? ((RoomEventAttachment) attachment).getBehavior() : message.getContent());
        }
        Map<String, Object> extension = new HashMap<>();
        if (message.getRemoteExtension() != null) {
            // Remote extension goes in first and sender extension second, so on a shared key the
            // sender's value wins. For example, remote age 20 and sender age 21 give 21.
            extension.putAll(message.getRemoteExtension());
        }
        Map<String, Object> sender = message.getChatRoomMessageExtension().getSenderExtension();
        if (sender != null) {
            extension.putAll(sender);
        }
        String nick = message.getChatRoomMessageExtension().getSenderNick();
        String avatar = message.getChatRoomMessageExtension().getSenderAvatar();
        if (attachment instanceof CustomAttachment) {
            // A custom attachment is passed whole, together with the sender's nick, avatar and
            // merged extension.
            return new VoiceRoomMessage(3, message.getFromAccount(), nick, avatar, extension, (CustomAttachment) attachment);
        }
        return VoiceRoomMessage.createTextMessage(message.getFromAccount(), nick, avatar, message.getContent(), extension);
    }

    private final Observer<List<ChatRoomMessage>> messageObserver = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> list) {
            if (list == null || roomInfo == null || roomCallback == null) {
                return;
            }
            for (ChatRoomMessage message : list) {
                // The observer is registered with the chat room service as a whole, so messages
                // from other sessions or rooms are skipped here.
                if (message.getSessionType() != SessionTypeEnum.ChatRoom || !roomInfo.getRoomId().equals(message.getSessionId())) {
                    continue;
                }
                MsgAttachment attachment = message.getAttachment();
                // Notifications, gifts, nobility entrances and seat invites are checked before the
                // generic custom branch, so they reach their own callbacks and are not shown as
                // chat lines; messages of any other kind are dropped.
                if (attachment instanceof ChatRoomNotificationAttachment) {
                    onNotification((ChatRoomNotificationAttachment) attachment);
                } else if (attachment instanceof SendGiftMsgAttachment) {
                    roomCallback.sendGiftSuccess(message);
                } else if (attachment instanceof NobilityEventAttachment) {
                    roomCallback.nobilityEnterRoom(message);
                } else if (attachment instanceof InviteSeatAttachment) {
                    roomCallback.inviteSeat(message);
                } else if (message.getMsgType() == MsgTypeEnum.text || attachment instanceof CustomAttachment) {
                    roomCallback.onVoiceRoomMessage(toVoiceRoomMessage(message));
                }
            }
        }
    };

    private final Observer<ChatRoomKickOutEvent> kickOutObserver = new Observer<ChatRoomKickOutEvent>() {
        @Override
        public void onEvent(ChatRoomKickOutEvent event) {
            // Only a kick-out for the current room counts.
            if (roomInfo == null || !roomInfo.getRoomId().equals(event.getRoomId())) {
                return;
            }
            // dismissed is set before onRoomDismiss, so a leaveRoom called from that callback
            // already closes the screen.
            dismissed = true;
            if (roomCallback != null) {
                roomCallback.onRoomDismiss();
            }
        }
    };

    private void onNotification(ChatRoomNotificationAttachment attachment) {
        // Null targets are treated as none, so the loops and contains checks below work.
        List<String> targets = attachment.getTargets() != null ? attachment.getTargets() : Collections.<String>emptyList();
        switch (attachment.getType()) {
            case ChatRoomQueueChange:
                onQueueChange((ChatRoomQueueChangeAttachment) attachment);
                break;
            case ChatRoomMemberIn:
                // The local user's own entry is skipped. The creator coming in also refreshes room
                // info, and every other member, the creator included, gets an entry line.
                for (String account : targets) {
                    if (account.equals(user.account)) {
                        continue;
                    }
                    if (account.equals(roomInfo.getCreatorAccount())) {
                        refreshRoomInfo();
                    }
                    announceEnter(account);
                }
                break;
            case ChatRoomMemberExit:
                if (targets.contains(roomInfo.getCreatorAccount())) {
                    refreshRoomInfo();
                }
                break;
            case ChatRoomRoomMuted:
                // A room-wide mute always mutes the local text input. Un-muting does not clear it
                // outright; it re-reads the local member and hands that record to the audience.
                audience.muteText(true);
                break;
            case ChatRoomRoomDeMuted:
                fetchMember(user.account, new SuccessCallback<ChatRoomMember>() {
                    @Override
                    public void onSuccess(ChatRoomMember member) {
                        if (member != null) {
                            audience.updateMemberInfo(member);
                        }
                    }
                });
                break;
            case ChatRoomMemberTempMuteAdd:
                // Temporary mutes touch the local user only when the user is listed in the
                // targets.
                if (((ChatRoomTempMuteAddAttachment) attachment).getTargets().contains(user.account)) {
                    audience.muteText(true);
                }
                break;
            case ChatRoomMemberTempMuteRemove:
                if (((ChatRoomTempMuteRemoveAttachment) attachment).getTargets().contains(user.account)) {
                    audience.muteText(false);
                }
                break;
            case ChatRoomInfoUpdated:
                refreshRoomInfo();
                break;
            case ChatRoomManagerAdd:
            case ChatRoomManagerRemove:
                // Manager changes are posted app-wide, with true for add and false for remove.
                EventManager.post(new ChatRoomManagerChangeEvent(targets,
                        attachment.getType() == NotificationType.ChatRoomManagerAdd));
                break;
            default:
                break;
        }
    }

    /**
     * The room event for a member who came in, in the words of the message text builder.
     */
    private void announceEnter(String account) {
        fetchMember(account, new SuccessCallback<ChatRoomMember>() {
            @Override
            public void onSuccess(ChatRoomMember member) {
                if (member == null || roomCallback == null) {
                    return;
                }
                String text = textBuilder().roomEvent(member.getNick(), true);
                // An empty text from the builder suppresses the entry line.
                if (!TextUtils.isEmpty(text)) {
                    roomCallback.onVoiceRoomMessage(VoiceRoomMessage.createEventMessage(text));
                }
            }
        });
    }

    private void onQueueChange(ChatRoomQueueChangeAttachment change) {
        // DROP clears every seat. OFFER with a valid seat key and content replaces one seat. Other
        // change types are ignored.
        if (change.getChatRoomQueueChangeType() == ChatRoomQueueChangeType.DROP) {
            audience.clearSeats();
        } else if (change.getChatRoomQueueChangeType() == ChatRoomQueueChangeType.OFFER
                && VoiceRoomSeat.isValidKey(change.getKey()) && !TextUtils.isEmpty(change.getContent())) {
            VoiceRoomSeat seat = VoiceRoomSeat.fromJson(change.getContent());
            if (seat != null) {
                // The seat is stored before the callbacks, so volume matching and seatAt already
                // see the new state.
                storeSeat(seat);
                if (roomCallback != null) {
                    roomCallback.updateSeat(seat);
                }
                audience.seatChange(seat);
            }
        }
    }

    private void storeSeat(VoiceRoomSeat seat) {
        // Only existing slots are replaced. A seat out of range, or any seat before the first
        // fetch, is not stored, though onQueueChange still reports it.
        if (seat.getIndex() >= 0 && seat.getIndex() < seats.size()) {
            seats.set(seat.getIndex(), seat);
        }
    }

    private static VoiceRoomMessage.MessageTextBuilder textBuilder() {
        // A messageTextBuilder set on the base class wins; otherwise the default builder is used.
        return messageTextBuilder != null ? messageTextBuilder : VoiceRoomMessage.getDefaultMessageTextBuilder();
    }

    private static long accountToVoiceUid(String account) {
        return accountMapper != null ? accountMapper.accountToVoiceUid(account) : -1;
    }

    /**
     * The local user's seats over this room's queue. For the anchor it is also the Anchor.
     */
    private class RoomAudience extends AudienceImpl implements Anchor {

        /**
         * Returns null for an out-of-range index, which includes every index before the first
         * fetchSeats.
         */
        @Override
        protected VoiceRoomSeat seatAt(int index) {
            return index >= 0 && index < seats.size() ? seats.get(index) : null;
        }

        @Override
        protected void writeSeat(VoiceRoomSeat seat, RequestCallback<Void> callback) {
            // Writes the seat as JSON under its queue key. The local seats list is not changed
            // here; it follows the queue notification handled in onQueueChange.
            chatRoomService.updateQueue(roomInfo.getRoomId(), seat.getKey(), seat.toJsonString()).setCallback(callback);
        }

        @Override
        protected void sendSeatEvent(VoiceRoomSeat seat, boolean enter) {
            // The event is sent as a RoomEventAttachment and shown locally. Such events are left
            // out when history is loaded.
            String text = textBuilder().seatEvent(seat, enter);
            if (TextUtils.isEmpty(text)) {
                return;
            }
            chatRoomService.sendMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(roomInfo.getRoomId(),
                    new RoomEventAttachment(text)), false);
            if (roomCallback != null) {
                roomCallback.onVoiceRoomMessage(VoiceRoomMessage.createEventMessage(text));
            }
        }

        /**
         * The room's seats as the queue holds them; seats missing from the queue are free.
         */
        @Override
        protected void fetchSeats(RequestCallback<List<VoiceRoomSeat>> callback) {
            // Worked example: with a count of 8 and queue entries for seats 2 and 5, the result
            // holds 8 seats, with 2 and 5 taken from the queue and the rest new free seats. An
            // entry whose index is 9, or whose key is invalid, is dropped.
            final int count = RoomSeatEnum.seatCount(roomInfo.getMicStatus());
            chatRoomService.fetchQueue(roomInfo.getRoomId()).setCallback(new SuccessCallback<List<Entry<String, String>>>() {
                @Override
                public void onSuccess(List<Entry<String, String>> entries) {
                    List<VoiceRoomSeat> result = new ArrayList<>();
                    for (int i = 0; i < count; i++) {
                        result.add(new VoiceRoomSeat(i));
                    }
                    if (entries != null) {
                        for (Entry<String, String> entry : entries) {
                            VoiceRoomSeat seat = VoiceRoomSeat.isValidKey(entry.key) ? VoiceRoomSeat.fromJson(entry.value) : null;
                            if (seat != null && seat.getIndex() >= 0 && seat.getIndex() < count) {
                                result.set(seat.getIndex(), seat);
                            }
                        }
                    }
                    // The local list is replaced as a whole before the caller is answered, so
                    // seatAt matches what the caller receives.
                    seats.clear();
                    seats.addAll(result);
                    callback.onSuccess(result);
                }

                @Override
                public void onFailed(int code) {
                    // Failure codes are passed on to the caller unchanged.
                    callback.onFailed(code);
                }
            });
        }

        @Override
        protected void showSeats(List<VoiceRoomSeat> list, boolean flag) {
            if (roomCallback != null) {
                // The flag is passed through unchanged.
                roomCallback.updateSeats(flag, list);
            }
        }

        @Override
        protected void onSelfAudio(boolean speak) {
            // The anchor's microphone stays as joinChannel set it.
            if (!anchor) {
                NERtcEx.getInstance().enableLocalAudio(speak);
            }
        }
    }
}
