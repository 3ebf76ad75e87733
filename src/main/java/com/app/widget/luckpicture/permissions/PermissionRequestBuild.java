/*
 * Fluent builder that collects an activity, permission names, a rationale and callbacks. In
 * start() it copies them into a new PermissionUtils and launches a request. Setters return the
 * builder so calls chain, and nothing is requested until start() is called.
 */
package com.app.widget.luckpicture.permissions;

import android.app.Activity;

public class PermissionRequestBuild {

    private Activity activity;
    private String[] permissions;
    private PermissionUtils.RequestListener requestListener;
    private PermissionUtils.RequestEachListener requestEachListener;
    private String rationale;

    public PermissionRequestBuild(Activity activity) {
        this.activity = activity;
    }

    public PermissionRequestBuild setPermissions(String[] noteTxt, String[] permissions){
        this.permissions = permissions;
        return this;
    }

    public PermissionRequestBuild setRationale(String rationale) {
        this.rationale = rationale;
        return this;
    }

    public PermissionRequestBuild setRequestListener(PermissionUtils.RequestListener requestListener) {
        this.requestListener = requestListener;
        return this;
    }

    public PermissionRequestBuild setRequestEachListener(PermissionUtils.RequestEachListener requestEachListener) {
        this.requestEachListener = requestEachListener;
        return this;
    }

    /**
     * Returns null without requesting when the activity is missing or the permission array is null
     * or empty, so callers must null-check the result.
     */
    public PermissionUtils start() {
        if (activity == null
                || permissions == null
                || permissions.length <= 0 ) {
            return null;
        }

        PermissionUtils permissionUtils = new PermissionUtils(activity);
        permissionUtils.setPermissions(permissions);
        permissionUtils.setRationale(rationale);
        permissionUtils.setRequestListener(requestListener);
        permissionUtils.setRequestEachListener(requestEachListener);

        // If both listeners are set, only the all-at-once request runs; with neither set, the
        // configured instance is returned but no request starts.
        if (requestListener != null) {
            permissionUtils.request();
        } else if (requestEachListener != null) {
            permissionUtils.requestEach();
        }

        return permissionUtils;
    }

}
