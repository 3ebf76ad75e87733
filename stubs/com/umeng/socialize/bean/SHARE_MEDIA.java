/*
 * Stand-in for Umeng share's SHARE_MEDIA (com.umeng.socialize.bean), which no registry here
 * serves: the share targets the app uses, each with the package of the app that receives it.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    QQ("com.tencent.mobileqq"),
    QZONE("com.tencent.mobileqq");

    final String clientPackage;

    SHARE_MEDIA(String clientPackage) {
        this.clientPackage = clientPackage;
    }

    public String getClientPackage() {
        return clientPackage;
    }
}
