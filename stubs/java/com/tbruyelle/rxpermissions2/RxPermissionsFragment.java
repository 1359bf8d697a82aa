// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves:
// the headless fragment that receives the answers to a request.
package com.tbruyelle.rxpermissions2;

import android.app.Fragment;
import android.content.pm.PackageManager;

import io.reactivex.subjects.AsyncSubject;

import java.util.HashMap;
import java.util.Map;

public class RxPermissionsFragment extends Fragment {
    static final int REQUEST_CODE = 42;
    private final Map<String, AsyncSubject<Permission>> mSubjects = new HashMap<>();

    AsyncSubject<Permission> getSubject(String permission) {
        return mSubjects.get(permission);
    }

    void setSubject(String permission, AsyncSubject<Permission> subject) {
        mSubjects.put(permission, subject);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            AsyncSubject<Permission> subject = mSubjects.remove(permissions[i]);
            // An answer with no waiting subject is skipped and the rest are still handled; the
            // library logs an error and stops there.
            if (subject == null) {
                continue;
            }
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
            subject.onComplete();
        }
    }
}
