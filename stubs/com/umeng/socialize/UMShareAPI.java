/*
 * Stand-in for Umeng share's UMShareAPI (com.umeng.socialize), which no registry here serves:
 * tells whether the app behind a share target is installed, by asking the package manager; a
 * sign-in through a platform needs that app, so without it the listener hears an error.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA media) {
        try {
            activity.getPackageManager().getPackageInfo(media.getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Always reports an error here, installed or not; Umeng's opens the platform app to sign in.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        listener.onStart(media);
        listener.onError(media, 0, new IllegalStateException(media + " is not installed"));
    }

    /** The platform app's answer; none comes back here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
