/*
 * Single-field wrapper whose only job is to unpack the profile object nested in the reply.
 */
package com.app.pipixiong.mine.model;

import com.app.pipixiong.user.model.UserInfoBean;

/**
 * Reply of getUserInfo: the user's profile.
 */
public class PersonInfoBean {
    private UserInfoBean userInfo;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }
}
