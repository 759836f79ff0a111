package app.cabinet.viewmodel;

import androidx.lifecycle.ViewModel;

import d.a.b.a_2;
import d.a.b.b_2;

/**
 * ViewModel管理
 */
public abstract class BaseViewModel extends ViewModel {
    public a_2 disposables = new a_2();
    /**
     * Null disposables are skipped, so the container only receives real entries.
     */
    public void addDisposable(b_2 disposable) {
        if (disposable != null) disposables.b(disposable);
    }
    /**
     * Called by the framework when this ViewModel is discarded.
     */
    @Override
    public void onCleared() {
        disposables.c();
    }
}
