/*
 * Holds a login account's identity and token with an expiry time, and turns it to and from a JSON
 * string: toString writes the five fields and the String constructor reads them back.
 */
package com.app.pipixiong.livebroadcast.model;

import android.text.TextUtils;

import com.app.pipixiong.URLs;
import com.app.common.utils.JsonUtil;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountInfo implements Serializable {

    public String account;

    public final String nick;
    public String token;
    public final String avatar;
    /**
     * Defaults to 60 days after creation, in epoch milliseconds; the 60L literal keeps the product
     * in long arithmetic.
     */
    public long availableAt = new Date().getTime() + 60L * 24 * 60 * 60 * 1000;

    public AccountInfo(String account, String nick, String token, String avatar) {
        this.account = account;
        this.nick = nick;
        this.token = token;
        this.avatar = avatar;
    }

    public AccountInfo(String account, String nick, String token, String avatar, long availableAt) {
        this.account = account;
        this.nick = nick;
        this.token = token;
        this.avatar = avatar;
        this.availableAt = availableAt;
    }

    public AccountInfo(String raw) {
        JSONObject json = JsonUtil.parse(raw);
        // On unparseable input the strings stay null and availableAt keeps its default, because
        // the field initializer runs before this body.
        if (json == null) {
            account = null;
            nick = null;
            token = null;
            avatar = null;
        } else {
            // Missing keys read back as empty strings, and a missing availableAt as 0.
            account = json.optString("account");
            nick = json.optString("nick");
            token = json.optString("token");
            avatar = json.optString("avatar");
            availableAt = json.optLong("availableAt");
        }
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("account", account);
            json.put("nick", nick);
            json.put("token", token);
            json.put("avatar", avatar);
            json.put("availableAt", availableAt);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json.toString();
    }

    /**
     * Returns the number after the URLs.nimAccountPre prefix, or -1 when the account is null or
     * empty, lacks the prefix, or the remainder does not parse as a long (empty, non-digit or
     * overflowing).
     */
    public static long accountToVoiceUid(String account) {
        if (TextUtils.isEmpty(account) || !account.startsWith(URLs.nimAccountPre)) {
            return -1L;
        }

        try {
            return Long.parseLong(account.substring(URLs.nimAccountPre.length()));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return -1L;
    }
}
