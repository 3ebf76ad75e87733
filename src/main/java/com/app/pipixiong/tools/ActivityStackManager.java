/*
 * Keeps an in-process list of live activities, filled by one
 * Application.ActivityLifecycleCallbacks object. Creation appends an activity and destruction
 * removes it, so the list runs from oldest to newest created. onApplicationCreated must run before
 * any lookup is useful, since nothing else fills the list. Lookups scan from the end to find the
 * newest match, and the finish methods call Activity.finish and drop entries. The same callbacks
 * count started activities to set BxApplication.isActive and to store a timestamp when the app
 * goes to the background.
 */
package com.app.pipixiong.tools;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.app.common.amstack.IActivityStackManager;
import com.app.common.utils.LogUtil;
import com.app.common.utils.SPUtil;
import com.app.pipixiong.BxApplication;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * @description APP 管理类
 */

public class ActivityStackManager implements IActivityStackManager {

    private final String TAG = "ActivityStackManager";

    /**
     * Lazy holder: the JVM creates INSTANCE only when getInstance first touches HOLDER, and class
     * initialization runs that creation once.
     */
    static class HOLDER {
        static ActivityStackManager INSTANCE = new ActivityStackManager();
    }

    public static ActivityStackManager getInstance() {
        return HOLDER.INSTANCE;
    }

    private ActivityStackManager() {

    }

    /**
     * Ordered by creation time: index 0 is the oldest live activity and the last index is the
     * newest. getActivityStack hands out this same list, so outside edits change it too.
     */
    private List<Activity> mActivityStack = new LinkedList<>();

    public void onApplicationCreated(Application application) {
        // Registers the single shared callbacks object; onApplicationTerminate gets this same
        // instance back to unregister it.
        application.registerActivityLifecycleCallbacks(getActivityLifecycleCallbacks());
    }

    public void onApplicationTerminate(Application application) {
        application.unregisterActivityLifecycleCallbacks(getActivityLifecycleCallbacks());
    }

    private void addActivity(Activity activity) {
        if (activity != null) {
            mActivityStack.add(activity);
        }
    }

    private void removeActivity(Activity activity) {
        if (mActivityStack != null && activity != null) {
            mActivityStack.remove(activity);
        }
    }

    @Override
    public Activity currentActivity() {
        // Returns the newest created activity even if it is already finishing, and null when the
        // list is empty.
        Activity activity = null;
        if (!mActivityStack.isEmpty()) {
            activity = mActivityStack.get(mActivityStack.size() - 1);
        }
        return activity;
    }

    /**
     * Like currentActivity but skips finishing entries. For example, with [A, B] where B is
     * finishing it returns A, and it returns null if every entry is finishing.
     */
    public Activity lastActiveActivity() {
        Activity activity = null;
        if (!mActivityStack.isEmpty()) {
            //逆序遍历，找到状态正常的过程
            for (int i = mActivityStack.size() - 1; i >= 0; i--) {
                Activity temp = mActivityStack.get(i);
                if (temp != null && !temp.isFinishing()) {
                    activity = temp;
                    break;
                }
            }
        }
        return activity;
    }

    public Activity currentAppActivity() {
        Activity activity = null;
        for (int i = mActivityStack.size() - 1; i >= 0; i--) {
            Activity temp = mActivityStack.get(i);
            // Picks the newest activity whose canonical class name starts with the app's package
            // name, and returns null if none matches.
            if (temp.getClass().getCanonicalName().startsWith(BxApplication.getApp().getPackageName())) {
                activity = temp;
                break;
            }
        }
        return activity;
    }

    public Activity previousActivity() {
        Activity activity = null;
        // Needs at least two entries: with [A, B, C] this returns B.
        if (mActivityStack.size() > 1) {
            activity = mActivityStack.get(mActivityStack.size() - 2);
        }
        return activity;
    }


    public boolean existActivity(Class<? extends Activity> cls) {
        if (cls == null) {
            return false;
        }
        for (Activity activity : mActivityStack) {
            // Matches the exact class only, so subclasses of cls are not counted.
            if (cls.equals(activity.getClass())) {
                return true;
            }
        }
        return false;
    }

    public void finishCurrentActivity() {
        finishActivity(currentActivity());
    }

    private void finishActivity(Activity activity) {
        // Skips activities that are already finishing, so finish is not called twice. Removal from
        // the list is left to onActivityDestroyed.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public void finishActivity(Class<?> cls) {
        if (cls == null) {
            return;
        }
        // Matches are collected first and removed after the loop, because removing from a list
        // inside a for-each loop throws ConcurrentModificationException.
        List<Activity> list = new ArrayList<>();
        for (Activity activity : mActivityStack) {
            if (cls.equals(activity.getClass())) {
                finishActivity(activity);
                list.add(activity);
            }
        }
        for (Activity activity : list) {
            removeActivity(activity);
        }
    }

    public void finishAllWithout(Class... clsList) {
        List<Activity> list = new ArrayList<>();
        for (Activity activity : mActivityStack) {
            boolean finish = true;
            // A null clsList means no exceptions, so every activity is finished.
            if (clsList != null) {
                for (Class<?> cls : clsList) {
                    if (cls.equals(activity.getClass())) {
                        finish = false; //遇到不finish的页面
                        break;
                    }
                }
            }
            if (finish) {
                finishActivity(activity);
                list.add(activity);
            }

        }
        for (Activity activity : list) {
            removeActivity(activity);
        }
    }

    public void finishOneNearActivity(Class<? extends Activity> cls) {
        if (cls == null) {
            return;
        }
        // Scans from newest to oldest and stops at the first match, so only the most recent
        // instance of cls is finished. Removing inside the loop is fine because of the break that
        // follows.
        for (int i = mActivityStack.size() - 1; i >= 0; i--) {
            Activity activity = mActivityStack.get(i);
            if (cls.equals(activity.getClass())) {
                finishActivity(activity);
                mActivityStack.remove(activity);
                break;
            }

        }
    }

    public Activity findOneNearActivity(Class<? extends Activity> cls) {
        if (cls == null) {
            return null;
        }
        // Returns the newest instance of cls, while getActivity returns the oldest.
        for (int i = mActivityStack.size() - 1; i >= 0; i--) {
            Activity activity = mActivityStack.get(i);
            if (cls.equals(activity.getClass())) {
                return activity;
            }

        }
        return null;
    }


    public void finishAllActivity() {
        // Only calls finish; each entry stays in the list until its onActivityDestroyed removes
        // it.
        for (Activity activity : mActivityStack) {
            finishActivity(activity);
        }
    }

    public void appExit(Context context) {
        try {
            finishAllActivity();
            // Clears the list before killing the process, and any exception on the way is
            // swallowed.
            mActivityStack.clear();
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
        }
    }

    private Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            addActivity(activity);
            LogUtil.d(TAG, "onActivityCreated: " + activity.getClass().getSimpleName());

        }

        @Override
        public void onActivityStarted(Activity activity) {
            // count holds the number of started but not yet stopped activities; the step from 0 to
            // 1 marks the app as active.
            if (count == 0) {
                BxApplication.isActive = true;
                //处理APP前后台状态切换
            }
            count++;
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            count--;
            // Reaching 0 means no activity is started. isActive is cleared and the current time in
            // milliseconds is stored as a string under beforepouseapptime.
            if (count == 0) {
                BxApplication.isActive = false;
                //处理APP前后台状态切换
                SPUtil.put(BxApplication.getApp(), "beforepouseapptime", System.currentTimeMillis() + "");
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Counterpart of addActivity in onActivityCreated, which keeps the list limited to
            // activities not yet destroyed.
            removeActivity(activity);
            LogUtil.d(TAG, "onActivityDestroyed: " + activity.getClass().getSimpleName());

        }
    }; //activity生命周期监控

    /**
     * Shared by onActivityStarted and onActivityStopped. Example: A started (1), B started (2), A
     * stopped (1), B stopped (0), and the last step sets isActive to false.
     */
    private int count = 0;


    private Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return mActivityLifecycleCallbacks;
    }

    public int getLastPageIndex(Class<? extends Activity> cls) {
        // Compares classes with ==, which for Class objects has the same effect as equals. Returns
        // the highest matching index, so [A, B, A] with A gives 2, and -1 if there is no match.
        for (int i = mActivityStack.size() - 1; i >= 0; i--) {
            if (mActivityStack.get(i).getClass() == cls)
                return i;
        }
        return -1;
    }

    public Activity getActivity(Class<? extends Activity> cls) {
        if (cls == null) {
            return null;
        }
        // Scans forward, so this returns the oldest instance of cls, or null if there is none.
        for (Activity activity : mActivityStack) {
            if (cls.equals(activity.getClass())) {
                return activity;
            }
        }
        return null;
    }

    public List<Activity> getActivityStack() {
        return mActivityStack;
    }

    public boolean isBackground(final Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Finds this app's own process by name and reports background for any importance other
            // than IMPORTANCE_FOREGROUND. If the process is not listed, the method returns false.
            if (appProcess.processName.equals(context.getPackageName())) {
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    LogUtil.d(TAG, "处于后台" + appProcess.processName);
                    return true;
                } else {
                    LogUtil.d(TAG, "处于前台" + appProcess.processName);
                    return false;
                }
            }
        }
        return false;
    }

    private void checkAirTicket() {
    }
}
