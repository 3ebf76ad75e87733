/*
 * Stand-in for the obfuscated recorder core com.qiniu.pili.droid.shortvideo.b.k of the Qiniu short
 * video SDK, which no registry here serves. The app's PVUtil reads its field "p" by reflection.
 */
package com.qiniu.pili.droid.shortvideo.b;

public class k {

    final f p = new f();
}
