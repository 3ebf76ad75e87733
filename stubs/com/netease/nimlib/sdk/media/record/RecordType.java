/*
 * Stand-in for NetEase IM's RecordType (com.netease.nimlib.sdk.media.record), which can't be had
 * here: the recording format; AAC (ADTS stream, .aac).
 */
package com.netease.nimlib.sdk.media.record;

public enum RecordType {
    AAC
}
