/*
 * Forwards empty checks unchanged to the common StringUtil, so both answer alike for every input.
 */
package com.app.pipixiong.message.uikit.common.util.string;

/**
 * The kit's string checks, answered by the app's common StringUtil.
 */
public class StringUtil {
    public static boolean isEmpty(String value) {
        return com.app.common.utils.StringUtil.isEmpty(value);
    }
}
