/*
 * Stand-in for PLDroidPlayer's PLOnSeekCompleteListener (com.pili.pldroid.player), shipped as a jar with native
 * code that no registry here serves.
 */
package com.pili.pldroid.player;

public interface PLOnSeekCompleteListener {

    void onSeekComplete();
}
