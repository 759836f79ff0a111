/*
 * Observer for RxPermissions results that hands its subscription to the activity for disposal and
 * sends each permission result to one of the activity's hooks.
 */
package app.base;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ResultObserver implements Observer<Object> {

    public final BaseActivity view;

    public ResultObserver(BaseActivity baseView) {
        this.view = baseView;
    }

    @Override
    public void onSubscribe(Disposable d) {
        BaseActivity.setDisposable(view, d);
    }

    @Override
    public void onNext(Object o) {
        // Checks granted first and then the rationale flag, so a denial that carries a rationale
        // never reaches onPermissionDenied.
        Permission perm = (Permission) o;
        if (perm.granted) {
            view.onPermissionGranted(perm.name);
        } else if (perm.shouldShowRequestPermissionRationale) {
            view.onPermissionRationale(perm.name);
        } else {
            view.onPermissionDenied(perm.name);
        }
    }

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onComplete() {}
}
