/*
 * Stand-in for NetEase IM's NIMPushClient (com.netease.nimlib.sdk.mixpush), which can't be had
 * here: keeps the handler that a tapped push notification is given to. No vendor push service
 * delivers notifications on this machine.
 */
package com.netease.nimlib.sdk.mixpush;

public class NIMPushClient {

    private static MixPushMessageHandler handler;

    private NIMPushClient() {
    }

    public static void registerMixPushMessageHandler(MixPushMessageHandler messageHandler) {
        handler = messageHandler;
    }
}
