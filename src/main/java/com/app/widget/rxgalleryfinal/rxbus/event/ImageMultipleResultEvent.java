/*
 * Wraps the list of MediaBean from a multiple choice; getResult returns that same list object, not
 * a copy.
 */
package com.app.widget.rxgalleryfinal.rxbus.event;

import com.app.widget.rxgalleryfinal.bean.MediaBean;

import java.util.List;

/**
 * The images picked in a multiple choice.
 */
public class ImageMultipleResultEvent {

    private final List<MediaBean> result;

    public ImageMultipleResultEvent(List<MediaBean> result) {
        this.result = result;
    }

    public List<MediaBean> getResult() {
        return result;
    }
}
