/*
 * Wraps the single MediaBean of a single choice; getResult returns it unchanged, and a null passed
 * in comes back as null.
 */
package com.app.widget.rxgalleryfinal.rxbus.event;

import com.app.widget.rxgalleryfinal.bean.MediaBean;

/**
 * The image picked in a single choice.
 */
public class ImageRadioResultEvent {

    private final MediaBean result;

    public ImageRadioResultEvent(MediaBean result) {
        this.result = result;
    }

    public MediaBean getResult() {
        return result;
    }
}
