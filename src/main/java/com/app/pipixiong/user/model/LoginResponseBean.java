/*
 * A read-only pair of a user and a session token; with no setters, each getter returns null until
 * the fields are filled from outside.
 */
package com.app.pipixiong.user.model;

/**
 * Reply of a login or profile edit: the user and the session token.
 */
public class LoginResponseBean {
    private UserInfoBean userInfo;
    private String token;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public String getToken() {
        return token;
    }
}
