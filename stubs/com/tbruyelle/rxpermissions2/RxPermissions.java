// Stands in for com.tbruyelle.rxpermissions2.RxPermissions (RxPermissions 0.9.x, github.com/tbruyelle/RxPermissions).
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks the activity's user for runtime permissions and answers from the Android permission state: a permission
 * already granted answers at once, the others when the user has answered the system dialog.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true once every permission is granted, false when any is refused. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            List<Observable<Boolean>> results = new ArrayList<>();
            List<String> unrequested = new ArrayList<>();
            PermissionsFragment fragment = null;
            for (String permission : permissions) {
                if (isGranted(permission)) {
                    results.add(Observable.just(true));
                    continue;
                }
                // only a permission still to ask for needs the fragment (added on the main thread)
                if (fragment == null) fragment = getFragment();
                PublishSubject<Boolean> subject = fragment.subjects.get(permission);
                if (subject == null) {
                    subject = PublishSubject.create();
                    fragment.subjects.put(permission, subject);
                    unrequested.add(permission);
                }
                results.add(subject);
            }
            Observable<Boolean> result = Observable.merge(results).all(granted -> granted).toObservable();
            if (!unrequested.isEmpty()) {
                fragment.requestPermissions(unrequested.toArray(new String[0]), REQUEST_CODE);
            }
            return result;
        });
    }

    /** Emits true when the system would explain every one of the permissions before asking again. */
    public Observable<Boolean> shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission) && !activity.shouldShowRequestPermissionRationale(permission)) {
                return Observable.just(false);
            }
        }
        return Observable.just(true);
    }

    private PermissionsFragment getFragment() {
        FragmentManager fragmentManager = activity.getFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            // at once, on the main thread only: asked from another, the request fails without leaving the fragment added
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /** A fragment without a view that receives the answers of the permission dialog. */
    public static class PermissionsFragment extends Fragment {
        final Map<String, PublishSubject<Boolean>> subjects = new HashMap<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                PublishSubject<Boolean> subject = subjects.remove(permissions[i]);
                if (subject != null) {
                    subject.onNext(grantResults[i] == PackageManager.PERMISSION_GRANTED);
                    subject.onComplete();
                }
            }
        }
    }
}
