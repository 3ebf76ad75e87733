/*
 * Stand-in for NetEase IM's Team (com.netease.nimlib.sdk.team.model), which can't be had here: a
 * group chat; this process has none.
 */
package com.netease.nimlib.sdk.team.model;

public interface Team {

    String getName();
}
