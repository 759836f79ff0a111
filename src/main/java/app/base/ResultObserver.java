package app.base;

import c.i.a.a_2;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ResultObserver implements Observer<Object> {

    public final BaseActivity view;

    public ResultObserver(BaseActivity baseView) {
        this.view = baseView;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Only the latest subscription is kept on the activity, replacing any earlier one.
        BaseActivity.setDisposable(view, d);
    }

    @Override
    public void onNext(Object o) {
        a_2 perm = (a_2) o;
        // Granted is checked first; rationale applies only when not granted.
        if (perm.b) {
            view.onPermissionGranted(perm.a);
        } else if (perm.c_4) {
            view.onPermissionRationale(perm.a);
        } else {
            view.onPermissionDenied(perm.a);
        }
    }

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onComplete() {}
}
