/*
 * Stand-in for NetEase IM's UserService (com.netease.nimlib.sdk.uinfo), which can't be had here:
 * profiles kept in this process. updateUserInfo saves the signed-in user's fields; fetchUserInfo
 * and getUserInfo return what was saved (accounts never saved are left out / null).
 */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;
import java.util.Map;

public interface UserService {

    InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);

    NimUserInfo getUserInfo(String account);

    InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields);
}
