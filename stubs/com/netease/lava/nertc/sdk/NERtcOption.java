/*
 * Stand-in for NetEase NERtc's NERtcOption (com.netease.lava.nertc.sdk), which no registry here
 * serves: engine options given to init.
 */
package com.netease.lava.nertc.sdk;

public class NERtcOption {

    public int logLevel;
}
