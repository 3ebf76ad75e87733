/*
 * A seat is an index, a status, a reason, the occupying user and a microphone flag. The seat
 * travels through the queue as JSON: toJsonString writes every field plus the user's profile, and
 * fromJson rebuilds the seat or returns null for anything that is not one. The index is fixed,
 * while status and user change in place. The static find helpers pick one account's seats out of a
 * list, which is how the local user's seat is located.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One seat of a voice room. Seats live in the chat room queue under {@link #getKey()} with
 * {@link #toJsonString()} as value.
 * <p>
 * Status: 0 free, 1 applied for, 2 taken, 3 closed, 4 free but voice blocked, 5 taken and voice
 * blocked, 6 taken with the microphone off, 7 taken, microphone off and voice blocked.
 */
public class VoiceRoomSeat {

    /**
     * Queue keys are this prefix followed by the index, so the seat at index 3 is stored under
     * seat_3.
     */
    private static final String KEY_PREFIX = "seat_";

    /**
     * Zero-based and final; code that displays the index adds one.
     */
    private final int index;
    private int status;
    /**
     * Why the seat got its status (set by whoever wrote it, e.g. 2 invited, 4 left, 5 apply
     * cancelled).
     */
    private int reason;
    private VoiceRoomUser user;
    /**
     * 1 when the user on the seat has muted the microphone.
     */
    private int isMute;

    /**
     * A free seat with no reason, no user and the microphone flag off.
     */
    public VoiceRoomSeat(int index) {
        this(index, 0, 0, null, 0);
    }

    public VoiceRoomSeat(int index, int status, int reason, VoiceRoomUser user, int isMute) {
        this.index = index;
        this.status = status;
        this.reason = reason;
        this.user = user;
        this.isMute = isMute;
    }

    public int getIndex() {
        return index;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getReason() {
        return reason;
    }

    public VoiceRoomUser getUser() {
        return user;
    }

    public void setUser(VoiceRoomUser user) {
        this.user = user;
    }

    public String getAccount() {
        return user != null ? user.account : null;
    }

    public int getIsMute() {
        return isMute;
    }

    /**
     * True while a user sits on the seat, whatever the state of the voice.
     */
    public boolean isOn() {
        // Statuses 2, 5, 6 and 7 have a user on the seat. An applicant (status 1) is not counted
        // as on the seat.
        return status == 2 || status >= 5;
    }

    public boolean isSameAccount(String account) {
        // An empty or null account never matches, even when the seat's user has the same empty
        // account.
        return user != null && !TextUtils.isEmpty(account) && account.equals(user.account);
    }

    public String getKey() {
        return KEY_PREFIX + index;
    }

    public static boolean isValidKey(String key) {
        // Checks only the prefix, so a key such as seat_x also passes; fromJson is what rejects
        // values that are not seats.
        return key != null && key.startsWith(KEY_PREFIX);
    }

    public String toJsonString() {
        JSONObject json = new JSONObject();
        try {
            json.put("index", index);
            json.put("status", status);
            json.put("reason", reason);
            json.put("isMute", isMute);
            // The token is never written, so a seat read from the queue carries no token.
            if (user != null) {
                JSONObject u = new JSONObject();
                u.put("account", user.account);
                u.put("nick", user.nick);
                u.put("avatar", user.avatar);
                u.put("headImageSvgaUrl", user.headImageSvgaUrl);
                u.put("glourValue", user.glourValue);
                json.put("user", u);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Returns null when the text is not a seat.
     */
    public static VoiceRoomSeat fromJson(String text) {
        try {
            // Malformed or null text ends in the catch below and gives null.
            JSONObject json = new JSONObject(text);
            // A JSON object without an index, such as another value in the queue, is not a seat.
            if (!json.has("index")) {
                return null;
            }
            VoiceRoomUser user = null;
            JSONObject u = json.optJSONObject("user");
            // A user without an account is dropped, so the seat comes back with no user.
            if (u != null && !TextUtils.isEmpty(u.optString("account"))) {
                // A missing nick or avatar reads as an empty string, since optString returns one
                // for absent keys.
                user = new VoiceRoomUser(u.optString("account"), u.optString("nick"), u.optString("avatar"));
                user.headImageSvgaUrl = u.optString("headImageSvgaUrl");
                user.glourValue = u.optInt("glourValue");
            }
            // A missing status, reason or isMute reads as 0, which makes a free seat with the
            // microphone on. An index that is not numeric throws, and the method returns null.
            return new VoiceRoomSeat(json.getInt("index"), json.optInt("status"), json.optInt("reason"), user,
                    json.optInt("isMute"));
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Seats of the list held (or applied for) by the account.
     */
    public static List<VoiceRoomSeat> find(List<VoiceRoomSeat> seats, String account) {
        // Never returns null: a null list or no match gives an empty list, and null entries are
        // skipped.
        List<VoiceRoomSeat> result = new ArrayList<>();
        if (seats != null) {
            for (VoiceRoomSeat seat : seats) {
                if (seat != null && seat.isSameAccount(account)) {
                    result.add(seat);
                }
            }
        }
        return result;
    }

    /**
     * Returns the account's first seat with exactly this status, or null. For example, status 1
     * finds the account's pending application.
     */
    public static VoiceRoomSeat findByStatus(List<VoiceRoomSeat> seats, String account, int status) {
        for (VoiceRoomSeat seat : find(seats, account)) {
            if (seat.status == status) {
                return seat;
            }
        }
        return null;
    }
}
