/*
 * Closes a stream while ignoring null and any IOException, so that a close error in a finally
 * block can't replace the outcome already reached.
 */
package com.app.common.utils;

import java.io.Closeable;
import java.io.IOException;

public class IOUtil {

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
