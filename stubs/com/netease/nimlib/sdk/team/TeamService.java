/*
 * Stand-in for NetEase IM's TeamService (com.netease.nimlib.sdk.team), which can't be had here: no
 * group chats exist in this process, so every lookup finds none (null).
 */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.team.model.Team;

public interface TeamService {

    Team queryTeamBlock(String teamId);
}
