/*
 * Carries a type code, the LocalMedia and the picker uid. The two-argument constructor sets the
 * type to 0, and isSetMain tests for that code only.
 */
package com.app.widget.rxgalleryfinal.bean;

import com.app.widget.luckpicture.entity.LocalMedia;

/**
 * Posted from the picture preview about one media of the picker with this uid: made the main
 * picture (type 0), deleted (type 1), or given a cover (type 2).
 */
public class SetMainEvent {

    private static final int TYPE_SET_MAIN = 0;

    public final int type;
    public final LocalMedia localMedia;
    public final int uid;

    public SetMainEvent(LocalMedia localMedia, int uid) {
        this(TYPE_SET_MAIN, localMedia, uid);
    }

    public SetMainEvent(int type, LocalMedia localMedia, int uid) {
        this.type = type;
        this.localMedia = localMedia;
        this.uid = uid;
    }

    /**
     * Types 1 and 2, or any other code, give false.
     */
    public boolean isSetMain() {
        return type == TYPE_SET_MAIN;
    }
}
