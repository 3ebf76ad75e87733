/*
 * Passes error-level logs, tag and message unchanged, to the common logger.
 */
package com.app.pipixiong.message.uikit.common.util.log;

/**
 * The kit's log entry, writing through the app's common LogUtil.
 */
public class LogUtil {
    public static void e(String tag, String msg) {
        com.app.common.utils.LogUtil.e(tag, msg);
    }
}
