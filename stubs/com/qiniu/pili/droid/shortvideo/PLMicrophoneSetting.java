/*
 * Stand-in for PLMicrophoneSetting of the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo), shipped as a
 * jar with native code that no registry here serves: microphone choices (the app keeps the defaults).
 */
package com.qiniu.pili.droid.shortvideo;

public class PLMicrophoneSetting {
}
