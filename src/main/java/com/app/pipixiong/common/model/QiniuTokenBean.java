/*
 * Carries a single upload token string, exposed only through its getter.
 */
package com.app.pipixiong.common.model;

/**
 * Upload token for the Qiniu storage.
 */
public class QiniuTokenBean {
    private String token;

    public String getToken() {
        return token;
    }
}
