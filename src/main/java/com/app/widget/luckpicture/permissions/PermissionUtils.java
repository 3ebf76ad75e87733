/*
 * Requests Android runtime permissions through RxPermissions and forwards the outcome to caller
 * callbacks. Setters fill shared fields first, usually through the builder returned by Build.
 * request() then passes each emitted Boolean to RequestListener, while requestEach() passes a name
 * and a granted flag for each emitted Permission to RequestEachListener. Both subscribe
 * immediately and return the Disposable so the caller can cancel. Every callback is skipped once
 * the activity is null or finishing.
 */
package com.app.widget.luckpicture.permissions;

import android.app.Activity;

import com.app.common.utils.LogUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PermissionUtils {
    private final static String TAG = "PermissionUtils";

    public interface RequestListener {
        void onRequestCallback(Boolean isSuccess);
    }

    public interface RequestEachListener {
        void onRequestCallback(String name, boolean accessGranted);
    }

    /**
     * Entry point for the builder; the PermissionUtils it produces is created in
     * PermissionRequestBuild.start().
     */
    public static PermissionRequestBuild Build(Activity activity) {
        return new PermissionRequestBuild(activity);
    }

    private Activity activity;
    private String rationale;
    private String[] permissions;
    private RequestListener requestListener;
    private RequestEachListener requestEachListener;

    public PermissionUtils(Activity activity) {
        this.activity = activity;
    }

    public void setPermissions(String[] permissions) {
        this.permissions = permissions;
    }

    public void setRationale(String rationale) {
        this.rationale = rationale;
    }

    public void setRequestListener(RequestListener requestListener) {
        this.requestListener = requestListener;
    }

    public void setRequestEachListener(RequestEachListener requestEachListener) {
        this.requestEachListener = requestEachListener;
    }

    /**
     * Returns null and subscribes to nothing when the activity or the permission list is missing
     * or empty.
     */
    public Disposable request() {
        if ((activity == null)
                || permissions == null
                || permissions.length <= 0) {
            return null;
        }

        RxPermissions rxPermissions = new RxPermissions(activity);
        Disposable disposable = rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isSuccess) throws Exception {
                // Results can arrive after the permission dialog, when the activity may be
                // closing, so delivery is dropped rather than touching a closing screen.
                if (activity == null
                        || activity.isFinishing()) {
                    return;
                }
                if (requestListener != null) {
                    requestListener.onRequestCallback(isSuccess);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (activity == null
                        || activity.isFinishing()) {
                    return;
                }
                // An error reaches the listener the same way as a failed request, as false.
                if (requestListener != null) {
                    requestListener.onRequestCallback(false);
                }
            }
        });
        return disposable;
    }

    /**
     * Each emitted Permission is forwarded on its own, so the listener may be called once per
     * emission.
     */
    public Disposable requestEach() {
        RxPermissions rxPermissions = new RxPermissions(activity);
        Disposable disposable = rxPermissions.requestEach(permissions).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (activity == null
                        || activity.isFinishing()) {
                    return;
                }

                // The flag passed on is true only when granted. It is false when denied, whether or
                // not a rationale can still be shown.
                if (permission.granted) {
                    // The three branches differ only in the debug message they log: granted,
                    // denied, or never ask again.
                    LogUtil.d(TAG, "授权成功");

                    if (requestEachListener != null) {
                        requestEachListener.onRequestCallback(permission.name, true);
                    }

                } else if (permission.shouldShowRequestPermissionRationale) {
                    LogUtil.d(TAG, "被拒绝了");

                    if (requestEachListener != null) {
                        requestEachListener.onRequestCallback(permission.name, false);
                    }

                } else {
                    LogUtil.d(TAG, "永不再问");

                    if (requestEachListener != null) {
                        requestEachListener.onRequestCallback(permission.name, false);
                    }

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (activity == null
                        || activity.isFinishing()) {
                    return;
                }

                // On error there is no per-permission result, so only the first requested name is
                // reported as denied; the null and length checks keep the index access from
                // throwing.
                if (requestEachListener != null && permissions != null && permissions.length > 0) {
                    requestEachListener.onRequestCallback(permissions[0], false);
                }
            }
        });
        return disposable;
    }

}
