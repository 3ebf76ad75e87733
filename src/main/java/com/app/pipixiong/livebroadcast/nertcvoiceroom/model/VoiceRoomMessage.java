/*
 * One chat list entry with public fields. It is built directly, from a custom attachment whose
 * behavior becomes the content, or by the event and text factories. A default text builder formats
 * the enter and leave lines of room and seat events.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model;

import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.CustomAttachment;

import java.util.Map;

/**
 * A line of the room's chat list. Type 1 text, 2 event, 3 custom attachment, 4 the room rules
 * shown after the history.
 */
public class VoiceRoomMessage {

    /**
     * One of the types listed above; nothing here checks the value.
     */
    public int type;
    public String account;
    public String content;
    public String nick;
    public String avatar;
    public Map<String, Object> remoteExtension;
    /**
     * Set only for custom messages; null otherwise.
     */
    public CustomAttachment attachment;

    public VoiceRoomMessage() {
    }

    public VoiceRoomMessage(int type, String account, String content, String nick, String avatar,
                            Map<String, Object> remoteExtension) {
        this.type = type;
        this.account = account;
        this.content = content;
        this.nick = nick;
        this.avatar = avatar;
        this.remoteExtension = remoteExtension;
    }

    /**
     * A custom message; its content is the attachment's behavior.
     */
    public VoiceRoomMessage(int type, String account, String nick, String avatar,
                            Map<String, Object> remoteExtension, CustomAttachment attachment) {
        // A null attachment leaves the content null.
        this(type, account, attachment != null ? attachment.getBehavior() : null, nick, avatar, remoteExtension);
        this.attachment = attachment;
    }

    public static VoiceRoomMessage createEventMessage(String content) {
        VoiceRoomMessage message = new VoiceRoomMessage();
        // Event messages have no sender, so account, nick and avatar stay null.
        message.type = 2;
        message.content = content;
        return message;
    }

    public static VoiceRoomMessage createTextMessage(String account, String nick, String avatar, String content,
                                                     Map<String, Object> remoteExtension) {
        // Always type 1, whatever the content holds.
        return new VoiceRoomMessage(1, account, content, nick, avatar, remoteExtension);
    }

    public static MessageTextBuilder getDefaultMessageTextBuilder() {
        return DEFAULT_BUILDER;
    }

    /**
     * The room event wraps the nick in quotes and adds the enter or leave phrase.
     */
    private static final MessageTextBuilder DEFAULT_BUILDER = new MessageTextBuilder() {
        @Override
        public String roomEvent(String nick, boolean enter) {
            return "“" + nick + "”" + (enter ? "进入了房间" : "离开了房间");
        }

        @Override
        public String seatEvent(VoiceRoomSeat seat, boolean enter) {
            VoiceRoomUser user = seat.getUser();
            // A seat without a user shows empty quotes. Seats count from one, so the seat at index
            // 2 ends its line with 3.
            return "“" + (user != null ? user.getNick() : "") + "”" + (enter ? "进入了麦位" : "退出了麦位") + (seat.getIndex() + 1);
        }
    };

    /**
     * Builds the text of room and seat events.
     */
    public interface MessageTextBuilder {
        String roomEvent(String nick, boolean enter);

        String seatEvent(VoiceRoomSeat seat, boolean enter);
    }
}
