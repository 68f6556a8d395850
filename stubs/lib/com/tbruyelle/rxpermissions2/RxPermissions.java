/*
 * Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions), which Maven Central does not
 * serve. Android is asked through a fragment without a view added to the activity, and its answer
 * comes back as an Observable.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        this.activity = fragment.requireActivity();
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    /**
     * One Permission for all of them together: granted only if every one is granted, with the
     * rationale flag if any denied one still has it.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        String name = String.join(", ", permissions);
        boolean allGranted = true;
        for (String permission : permissions) {
            allGranted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted) return Observable.just(new Permission(name, true, false));
        RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        PublishSubject<Permission> answer = PublishSubject.create();
        fragment.answer = answer;
        fragment.requestPermissions(permissions, REQUEST_CODE);
        return answer.take(1);
    }

    /** Receives Android's answer for the activity. */
    public static class RequestFragment extends Fragment {

        PublishSubject<Permission> answer;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || answer == null) return;
            boolean granted = grantResults.length == permissions.length;
            boolean rationale = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    rationale |= shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            answer.onNext(new Permission(String.join(", ", permissions), granted, rationale));
            answer.onComplete();
        }
    }
}
