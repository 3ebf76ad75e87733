/*
 * Serializable holder for the roomId, token, uId and ope strings.
 */
package com.app.pipixiong.webview;

import java.io.Serializable;

public class JoinChannelBean implements Serializable {

    public String roomId;
    public String token;
    public String uId;
    public String ope;
}
