/*
 * Stand-in for NetEase IM's CustomNotification (com.netease.nimlib.sdk.msg.model), which can't be
 * had here: a command pushed by the server. No server is reached, so none is ever delivered.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/**
 * Empty here, unlike the NIM SDK's CustomNotification, which carries the sender, session and
 * content.
 */
public class CustomNotification implements Serializable {
}
