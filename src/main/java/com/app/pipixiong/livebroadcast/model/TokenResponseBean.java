/*
 * Response holder with an int code and a token string.
 */
package com.app.pipixiong.livebroadcast.model;

import java.io.Serializable;

public class TokenResponseBean implements Serializable {

    public int code;
    public String token;
}
