/*
 * Stand-in for Umeng share's UMAuthListener (com.umeng.socialize), which no registry here serves:
 * the answer to a sign-in through a platform (QQ, WeChat).
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {

    void onStart(SHARE_MEDIA media);

    void onComplete(SHARE_MEDIA media, int action, Map<String, String> data);

    void onError(SHARE_MEDIA media, int action, Throwable throwable);

    void onCancel(SHARE_MEDIA media, int action);
}
