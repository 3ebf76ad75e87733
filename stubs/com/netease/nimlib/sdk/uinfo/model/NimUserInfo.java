/*
 * Stand-in for NetEase IM's NimUserInfo (com.netease.nimlib.sdk.uinfo.model), which can't be had
 * here: a user's profile as saved with UserService.updateUserInfo.
 */
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The NIM SDK's NimUserInfo is an interface that the SDK implements. Here it is a class built
 * directly from the saved fields.
 */
public class NimUserInfo implements UserInfo {
    private final String account;
    private final String name;
    private final String avatar;
    private final GenderEnum gender;
    private final String extension;

    public NimUserInfo(String account, String name, String avatar, GenderEnum gender, String extension) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
        this.gender = gender != null ? gender : GenderEnum.UNKNOWN;
        this.extension = extension;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    public GenderEnum getGenderEnum() {
        return gender;
    }

    /** The extension as saved: a JSON object string, or null. */
    public String getExtension() {
        return extension;
    }

    /** The extension's JSON object as a map, or null when there is none or it doesn't parse. */
    public Map<String, Object> getExtensionMap() {
        if (extension == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(extension);
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.get(key));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }
}
