/*
 * Stand-in for Umeng share's ShareAction (com.umeng.socialize), which no registry here serves.
 * Plain: no share app is opened; share() reports start and then the result to the listener on
 * the main thread, or an error when no target was set.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Opens no app here and reports success for any target with media; Umeng's ShareAction opens
     * the target app to share.
     */
    public void share() {
        UMShareListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onStart(platform);
            if (platform == null || web == null) {
                l.onError(platform, new IllegalStateException("no share target or media"));
            } else {
                l.onResult(platform);
            }
        });
    }
}
