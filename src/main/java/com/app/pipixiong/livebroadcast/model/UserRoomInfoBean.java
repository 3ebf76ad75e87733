/*
 * Serializable holder of a single flag, collectStatus, which is false until it is set.
 */
package com.app.pipixiong.livebroadcast.model;

import java.io.Serializable;

public class UserRoomInfoBean implements Serializable {

    private boolean collectStatus;

    public boolean isCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(boolean collectStatus) {
        this.collectStatus = collectStatus;
    }
}
