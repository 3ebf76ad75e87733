/*
 * Contract for getting the current activity and finishing activities by class.
 */
package com.app.common.amstack;

import android.app.Activity;

public interface IActivityStackManager {

    Activity currentActivity();

    void finishActivity(Class<?> cls);

}
