/*
 * Stand-in for NetEase IM's UserInfo (com.netease.nimlib.sdk.uinfo.model), which can't be had
 * here: what is shown of a user - account, name and avatar.
 */
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

public interface UserInfo extends Serializable {

    String getAccount();

    String getName();

    String getAvatar();
}
