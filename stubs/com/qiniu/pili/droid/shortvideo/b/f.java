/*
 * Stand-in for the obfuscated section store com.qiniu.pili.droid.shortvideo.b.f of the Qiniu short
 * video SDK, which no registry here serves. The app's PVUtil reads, by reflection, the stack "b"
 * of recorded sections and the file "b" of its top entry; nothing is recorded here, so it stays
 * empty.
 */
package com.qiniu.pili.droid.shortvideo.b;

import java.io.File;
import java.util.Stack;

public class f {

    final Stack<b> b = new Stack<>();

    static class b {
        File b;
    }
}
