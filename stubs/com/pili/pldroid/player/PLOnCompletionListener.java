/*
 * Stand-in for PLDroidPlayer's PLOnCompletionListener (com.pili.pldroid.player), shipped as a jar with native
 * code that no registry here serves.
 */
package com.pili.pldroid.player;

public interface PLOnCompletionListener {

    void onCompletion();
}
