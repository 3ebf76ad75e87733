/*
 * Pairs an SVGA animation URL with a long time value.
 */
package com.app.pipixiong.livebroadcast.model;

public class SVGAGiftBean {

    public String svgaUrl;
    public long time;
}
