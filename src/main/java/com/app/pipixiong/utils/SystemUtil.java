/*
 * Finds the current process's name by matching its pid against the running app processes from
 * ActivityManager. It returns an empty string when nothing matches and null if any step throws.
 */
package com.app.pipixiong.utils;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.os.Process;

import java.util.List;

public class SystemUtil {

    public static final String getProcessName(Context cxt) {
        String processName = "";
        try {
            int pid = Process.myPid();
            ActivityManager am = (ActivityManager) cxt.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            List<RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
            // The loop keeps scanning after a match, so with duplicate pids the last entry wins.
            for (RunningAppProcessInfo procInfo : runningApps) {
                if (procInfo.pid == pid) {
                    processName = procInfo.processName;
                }
            }
            return processName;
        } catch (Exception exception) {
            return null;
        }
    }
}
