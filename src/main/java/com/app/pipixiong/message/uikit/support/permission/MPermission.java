/*
 * Builds a runtime permission request for an activity, asks Android only for what is still
 * missing, and reflects the outcome onto an annotated no-argument method of that activity. Callers
 * chain with, setRequestCode and permissions before request. The activity must forward its own
 * onRequestPermissionsResult to the static method here, or the outcome never reaches invoke. The
 * request code ties both halves together and selects which annotated method runs.
 */
package com.app.pipixiong.message.uikit.support.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.pipixiong.message.uikit.support.permission.annotation.OnMPermissionDenied;
import com.app.pipixiong.message.uikit.support.permission.annotation.OnMPermissionGranted;
import com.app.pipixiong.message.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests whose outcome calls the requester's method annotated with
 * OnMPermissionGranted, OnMPermissionDenied or OnMPermissionNeverAskAgain for the request code.
 */
public class MPermission {

    private final Activity activity;
    private int requestCode;
    private String[] permissions;

    private MPermission(Activity activity) {
        this.activity = activity;
    }

    public static MPermission with(Activity activity) {
        return new MPermission(activity);
    }

    public MPermission setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MPermission permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /** Asks for the permissions not held yet; with none missing, the granted method runs at once. */
    public void request() {
        List<String> missing = new ArrayList<>();
        // Permissions must be set before request. Each one is checked and only ungranted ones are
        // asked for, so asking for three with one already held requests two.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // With nothing to ask, no system dialog appears and the granted method runs
            // synchronously inside request.
            invoke(activity, OnMPermissionGranted.class, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    /** Passes the activity's permission result on to its annotated method. */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // An empty result, as when the request is interrupted, counts as denied.
        Class<? extends Annotation> outcome = grantResults.length == 0
                ? OnMPermissionDenied.class : OnMPermissionGranted.class;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // The first refusal decides the outcome. If Android would still show a rationale,
                // the user can be asked again, so the outcome is Denied; otherwise it is
                // NeverAskAgain. Later entries are not examined.
                outcome = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])
                        ? OnMPermissionDenied.class : OnMPermissionNeverAskAgain.class;
                break;
            }
        }
        invoke(activity, outcome, requestCode);
    }

    private static void invoke(Object target, Class<? extends Annotation> outcome, int requestCode) {
        // Walks from the runtime class up through every superclass, so annotated methods declared
        // in a base activity are found too, private ones included.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Annotation a = method.getAnnotation(outcome);
                // Reads the request code from whichever of the three annotations is present; the
                // value is -1 when none is, and the null check below excludes that case too.
                int code = a instanceof OnMPermissionGranted ? ((OnMPermissionGranted) a).value()
                        : a instanceof OnMPermissionDenied ? ((OnMPermissionDenied) a).value()
                        : a instanceof OnMPermissionNeverAskAgain ? ((OnMPermissionNeverAskAgain) a).value() : -1;
                if (a != null && code == requestCode) {
                    try {
                        method.setAccessible(true);
                        // The method is invoked with no arguments, so it must take none. Any
                        // reflective failure is rethrown unchecked, and only the first matching
                        // method runs.
                        method.invoke(target);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    return;
                }
            }
        }
    }
}
