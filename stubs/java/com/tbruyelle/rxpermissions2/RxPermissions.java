// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves:
// asks for permissions through the activity and emits one Permission for each name asked.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

import java.util.ArrayList;
import java.util.List;

public class RxPermissions {
    static final String TAG = "RxPermissions";
    private final Activity mActivity;
    private final RxPermissionsFragment mFragment;

    public RxPermissions(Activity activity) {
        mActivity = activity;
        FragmentManager fragmentManager = activity.getFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        mFragment = fragment;
    }

    /**
     * An empty list makes this complete with no item; the library throws an
     * IllegalArgumentException.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            List<Observable<Permission>> list = new ArrayList<>();
            List<String> unrequested = new ArrayList<>();
            for (String permission : permissions) {
                if (isGranted(permission)) {
                    list.add(Observable.just(new Permission(permission, true, false)));
                    continue;
                }
                // The library reports a permission revoked by device policy as denied without
                // asking; this stub requests it like any other.
                AsyncSubject<Permission> subject = mFragment.getSubject(permission);
                if (subject == null) {
                    subject = AsyncSubject.create();
                    mFragment.setSubject(permission, subject);
                    unrequested.add(permission);
                }
                list.add(subject);
            }
            if (!unrequested.isEmpty()) {
                mFragment.requestPermissions(unrequested.toArray(new String[0]), RxPermissionsFragment.REQUEST_CODE);
            }
            return Observable.concat(list);
        });
    }

    private boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < 23
                || ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
