/*
 * Stand-in for NetEase IM's UserInfoFieldEnum (com.netease.nimlib.sdk.uinfo.constant), which can't
 * be had here: the profile fields UserService.updateUserInfo saves (GENDER takes an Integer,
 * EXTEND a JSON object string, the others a String).
 */
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    Name, AVATAR, GENDER, EXTEND
}
