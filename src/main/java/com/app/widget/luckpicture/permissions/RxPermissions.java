/*
 * Checks and asks for Android runtime permissions and reports each answer as a Permission through
 * RxJava. requestEach checks at subscription time and emits the granted names at once. For the
 * rest it adds a headless RequestFragment that asks the system and replays the answers; request
 * folds all of them into one Boolean.
 */
package com.app.widget.luckpicture.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

/**
 * Asks for runtime permissions and answers through RxJava: {@link #requestEach} one
 * {@link Permission} per name, {@link #request} whether all were granted. The system dialog is
 * driven from a headless fragment added to the activity.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        // True only when every answer is granted; no names at all gives true.
        return requestEach(permissions).all(permission -> permission.granted).toObservable();
    }

    public Observable<Permission> requestEach(String... permissions) {
        // Deferred so the check and any system dialog happen on subscription, not when the
        // observable is built.
        return Observable.defer(() -> {
            List<Permission> granted = new ArrayList<>();
            List<String> missing = new ArrayList<>();
            for (String name : permissions) {
                if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                    granted.add(new Permission(name, true));
                } else {
                    missing.add(name);
                }
            }
            if (missing.isEmpty()) {
                return Observable.fromIterable(granted);
            }
            RequestFragment fragment = new RequestFragment();
            activity.getFragmentManager().beginTransaction().add(fragment, TAG).commit();
            // Runs the add at once so the fragment is attached before it asks; the names are
            // stored before the request so an empty answer can still report each one.
            activity.getFragmentManager().executePendingTransactions();
            fragment.requested = missing.toArray(new String[0]);
            fragment.requestPermissions(fragment.requested, REQUEST_CODE);
            // Names granted earlier come first, then the system's answers in its order.
            return Observable.fromIterable(granted).concatWith(fragment.results);
        });
    }

    /** Receives the system's answer and hands it on, then removes itself. */
    public static class RequestFragment extends Fragment {

        /**
         * Replays the answers to a subscriber that arrives after the dialog closed.
         */
        final ReplaySubject<Permission> results = ReplaySubject.create();
        String[] requested = new String[0];

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // An interrupted request gives empty arrays; every asked name is then reported as
            // denied, and the loop below is skipped.
            if (permissions.length == 0 || grantResults.length == 0) {
                for (String name : requested) {
                    results.onNext(new Permission(name, false));
                }
                permissions = new String[0];
            }
            for (int i = 0; i < permissions.length; i++) {
                boolean ok = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                // A rationale is looked up only for denied names, so a granted answer always
                // carries false there.
                results.onNext(new Permission(permissions[i], ok,
                        !ok && shouldShowRequestPermissionRationale(permissions[i])));
            }
            results.onComplete();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
