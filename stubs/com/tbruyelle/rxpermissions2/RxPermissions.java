/*
 * Stands in for the RxPermissions library's RxPermissions: requestEach(names) emits the state of each
 * permission and asks the system for the ones the app does not hold.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class RxPermissions {

    public static final int REQUEST_CODE = 42;

    public final FragmentActivity activity;

    /** Only keeps the activity; it is used when permissions are asked for. */
    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... names) {
        List<Permission> results = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String name : names) {
            boolean granted = ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED;
            results.add(new Permission(name, granted, ActivityCompat.shouldShowRequestPermissionRationale(activity, name)));
            if (!granted) missing.add(name);
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
        return Observable.fromIterable(results);
    }
}
