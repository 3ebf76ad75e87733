/*
 * Read-only: the getters return the stored picture address, type code and link, or null for any
 * field never set.
 */
package com.app.pipixiong.home.model;

/**
 * A server banner: picture, and a target read by type ("1" companion, "2" room, "3"/"url" web page,
 * "4" user home page) from linkUrl.
 */
public class BannerItem {
    private String imageHref;
    private String type;
    private String linkUrl;

    public String getImageHref() {
        return imageHref;
    }

    public String getType() {
        return type;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
