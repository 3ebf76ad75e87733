/*
 * Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer), which no registry here
 * serves: a decoded animation, here only the source it came from.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    final String source;

    SVGAVideoEntity(String source) {
        this.source = source;
    }
}
