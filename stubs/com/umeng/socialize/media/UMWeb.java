/*
 * Stand-in for Umeng share's UMWeb (com.umeng.socialize.media), which no registry here serves:
 * a web page to share.
 */
package com.umeng.socialize.media;

public class UMWeb {

    final String url;
    String title;
    String description;
    UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
