/*
 * Reads IM user profiles from the SDK's local store and fetches single profiles from the server,
 * both through one shared instance. Local reads answer at once; remote fetches answer later
 * through a RequestCallback.
 */
package com.app.pipixiong.message.uikit.impl.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Collections;
import java.util.List;

/**
 * IM user profiles: local ones come from the SDK's user store, missing ones are fetched from the
 * server (which also fills that store).
 */
public class NimUserInfoCache {

    private static final NimUserInfoCache INSTANCE = new NimUserInfoCache();

    public static NimUserInfoCache getInstance() {
        return INSTANCE;
    }

    /** The stored profile, or null when it has not been fetched yet. */
    public NimUserInfo getUserInfo(String account) {
        // A null account returns null without asking the SDK.
        return account == null ? null : NIMClient.getService(UserService.class).getUserInfo(account);
    }

    /** Fetches one profile; the callback, if any, gets it or the failure code. */
    public void getUserInfoFromRemote(String account, final RequestCallback<NimUserInfo> callback) {
        if (account == null) {
            // With no account, no request is made and the callback is never called.
            return;
        }
        NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(account))
                .setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                    @Override
                    public void onResult(int code, List<NimUserInfo> users, Throwable exception) {
                        if (callback == null) {
                            return;
                        }
                        // Success needs code 200 and at least one profile, and the first profile
                        // is passed on. Otherwise a thrown error wins over the code, so code 200
                        // with an empty list ends in onFailed(200).
                        if (code == 200 && users != null && !users.isEmpty()) {
                            callback.onSuccess(users.get(0));
                        } else if (exception != null) {
                            callback.onException(exception);
                        } else {
                            callback.onFailed(code);
                        }
                    }
                });
    }
}
