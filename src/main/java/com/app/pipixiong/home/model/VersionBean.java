/*
 * Read-only: getters return stored values, and only updateInfo is turned into a non-null string.
 */
package com.app.pipixiong.home.model;

/**
 * The newest app version; force 1 means the update may not be skipped.
 */
public class VersionBean {
    private int versionCode;
    private String versionName;
    /**
     * An int, so it reads 0 when never set, which is not 1 and so lets the update be skipped.
     */
    private int force;
    private String forceTip;
    private String downloadUrl;
    private String updateInfo;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getForce() {
        return force;
    }

    public String getForceTip() {
        return forceTip;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getUpdateInfo() {
        // Never returns null: a missing text becomes "", so callers can show it directly.
        return updateInfo == null ? "" : updateInfo;
    }
}
