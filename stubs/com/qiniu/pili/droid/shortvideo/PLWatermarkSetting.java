/*
 * Stand-in for PLWatermarkSetting of the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo), shipped as a
 * jar with native code that no registry here serves: a watermark (the app keeps the defaults).
 */
package com.qiniu.pili.droid.shortvideo;

public class PLWatermarkSetting {
}
