/*
 * Holds the current user's avatar, nickname, openid and sex; it has only setters, so its values
 * are read back only by serialising the object.
 */
package com.app.pipixiong.user.model;

/**
 * The current user as handed to web pages (sd_getUserInfo), serialised with Gson.
 */
public class JsUserParams {
    private String avatar;
    private String nickname;
    private String openid;
    /**
     * Stays 0 unless setSex is called.
     */
    private int sex;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
