/*
 * Gives each view model one CompositeDisposable. addDisposable ignores null, and onCleared
 * disposes every subscription added, so they end together with the ViewModel.
 */
package app.cabinet.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * ViewModel管理
 */
public abstract class BaseViewModel extends ViewModel {
    public CompositeDisposable disposables = new CompositeDisposable();
    public void addDisposable(Disposable disposable) {
        if (disposable != null) disposables.add(disposable);
    }
    @Override
    public void onCleared() {
        disposables.dispose();
    }
}
