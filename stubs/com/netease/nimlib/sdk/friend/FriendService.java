/*
 * Stand-in for NetEase IM's FriendService (com.netease.nimlib.sdk.friend), which can't be had here:
 * the signed-in user's blacklist, kept in this process.
 */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;

import java.util.List;

public interface FriendService {

    InvocationFuture<Void> addToBlackList(String account);

    InvocationFuture<Void> removeFromBlackList(String account);

    boolean isInBlackList(String account);

    /** Blacklisted accounts in the order they were added. */
    List<String> getBlackList();
}
