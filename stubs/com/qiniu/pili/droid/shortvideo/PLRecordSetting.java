/*
 * Stand-in for PLRecordSetting of the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo),
 * shipped as a jar with native code that no registry here serves: recording limits and paths, kept.
 */
package com.qiniu.pili.droid.shortvideo;

public class PLRecordSetting {

    long maxRecordDuration;
    String videoCacheDir;
    String videoFilepath;

    public PLRecordSetting setMaxRecordDuration(long ms) {
        maxRecordDuration = ms;
        return this;
    }

    public PLRecordSetting setVideoCacheDir(String dir) {
        videoCacheDir = dir;
        return this;
    }

    public PLRecordSetting setVideoFilepath(String path) {
        videoFilepath = path;
        return this;
    }
}
