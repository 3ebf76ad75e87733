/*
 * Lazily created singleton, held in a nested holder class, that forwards activity-stack calls to
 * an implementation supplied through init. Until init has set one, currentActivity returns null
 * and finishActivity does nothing. init also stores the application context, which getContext
 * returns.
 */
package com.app.common.amstack;

import android.app.Activity;
import android.content.Context;

/**
 * class
 * <p>通过这个类获取activity栈实现类的实例instance</p>
 *
 **/
public class ActivityStackManagerInstance implements IActivityStackManager {

    private Context context;
    private IActivityStackManager activityStackManager;

    private static class Holder {
        static ActivityStackManagerInstance asmInstance = new ActivityStackManagerInstance();
    }

    public void init(Context context, IActivityStackManager activityStackManager) {
        // Storing the application context rather than the given one avoids holding a reference to
        // a short-lived component such as an activity.
        this.context = context.getApplicationContext();
        this.activityStackManager = activityStackManager;
    }

    public Context getContext() {
        return context;
    }

    private ActivityStackManagerInstance() { }

    public static ActivityStackManagerInstance get() {
        return Holder.asmInstance;
    }

    @Override
    public Activity currentActivity() {
        return (activityStackManager == null) ? null : activityStackManager.currentActivity();
    }

    @Override
    public void finishActivity(Class<?> cls) {
        if (activityStackManager != null) {
            activityStackManager.finishActivity(cls);
        }
    }

}
