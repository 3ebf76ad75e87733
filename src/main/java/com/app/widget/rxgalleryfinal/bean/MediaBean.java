/*
 * Immutable holder of one picked image's path, set once in the constructor; toString prints that
 * path.
 */
package com.app.widget.rxgalleryfinal.bean;

/**
 * A picked image: its file path.
 */
public class MediaBean {

    private final String originalPath;

    public MediaBean(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    @Override
    public String toString() {
        return "MediaBean{originalPath='" + originalPath + "'}";
    }
}
