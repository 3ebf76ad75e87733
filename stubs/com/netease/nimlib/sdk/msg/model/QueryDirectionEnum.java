/*
 * Stand-in for NetEase IM's QueryDirectionEnum (com.netease.nimlib.sdk.msg.model), which can't be
 * had here: QUERY_OLD pages back from the anchor time, QUERY_NEW forward.
 */
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
