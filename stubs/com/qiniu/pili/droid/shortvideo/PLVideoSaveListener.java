/*
 * Stand-in for PLVideoSaveListener of the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo),
 * shipped as a jar with native code that no registry here serves.
 */
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoSaveListener {

    void onSaveVideoSuccess(String path);

    void onSaveVideoFailed(int errorCode);

    void onSaveVideoCanceled();

    void onProgressUpdate(float percentage);
}
