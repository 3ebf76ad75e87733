/*
 * Stand-in for PLDroidPlayer's PLOnPreparedListener (com.pili.pldroid.player), shipped as a jar with native
 * code that no registry here serves.
 */
package com.pili.pldroid.player;

public interface PLOnPreparedListener {

    void onPrepared(int preparedTime);
}
