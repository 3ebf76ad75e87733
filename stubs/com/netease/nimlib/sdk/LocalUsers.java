/*
 * Part of the stand-in for NetEase IM (com.netease.nimlib.sdk), which can't be had here: the
 * in-process UserService (the registered accounts' names from stubs/im-users.properties, and the
 * profiles accounts save), FriendService (blacklists per signed-in account) and TeamService (no teams).
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

final class LocalUsers implements UserService, FriendService, TeamService {

    /** Account -> name of the registered accounts, read from the data file (run from the repository root). */
    private static final Properties REGISTERED = new Properties();

    static {
        try (Reader in = new InputStreamReader(new FileInputStream("stubs/im-users.properties"), StandardCharsets.UTF_8)) {
            REGISTERED.load(in);
        } catch (IOException e) {
            // Without the file an account has a profile only once it saves one.
        }
    }

    private final Map<String, NimUserInfo> users = new HashMap<>();
    private final Map<String, Set<String>> blackLists = new HashMap<>();

    @Override
    public synchronized InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> result = new ArrayList<>();
        for (String account : accounts) {
            NimUserInfo info = getUserInfo(account);
            if (info != null) {
                result.add(info);
            }
        }
        return Local.success(result);
    }

    @Override
    public synchronized NimUserInfo getUserInfo(String account) {
        NimUserInfo info = users.get(account);
        return info == null && REGISTERED.containsKey(account) ? new NimUserInfo(account, REGISTERED.getProperty(account), null, null, null) : info;
    }

    @Override
    public synchronized InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        String account = Local.account;
        if (account == null) {
            return Local.failure(1000);
        }
        NimUserInfo old = getUserInfo(account);
        if (old == null) {
            old = new NimUserInfo(account, null, null, null, null);
        }
        Object gender = fields.get(UserInfoFieldEnum.GENDER);
        users.put(account, new NimUserInfo(account,
                fields.containsKey(UserInfoFieldEnum.Name) ? (String) fields.get(UserInfoFieldEnum.Name) : old.getName(),
                fields.containsKey(UserInfoFieldEnum.AVATAR) ? (String) fields.get(UserInfoFieldEnum.AVATAR) : old.getAvatar(),
                gender instanceof Integer ? GenderEnum.genderOfValue((Integer) gender) : old.getGenderEnum(),
                fields.containsKey(UserInfoFieldEnum.EXTEND) ? (String) fields.get(UserInfoFieldEnum.EXTEND) : old.getExtension()));
        return Local.success(null);
    }

    private Set<String> blackList() {
        Set<String> list = blackLists.get(Local.account);
        if (list == null) {
            blackLists.put(Local.account, list = new LinkedHashSet<>());
        }
        return list;
    }

    @Override
    public synchronized InvocationFuture<Void> addToBlackList(String account) {
        blackList().add(account);
        return Local.success(null);
    }

    @Override
    public synchronized InvocationFuture<Void> removeFromBlackList(String account) {
        blackList().remove(account);
        return Local.success(null);
    }

    @Override
    public synchronized boolean isInBlackList(String account) {
        return blackList().contains(account);
    }

    @Override
    public synchronized List<String> getBlackList() {
        return new ArrayList<>(blackList());
    }

    @Override
    public Team queryTeamBlock(String teamId) {
        // Always null in this stub, since no teams exist; NIM's looks the team up in its local
        // store.
        return null;
    }
}
