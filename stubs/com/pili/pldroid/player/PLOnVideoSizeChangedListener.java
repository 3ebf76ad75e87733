/*
 * Stand-in for PLDroidPlayer's PLOnVideoSizeChangedListener (com.pili.pldroid.player), shipped as a jar with native
 * code that no registry here serves.
 */
package com.pili.pldroid.player;

public interface PLOnVideoSizeChangedListener {

    void onVideoSizeChanged(int width, int height);
}
