/*
 * Callback that receives the set of accounts whose online state changed.
 */
package com.app.pipixiong.message.utils;

import java.util.Set;

public interface OnlineStateChangeListener {

    public void onlineStateChange(Set<String> accounts);
}
