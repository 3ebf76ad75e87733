/*
 * Stand-in for PLDroidPlayer's PLOnErrorListener (com.pili.pldroid.player), shipped as a jar with
 * native code that no registry here serves.
 */
package com.pili.pldroid.player;

public interface PLOnErrorListener {

    int ERROR_CODE_IO_ERROR = -3;

    boolean onError(int errorCode);
}
