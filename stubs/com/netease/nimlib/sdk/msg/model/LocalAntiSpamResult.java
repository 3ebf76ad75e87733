/*
 * Stand-in for NetEase IM's LocalAntiSpamResult (com.netease.nimlib.sdk.msg.model), which can't be
 * had here: the local word check's verdict; operator 0 keeps the text as it is.
 */
package com.netease.nimlib.sdk.msg.model;

public class LocalAntiSpamResult {
    private final int operator;
    private final String content;

    public LocalAntiSpamResult(int operator, String content) {
        this.operator = operator;
        this.content = content;
    }

    public int getOperator() {
        return operator;
    }

    public String getContent() {
        return content;
    }
}
