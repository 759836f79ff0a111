/*
 * Stands in for the RxPermissions library's RxPermissions: a(names) emits the state of each
 * permission and asks the system for the ones the app does not hold.
 */
package c.i.a;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class e_2 {

    public static final int REQUEST_CODE = 42;

    public final FragmentActivity activity;

    /** Only keeps the activity; it is used when permissions are asked for. */
    public e_2(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<a_2> a(String... names) {
        List<a_2> results = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String name : names) {
            boolean granted = ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED;
            results.add(new a_2(name, granted, ActivityCompat.shouldShowRequestPermissionRationale(activity, name)));
            if (!granted) missing.add(name);
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
        return Observable.fromIterable(results);
    }
}
