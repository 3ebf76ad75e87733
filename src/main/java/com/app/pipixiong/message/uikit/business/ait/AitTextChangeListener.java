/*
 * Callback receiving inserted text with its start and length, and deletions by end and start.
 */
package com.app.pipixiong.message.uikit.business.ait;

public interface AitTextChangeListener {
    void onTextAdd(String content, int start, int length);

    void onTextDelete(int end, int start);
}
