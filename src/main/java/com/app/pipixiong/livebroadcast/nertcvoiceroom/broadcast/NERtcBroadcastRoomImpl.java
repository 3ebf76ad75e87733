/*
 * Runs the audience side of a broadcast voice room on a NIM chat room, kept as one shared instance
 * from sharedInstance. init stores the RoomCallback, initRoom stores the room info, user and a
 * RoomQuery, and enterRoom, which needs both, joins the chat room. After a successful join it
 * sizes the seat list from micStatus and hands the result to the audience object. It then
 * registers message, kick-out and status observers and loads recent history. Incoming
 * notifications, text and air-ticket messages update the seat cache, the audience object and the
 * callback. leaveRoom unregisters the observers and exits the chat room.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.broadcast;

import android.content.Context;
import android.text.TextUtils;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.livebroadcast.eventbus.ChatRoomManagerChangeEvent;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.Anchor;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.Audience;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.AudioPlay;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.NERtcVoiceRoomDef;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.RoomSeatEnum;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomInfo;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomMessage;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomSeat;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomUser;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.AirTicketAttachment;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.CustomAttachParser;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.CustomAttachment;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.RoomEventAttachment;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.impl.RoomQuery;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.util.SuccessCallback;
import com.app.pipixiong.tools.EventManager;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.user.model.UserInfoBean;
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
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTempMuteAddAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTempMuteRemoveAttachment;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.ChatRoomQueueChangeType;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.util.Entry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NERtcBroadcastRoomImpl extends NERtcBroadcastRoomInner {

    /**
     * Created lazily by sharedInstance and never reset, so every caller shares the same room
     * state.
     */
    private static NERtcBroadcastRoomImpl sInstance;
    /**
     * Seat count derived from the room's micStatus on each successful enter. It is static, and
     * createSeats uses it as the list size, so it must be set before fetchSeats runs.
     */
    private static int seatNum;
    /**
     * Cached seats indexed by seat index. It stays empty until fetchSeats succeeds with a non-null
     * callback.
     */
    private final List<VoiceRoomSeat> seats = new ArrayList<>();
    /**
     * Always the application context, because sharedInstance passes getApplicationContext(), so
     * the long-lived singleton does not hold on to an activity.
     */
    private final Context context;
    /**
     * Built in the constructor with a back-reference to this room. Enter, leave, seat, mute and
     * member updates are forwarded to it.
     */
    private NERtcBroadcastAudienceImpl audience;
    /**
     * May be null; every use below checks it first.
     */
    private NERtcVoiceRoomDef.RoomCallback roomCallback;
    // 观众是否开启了静音
    private boolean muteRoomAudio;
    /**
     * Built by initRoom for the current room id. It stays null until then, so initAnchorInfo and
     * the de-mute path need initRoom to have run.
     */
    private RoomQuery roomQuery;
    /**
     * Set by initRoom and cleared by restoreInstanceInfo. Its account is matched against mute
     * targets, and its nick and avatar are used for entering and for local message echoes.
     */
    private VoiceRoomUser user;
    /**
     * Set by initRoom and overwritten field by field by enterRoom and updateRoomInfo. The
     * observers treat null as "no room" and drop events.
     */
    private VoiceRoomInfo voiceRoomInfo;
    private ChatRoomService chatRoomService;

    /**
     * Optional static mapper from account to voice uid. While it is unset, accountToVoiceUid
     * returns -1 and getVolume returns 0.
     */
    private static NERtcVoiceRoomDef.AccountMapper accountMapper;
    public static void setAccountMapper(NERtcVoiceRoomDef.AccountMapper accountMapper) {
        NERtcBroadcastRoomImpl.accountMapper = accountMapper;
    }

    /**
     * Optional override for seat-event text. The getter falls back to VoiceRoomMessage's default
     * builder while it is null.
     */
    private static VoiceRoomMessage.MessageTextBuilder messageTextBuilder;

    public static VoiceRoomMessage.MessageTextBuilder getMessageTextBuilder() {
        return messageTextBuilder != null ? messageTextBuilder : VoiceRoomMessage.getDefaultMessageTextBuilder();
    }

    public static void setMessageTextBuilder(VoiceRoomMessage.MessageTextBuilder messageTextBuilder) {
        NERtcBroadcastRoomImpl.messageTextBuilder = messageTextBuilder;
    }

    /**
     * Synchronized so two threads calling at the same time cannot create two instances.
     */
    public static synchronized NERtcBroadcastRoom sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new NERtcBroadcastRoomImpl(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Runs once per process because of the singleton. It registers CustomAttachParser with
     * MsgService so custom messages can carry the attachment types checked later with instanceof.
     */
    private NERtcBroadcastRoomImpl(Context context) {
        this.context = context;
        this.audience = new NERtcBroadcastAudienceImpl(this);
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        chatRoomService = NIMClient.getService(ChatRoomService.class);
    }

    /**
     * Resets per-room state after a failed enter or in onLeaveRoom. With voiceRoomInfo null, the
     * observers ignore any events that still arrive.
     */
    private void restoreInstanceInfo() {
        muteRoomAudio = false;

        user = null;
        voiceRoomInfo = null;
    }

    /**
     * Only the callback is kept; appKey is not used here.
     */
    @Override
    public void init(String appKey, NERtcVoiceRoomDef.RoomCallback roomCallback) {
        this.roomCallback = roomCallback;
    }

    /**
     * Must be called before enterRoom, which reads voiceRoomInfo and user without null checks.
     */
    @Override
    public void initRoom(VoiceRoomInfo roomInfo, VoiceRoomUser user) {
        this.voiceRoomInfo = roomInfo;
        this.user = user;
        this.roomQuery = new RoomQuery(roomInfo.getRoomId(), chatRoomService);
    }

    /**
     * Enters the chat room with the user's nick and avatar, and with the extension map only when
     * one is given. Success, failure and exception are all reported through roomCallback.
     */
    @Override
    public void enterRoom(Map<String, Object> extension) {
        EnterChatRoomData data = new EnterChatRoomData(voiceRoomInfo.getRoomId());
        data.setNick(user.nick);
        data.setAvatar(user.avatar);
        if (extension != null) {
            data.setExtension(extension);
        }
        chatRoomService.enterChatRoomEx(data, 1)
                .setCallback(new RequestCallback<EnterChatRoomResultData>() {

            @Override
            public void onSuccess(EnterChatRoomResultData param) {
                // Copies the server room info into voiceRoomInfo. Thumbnail and micStatus change
                // only when their keys are present; otherwise the earlier values stay. A micStatus
                // that is not an Integer would throw ClassCastException on the cast.
                ChatRoomInfo info = param.getRoomInfo();
                if (info != null) {
                    voiceRoomInfo.setRoomId(info.getRoomId());
                    voiceRoomInfo.setCreatorAccount(info.getCreator());
                    voiceRoomInfo.setName(info.getName());
                    final Map<String, Object> extension = info.getExtension();
                    voiceRoomInfo.setExtension(extension);
                    if (extension != null && extension.containsKey("thumbnail")) {
                        voiceRoomInfo.setThumbnail((String) extension.get("thumbnail"));
                    }
                    if (extension != null && extension.containsKey("micStatus")) {
                        voiceRoomInfo.setMicStatus((Integer) extension.get("micStatus"));
                    }
                    voiceRoomInfo.setAnnouncement(StringUtil.getString(info.getAnnouncement()));
                }
                // Set here so that later fetchSeats calls build a list of the right length for
                // this room's mic layout.
                seatNum = RoomSeatEnum.seatCount(voiceRoomInfo.getMicStatus());
                audience.enterRoom(voiceRoomInfo, user, param);
                if (roomCallback != null) {
                    roomCallback.onOnlineUserCount(param.getRoomInfo().getOnlineUserCount());
                    roomCallback.onEnterRoomSuccess(voiceRoomInfo);
                }

                // Reported only when the extension holds an Integer anchorMute. A value of 1 gives
                // true and any other Integer gives false. A missing key or a non-Integer value
                // gives null, and no callback is made.
                Boolean isAnchorMute = isAnchorMute(param.getRoomInfo());
                if (isAnchorMute != null) {
                    if (roomCallback != null) {
                        roomCallback.onAnchorMute(isAnchorMute);
                    }
                }
                // joinChannel registers the observers and reports entry. initAnchorInfo then
                // fetches the creator's member record asynchronously.
                joinChannel();
                initAnchorInfo();
            }

            // The SDK failure code is passed through. State is cleared, so a retry must call
            // initRoom again before enterRoom.
            @Override
            public void onFailed(int code) {
                if (roomCallback != null) {
                    roomCallback.onEnterRoom(false, code);
                }
                restoreInstanceInfo();
            }

            @Override
            public void onException(Throwable exception) {
                // Exceptions are reported with code -1, since there is no SDK code.
                if (roomCallback != null) {
                    roomCallback.onEnterRoom(false, -1);
                }
                restoreInstanceInfo();
            }
        });
    }

    /**
     * Observers are removed first so no room events are handled while leaving. The exit runs now
     * when audience.leaveRoom returns false. Otherwise the runnable is left to the audience object
     * that received it, and it rechecks voiceRoomInfo when it finally runs.
     */
    @Override
    public void leaveRoom() {
        listen(false);
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (voiceRoomInfo != null) {
                    chatRoomService.exitChatRoom(voiceRoomInfo.getRoomId());
                }
            }
        };
        final boolean postDelayed = audience.leaveRoom(runnable);
        if (!postDelayed) {
            runnable.run();
        }
    }

    /**
     * Forwards to the audience, notifies onMute and echoes the requested state back to the caller.
     */
    @Override
    public boolean muteLocalAudio(boolean shouldMute) {
        audience.muteLocalAudio(shouldMute);
        if (roomCallback != null) {
            roomCallback.onMute(shouldMute);
        }
        return shouldMute;
    }

    /**
     * Only records the flag that isRoomAudioMute returns; nothing else in this class reads it.
     */
    @Override
    public boolean muteRoomAudio(boolean shouldMute) {
        muteRoomAudio = shouldMute;
        return shouldMute;
    }

    @Override
    public boolean isRoomAudioMute() {
        return muteRoomAudio;
    }

    @Override
    public void sendTextMessage(String message) {
        sendMessage(message, false);
    }

    @Override
    public Audience getAudience() {
        return audience;
    }

    /**
     * This implementation provides no audio player or anchor role, so both getters return null.
     */
    @Override
    public AudioPlay getAudioPlay() {
        return null;
    }

    @Override
    public Anchor getAnchor() {
        return null;
    }

    /**
     * Replaces the cached seat only when its index is inside the list, for example 0 to 7 for
     * eight seats. The callback is notified even when the cache is empty or the index is out of
     * range.
     */
    @Override
    void updateSeat(VoiceRoomSeat seat) {
        final int index = seat.getIndex();
        if (index >= 0 && index < seats.size()) {
            seats.set(index, seat);
        }
        if (roomCallback != null) {
            roomCallback.updateSeat(seat);
        }
    }

    /**
     * Throws IndexOutOfBoundsException if index is outside the cached list, including any index
     * before fetchSeats has filled it.
     */
    @Override
    synchronized VoiceRoomSeat getSeat(int index) {
        return seats.get(index);
    }

    /**
     * The builder's text is sent as a room-event custom message, not as plain chat text.
     */
    @Override
    void sendSeatEvent(VoiceRoomSeat seat, boolean created) {
        sendMessage(getMessageTextBuilder().seatEvent(seat, created), true);
    }

    @Override
    void sendSeatUpdate(VoiceRoomSeat seat, RequestCallback<Void> callback) {
        // Writes the seat's JSON into the chat room queue under the seat's key. The result is
        // reported only through the given callback.
        chatRoomService.updateQueue(voiceRoomInfo.getRoomId(), seat.getKey(), seat.toJsonString()).setCallback(callback);
    }

    @Override
    void fetchSeats(RequestCallback<List<VoiceRoomSeat>> callback) {
        // Builds a fresh list of seatNum empty seats, overlays the queue entries and replaces the
        // cache. When callback is null, the fetched result is dropped and the cache is left
        // unchanged.
        chatRoomService.fetchQueue(voiceRoomInfo.getRoomId()).setCallback(new RequestCallback<List<Entry<String, String>>>() {
            @Override
            public void onSuccess(List<Entry<String, String>> entries) {
                if (callback != null) {
                    final List<VoiceRoomSeat> result = createSeats();
                    if (entries != null) {
                        fillSeats(entries, result);
                    }
                    seats.clear();
                    seats.addAll(result);
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) {
                    callback.onException(exception);
                }
            }
        });
    }

    /**
     * Adds or removes all four observers with the same flag. Only when registering with a known
     * room does it also pull up to 100 messages older than now.
     */
    private void listen(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotification, register);
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(messageObserver, register);
        NIMClient.getService(ChatRoomServiceObserver.class).observeKickOutEvent(kickOutObserver, register);
        NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(onlineStatusObserver, register);

        if (voiceRoomInfo != null && register) {
            NIMClient.getService(ChatRoomService.class)
                    .pullMessageHistoryEx(voiceRoomInfo.getRoomId(), System.currentTimeMillis(), 100,
                            QueryDirectionEnum.QUERY_OLD)
                    .setCallback(new RequestCallback<List<ChatRoomMessage>>() {
                        @Override
                        public void onSuccess(List<ChatRoomMessage> list) {
                            if (list != null && !list.isEmpty()) {
                                // The reversed order is what the subList below relies on when it
                                // keeps the tail as the messages to show.
                                Collections.reverse(list);
                                // 首次进入房间显示 30 条记录
                                if (roomCallback != null) {
                                    List<VoiceRoomMessage> voiceRoomMessages = new ArrayList<>();
                                    for (ChatRoomMessage chatRoomMessage : list) {
                                        if (chatRoomMessage == null) {
                                            continue;
                                        }
                                        // 过滤房间事件消息
                                        if (chatRoomMessage.getMsgType() == MsgTypeEnum.custom && chatRoomMessage.getAttachment() != null && chatRoomMessage.getAttachment() instanceof RoomEventAttachment) {
                                            continue;
                                        }
                                        // The sender's extension is used when present, otherwise
                                        // the message's own remote extension. The two are not
                                        // merged here, unlike in onTextMessage.
                                        String avatar = chatRoomMessage.getChatRoomMessageExtension().getSenderAvatar();
                                        String nick = chatRoomMessage.getChatRoomMessageExtension().getSenderNick();
                                        Map<String, Object> remoteExtension = chatRoomMessage.getChatRoomMessageExtension().getSenderExtension();
                                        if (remoteExtension == null) {
                                            remoteExtension = chatRoomMessage.getRemoteExtension();
                                        }
                                        boolean isEventMessage = isEventMessage(chatRoomMessage);
                                        if (chatRoomMessage.getMsgType() == MsgTypeEnum.text) {
                                            // Type 2 marks text flagged as an event by its remote
                                            // type 1, and type 1 marks plain text. Custom messages
                                            // become type 3 with their attachment, which is cast
                                            // to CustomAttachment. Messages of any other type are
                                            // dropped.
                                            VoiceRoomMessage voiceRoomMessage = new VoiceRoomMessage(isEventMessage ? 2 : 1, chatRoomMessage.getFromAccount(), chatRoomMessage.getContent(), nick, avatar, remoteExtension);
                                            voiceRoomMessages.add(voiceRoomMessage);
                                        } else if (chatRoomMessage.getMsgType() == MsgTypeEnum.custom) {
                                            voiceRoomMessages.add(new VoiceRoomMessage(3, chatRoomMessage.getFromAccount(), nick, avatar, remoteExtension, (CustomAttachment) chatRoomMessage.getAttachment()));
                                        }
                                    }

                                    // 主动获取历史消息发送者的用户信息
                                    List<String> accids = new ArrayList<>();
                                    // Account ids come from every message in the reversed list,
                                    // including filtered event messages. They are converted with
                                    // UserUtil.getNimUserId, and the fetch result is not awaited
                                    // here.
                                    for (final ChatRoomMessage chatRoomMessage : list) {
                                        accids.add(UserUtil.getNimUserId(chatRoomMessage.getFromAccount()));
                                    }
                                    NIMClient.getService(UserService.class).fetchUserInfo(accids);
                                    List<VoiceRoomMessage> last30Messages;
                                    // For example, 45 kept messages give subList(15, 45), the
                                    // final 30. Fewer than 31 are passed on whole.
                                    if (voiceRoomMessages.size() > 30) {
                                        last30Messages = voiceRoomMessages.subList(voiceRoomMessages.size() - 30, voiceRoomMessages.size());
                                    } else {
                                        last30Messages = voiceRoomMessages;
                                    }
                                    roomCallback.loadHistoryMessageSuccess(last30Messages);
                                }
                            }
                        }

                        // History load failures are ignored, so the room opens without past
                        // messages.
                        @Override
                        public void onFailed(int i) {
                        }

                        @Override
                        public void onException(Throwable throwable) {
                        }
                    });
        }
    }

    /**
     * On success it registers the observers and turns on speaker and earback before reporting. The
     * reported code is always -1.
     */
    private void onEnterRoom(boolean authenticationSuccess) {
        if (authenticationSuccess) {
            listen(true);
            setSpeaker(true);
            enableEarback(true);
        }
        if (roomCallback != null) {
            roomCallback.onEnterRoom(authenticationSuccess, -1);
        }
    }

    /**
     * Clears per-room state before telling the callback, so the callback sees a room with no info.
     */
    private void onLeaveRoom() {
        restoreInstanceInfo();
        if (roomCallback != null) {
            roomCallback.onLeaveRoom();
        }
    }

    /**
     * Registers the observers, which also loads history, and then reports a successful entry with
     * code -1.
     */
    private void joinChannel() {
        listen(true);
        if (roomCallback != null) {
            roomCallback.onEnterRoom(true, -1);
        }
    }

    private void updateRoomInfo() {
        // Runs on ChatRoomInfoUpdated. It copies the same fields as enterRoom, then reports the
        // updated info through onEnterRoomSuccess, updates the audience and the online count, and
        // re-fetches the anchor member.
        chatRoomService.fetchRoomInfo(voiceRoomInfo.getRoomId()).setCallback(new SuccessCallback<ChatRoomInfo>() {
            @Override
            public void onSuccess(ChatRoomInfo info) {
                if (info == null) {
                    return;
                }
                // 主播麦位状态跟随房间属性更新
                voiceRoomInfo.setRoomId(info.getRoomId());
                voiceRoomInfo.setCreatorAccount(info.getCreator());
                voiceRoomInfo.setName(info.getName());
                final Map<String, Object> extension = info.getExtension();
                voiceRoomInfo.setExtension(extension);
                if (extension != null && extension.containsKey("thumbnail")) {
                    voiceRoomInfo.setThumbnail((String) extension.get("thumbnail"));
                }
                if (extension != null && extension.containsKey("micStatus")) {
                    voiceRoomInfo.setMicStatus((Integer) extension.get("micStatus"));
                }
                voiceRoomInfo.setAnnouncement(StringUtil.getString(info.getAnnouncement()));
                if (roomCallback != null) {
                    roomCallback.onEnterRoomSuccess(voiceRoomInfo);
                }

                audience.updateRoomInfo(info);

                if (roomCallback != null) {
                    roomCallback.onOnlineUserCount(info.getOnlineUserCount());
                }

                initAnchorInfo();
            }
        });
    }

    private void updateAnchorInfo() {
        // Runs when members join or leave. Unlike updateRoomInfo, it does not copy room fields
        // into voiceRoomInfo; it refreshes the audience, the online count, the anchor-mute flag
        // and the anchor member.
        chatRoomService.fetchRoomInfo(voiceRoomInfo.getRoomId()).setCallback(new SuccessCallback<ChatRoomInfo>() {
            @Override
            public void onSuccess(ChatRoomInfo info) {
                if (info == null) {
                    return;
                }
                if (roomCallback != null) {
                    roomCallback.onEnterRoomSuccess(voiceRoomInfo);
                }

                audience.updateRoomInfo(info);

                if (roomCallback != null) {
                    roomCallback.onOnlineUserCount(info.getOnlineUserCount());
                }

                Boolean isAnchorMute = isAnchorMute(info);
                if (isAnchorMute != null) {
                    if (roomCallback != null) {
                        roomCallback.onAnchorMute(isAnchorMute);
                    }
                }

                initAnchorInfo();
            }
        });
    }

    private void initAnchorInfo() {
        // Looks up the creator account as a chat room member. A null member produces no callback.
        roomQuery.fetchMember(voiceRoomInfo.getCreatorAccount(), new SuccessCallback<ChatRoomMember>() {
            @Override
            public void onSuccess(ChatRoomMember anchor) {
                if (anchor == null) {
                    return;
                }
                initAnchorInfo(new VoiceRoomUser(anchor));
            }
        });
    }

    private void initAnchorInfo(VoiceRoomUser anchor) {
        if (roomCallback != null) {
            roomCallback.onAnchorInfo(anchor);
        }
    }

    /**
     * Dispatches room notifications by type; types not listed are ignored.
     */
    private void onNotification(ChatRoomNotificationAttachment attachment) {
        switch (attachment.getType()) {
            case ChatRoomQueueChange:
                final ChatRoomQueueChangeAttachment queueChange = (ChatRoomQueueChangeAttachment) attachment;
                onQueueChange(queueChange);
                break;
            case ChatRoomMemberIn:
                updateAnchorInfo();
                break;
            case ChatRoomMemberExit:
                updateAnchorInfo();
                break;
            case ChatRoomRoomMuted:
                audience.muteText(true);
                break;
            case ChatRoomRoomDeMuted:
                // Instead of calling muteText(false) directly, it re-fetches this user's member
                // record and lets audience.updateMemberInfo derive the state from it.
                roomQuery.fetchMember(user.account, new SuccessCallback<ChatRoomMember>() {
                    @Override
                    public void onSuccess(ChatRoomMember member) {
                        if (member == null) {
                            return;
                        }
                        audience.updateMemberInfo(member);
                    }
                });

                break;
            case ChatRoomMemberTempMuteAdd:
                final ChatRoomTempMuteAddAttachment tempMuteAdd = (ChatRoomTempMuteAddAttachment) attachment;
                // Only temp mutes that target this user's account change the local text-mute
                // state.
                if (tempMuteAdd.getTargets().contains(user.account)) {
                    audience.muteText(true);
                }
                break;
            case ChatRoomMemberTempMuteRemove:
                final ChatRoomTempMuteRemoveAttachment tempMuteRemove = (ChatRoomTempMuteRemoveAttachment) attachment;
                if (tempMuteRemove.getTargets().contains(user.account)) {
                    audience.muteText(false);
                }
                break;
            case ChatRoomInfoUpdated:
                // updateRoomInfo is asynchronous, so the anchor-mute value read from the
                // notification's own extension may reach the callback before the refreshed room
                // info.
                updateRoomInfo();
                Boolean isAnchorMute = isAnchorMute(attachment);
                if (isAnchorMute != null) {
                    if (roomCallback != null) {
                        roomCallback.onAnchorMute(isAnchorMute);
                    }
                }
                break;
            case ChatRoomManagerAdd:
            case ChatRoomManagerRemove:
                // Broadcasts the target accounts on the event bus. The flag is true for added
                // managers and false for removed ones.
                EventManager.post(new ChatRoomManagerChangeEvent(attachment.getTargets(),
                        attachment.getType() == NotificationType.ChatRoomManagerAdd));
                break;
            default:
                break;
        }
    }

    private void onTextMessage(ChatRoomMessage message) {
        // Plain content is used by default. For room-event and air-ticket attachments the
        // displayed text is the attachment's behavior string.
        String textMessage = message.getContent();
        if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null) {
            if (message.getAttachment() instanceof RoomEventAttachment) {
                textMessage = ((RoomEventAttachment)message.getAttachment()).getBehavior();
            } else if (message.getAttachment() instanceof AirTicketAttachment) {
                textMessage = ((AirTicketAttachment)message.getAttachment()).getBehavior();
            }

        }
        String avatar = message.getChatRoomMessageExtension().getSenderAvatar();
        String nick = message.getChatRoomMessageExtension().getSenderNick();
        // Remote extension keys go in first and sender extension keys second, so the sender wins
        // on a clash. For example, remote {sex:1} and sender {sex:2} give sex 2.
        Map<String, Object> remoteExtension = new HashMap<>();
        Map<String, Object> remote = message.getRemoteExtension();
        if (remote != null && !remote.isEmpty()) {
            remoteExtension.putAll(remote);
        }
        Map<String, Object> sender = message.getChatRoomMessageExtension().getSenderExtension();
        if (sender != null && !sender.isEmpty()) {
            remoteExtension.putAll(sender);
        }

        VoiceRoomMessage voiceRoomMessage;
        // Event messages carry only text. The merged extension is assigned afterwards in both
        // branches so it always reaches the callback.
        if (isEventMessage(message)) {
            voiceRoomMessage = VoiceRoomMessage.createEventMessage(textMessage);
        } else {
            voiceRoomMessage = VoiceRoomMessage.createTextMessage(message.getFromAccount(), nick, avatar, textMessage, remoteExtension);
        }
        voiceRoomMessage.remoteExtension = remoteExtension;
        if (message.getAttachment() instanceof AirTicketAttachment) {
            voiceRoomMessage.attachment = (AirTicketAttachment) message.getAttachment();
        }

        if (roomCallback != null) {
            roomCallback.onVoiceRoomMessage(voiceRoomMessage);
        }
    }

    /**
     * DROP clears seats in the audience only; the cached seats list keeps its entries. OFFER with
     * non-empty, parseable JSON updates both the cache and the audience, and other change types
     * are ignored.
     */
    private void onQueueChange(ChatRoomQueueChangeAttachment queueChange) {
        ChatRoomQueueChangeType changeType = queueChange.getChatRoomQueueChangeType();
        if (changeType == ChatRoomQueueChangeType.DROP) {
            audience.clearSeats();
            return;
        }
        if (changeType == ChatRoomQueueChangeType.OFFER) {
            String content = queueChange.getContent();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            VoiceRoomSeat seat = VoiceRoomSeat.fromJson(content);
            if (seat != null) {
                updateSeat(seat);
                audience.seatChange(seat);
            }
        }
    }

    /**
     * Handles only chat room messages whose session id matches the current room. A notification
     * attachment takes precedence over the message type.
     */
    private final Observer<List<ChatRoomMessage>> messageObserver = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> list) {
            if (list == null || list.isEmpty()) {
                return;
            }
            if (voiceRoomInfo == null) {
                return;
            }
            final String roomId = voiceRoomInfo.getRoomId();
            // 处理本房间内每条可识别的消息
            for (ChatRoomMessage chatRoomMessage : list) {
                if (chatRoomMessage.getSessionType() != SessionTypeEnum.ChatRoom) {
                    continue;
                }
                if (!chatRoomMessage.getSessionId().equals(roomId)) {
                    continue;
                }
                final MsgAttachment attachment = chatRoomMessage.getAttachment();
                if (attachment instanceof ChatRoomNotificationAttachment) {
                    // 通知
                    onNotification((ChatRoomNotificationAttachment) attachment);
                } else if (chatRoomMessage.getMsgType() == MsgTypeEnum.text) {
                    // 文本
                    onTextMessage(chatRoomMessage);
                } else if (chatRoomMessage.getMsgType() == MsgTypeEnum.custom && attachment instanceof AirTicketAttachment) {
                    // AirTicket 自定义消息
                    onTextMessage(chatRoomMessage);
                }
            }
        }
    };

    /**
     * Kick-outs from other rooms are ignored; a kick-out from the current room is reported as room
     * dismissal.
     */
    private final Observer<ChatRoomKickOutEvent> kickOutObserver = new Observer<ChatRoomKickOutEvent>() {
        @Override
        public void onEvent(ChatRoomKickOutEvent kickOutEvent) {
            if (voiceRoomInfo == null) {
                return;
            }
            if (!voiceRoomInfo.getRoomId().equals(kickOutEvent.getRoomId())) {
                return;
            }
            if (roomCallback != null) {
                roomCallback.onRoomDismiss();
            }
        }
    };

    /**
     * With no current room the id is empty and will not match a real room id, so status changes
     * for other rooms are skipped.
     */
    Observer<ChatRoomStatusChangeData> onlineStatusObserver = new Observer<ChatRoomStatusChangeData>() {
        @Override
        public void onEvent(ChatRoomStatusChangeData statusChangeData) {
            final String roomId = voiceRoomInfo != null ? voiceRoomInfo.getRoomId() : "";
            if (!roomId.equals(statusChangeData.roomId)) {
                return;
            }
            statusChangeData.status.wontAutoLogin();
        }
    };

    /**
     * Event messages become RoomEventAttachment custom messages; the others become text. The
     * profile extension is attached to the outgoing message only for events, tagged type 1; for
     * text it is used only in the local echo. The echo goes to the callback right away, without
     * waiting for the send result.
     */
    private void sendMessage(String message, boolean isEvent) {
        ChatRoomMessage chatRoomMessage;
        if (isEvent) {
            chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(voiceRoomInfo.getRoomId(), new RoomEventAttachment(StringUtil.getString(message)));
        } else {
            chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(voiceRoomInfo.getRoomId(), message);
        }
        Map<String, Object> remoteExtension = new HashMap<>();
        UserInfoBean userInfoBean = PPUserInfoManager.getsUserInfo();
        if (userInfoBean != null) {
            remoteExtension.put("titleOfNobility", userInfoBean.getTitleOfNobility());
            remoteExtension.put("age", userInfoBean.getAge());
            remoteExtension.put("sex", userInfoBean.getSex());
        }
        if (isEvent) {
            remoteExtension.put("type", 1);
            chatRoomMessage.setRemoteExtension(remoteExtension);
        }
        chatRoomService.sendMessage(chatRoomMessage, false);
        if (roomCallback != null) {
            VoiceRoomMessage voiceRoomMessage;
            if (isEvent) {
                voiceRoomMessage = VoiceRoomMessage.createEventMessage(message);
            } else {
                voiceRoomMessage = VoiceRoomMessage.createTextMessage(chatRoomMessage.getFromAccount(), user.nick, user.avatar, message, remoteExtension);
            }
            roomCallback.onVoiceRoomMessage(voiceRoomMessage);
        }
    }

    /**
     * 给聊天室发自定义消息
     *
     * @param attachment 自定义消息附件
     */
    @Override
    public void sendCustomMessage(MsgAttachment attachment) {
        // Sends the attachment as is; success, failure and exceptions are all ignored.
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(voiceRoomInfo.getRoomId(), attachment);
        chatRoomService.sendMessage(chatRoomMessage, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {

            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    @Override
    public void enableEarback(boolean enable) {
    }

    @Override
    public void setSpeaker(boolean speaker) {
    }

    @Override
    public void stopLocalAudio() {
    }

    @Override
    public void startLocalAudio() {
    }

    @Override
    public void setAudioCaptureVolume(int volume) {
    }

    @Override
    public void setPlaybackSignalVolume(int originVolume) {
    }

    @Override
    public boolean isLocalAudioMute() {
        return false;
    }

    @Override
    public void setAudioQuality(int audioQuality) {
    }

    /**
     * Registered and unregistered in listen, but its body is empty, so custom notifications have
     * no effect here.
     */
    private Observer<CustomNotification> customNotification = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification customNotification) {

        }
    };

    /**
     * Returns 0 when no mapper is set (uid -1), when the uid is zero or negative, or when the map
     * has no entry for it.
     */
    private static int getVolume(Map<Long, Integer> volumeInfo, String account) {
        long voiceUid = accountToVoiceUid(account);
        if (voiceUid <= 0) {
            return 0;
        }
        Integer volume = volumeInfo.get(voiceUid);
        return volume != null ? volume : 0;
    }

    /**
     * For example, extension {anchorMute:1} gives true, {anchorMute:0} gives false, and
     * {anchorMute:"1"} or no extension gives null.
     */
    public static Boolean isAnchorMute(ChatRoomInfo entry) {
        Object anchorMute = null;
        final Map<String, Object> extension = entry.getExtension();
        if (extension != null) {
            anchorMute = extension.get("anchorMute");
        }
        if (anchorMute instanceof Integer) {
            return ((Integer) anchorMute) == 1;
        }
        return null;
    }

    /**
     * Same rule as the ChatRoomInfo overload, applied to a notification's extension.
     */
    public static Boolean isAnchorMute(ChatRoomNotificationAttachment entry) {
        Object anchorMute = null;
        final Map<String, Object> extension = entry.getExtension();
        if (extension != null) {
            anchorMute = extension.get("anchorMute");
        }
        if (anchorMute instanceof Integer) {
            return ((Integer) anchorMute) == 1;
        }
        return null;
    }

    /**
     * True for custom messages with a RoomEventAttachment, and for text messages whose remote
     * extension has the Integer type 1. Any other message is not an event.
     */
    public static boolean isEventMessage(ChatRoomMessage chatRoomMessage) {
        if (chatRoomMessage.getMsgType() == MsgTypeEnum.custom && chatRoomMessage.getAttachment() != null && chatRoomMessage.getAttachment() instanceof RoomEventAttachment) {
            return true;
        }
        if (chatRoomMessage.getMsgType() != MsgTypeEnum.text) {
            return false;
        }
        Map<String, Object> map = chatRoomMessage.getRemoteExtension();
        Object obj = null;
        if (map != null) {
            obj = map.get("type");
        }
        if (obj instanceof Integer) {
            return ((Integer) obj) == 1;
        }
        return false;
    }

    /**
     * Builds seats 0 to seatNum-1 in order, so index i sits at position i; a seatNum of 0 gives an
     * empty list.
     */
    private static List<VoiceRoomSeat> createSeats() {
        final List<VoiceRoomSeat> seats = new ArrayList<>(seatNum);
        for (int i = 0; i < seatNum; i++) {
            seats.add(new VoiceRoomSeat(i));
        }
        return seats;
    }

    /**
     * Skips entries with an invalid key, an empty value, unparseable JSON or an index outside the
     * list. With 8 seats, an index of 8 is dropped. A later entry with the same index overwrites
     * an earlier one.
     */
    private static void fillSeats(List<Entry<String, String>> queue, List<VoiceRoomSeat> seats) {
        for (Entry<String, String> entry : queue) {
            if (!VoiceRoomSeat.isValidKey(entry.key) || TextUtils.isEmpty(entry.value)) {
                continue;
            }
            final VoiceRoomSeat seat = VoiceRoomSeat.fromJson(entry.value);
            if (seat == null) {
                continue;
            }
            if (seat.getIndex() < 0 || seat.getIndex() >= seats.size()) {
                continue;
            }
            seats.set(seat.getIndex(), seat);
        }
    }

    /**
     * Returns -1 when no mapper has been set; getVolume treats that as silence.
     */
    private static long accountToVoiceUid(String account) {
        return null != accountMapper ? accountMapper.accountToVoiceUid(account) : -1;
    }
}
