/*
 * Stand-in for PLAudioEncodeSetting of the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo), shipped as a
 * jar with native code that no registry here serves: audio encoding choices (the app keeps the defaults).
 */
package com.qiniu.pili.droid.shortvideo;

public class PLAudioEncodeSetting {
}
