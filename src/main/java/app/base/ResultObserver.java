package app.base;

import c.i.a.a_2;
import d.a.b.b_2;
import d.a.g_2;

public class ResultObserver implements g_2 {

    public final BaseActivity view;

    public ResultObserver(BaseActivity baseView) {
        this.view = baseView;
    }

    @Override
    public void a(b_2 d) {
        // Only the latest subscription is kept on the activity, replacing any earlier one.
        BaseActivity.setDisposable(view, d);
    }

    @Override
    public void a(Object o) {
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
    public void a(Throwable e) {}

    @Override
    public void c() {}
}
