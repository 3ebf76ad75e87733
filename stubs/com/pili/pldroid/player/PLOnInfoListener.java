/*
 * Stand-in for PLDroidPlayer's PLOnInfoListener (com.pili.pldroid.player), shipped as a jar with
 * native code that no registry here serves.
 */
package com.pili.pldroid.player;

public interface PLOnInfoListener {

    int MEDIA_INFO_BUFFERING_START = 701;
    int MEDIA_INFO_BUFFERING_END = 702;

    void onInfo(int what, int extra);
}
