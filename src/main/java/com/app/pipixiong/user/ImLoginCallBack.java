/*
 * Callback pair reporting whether an automatic IM login succeeded or failed.
 */
package com.app.pipixiong.user;

/**
 * @description IM自动登录回调
 */
public interface ImLoginCallBack {

    void loginSuccess();

    void loginFail();

}
