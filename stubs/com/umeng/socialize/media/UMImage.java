/*
 * Stand-in for Umeng share's UMImage (com.umeng.socialize.media), which no registry here serves:
 * an image given by URL.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
