/*
 * Connects LiveData updates to a ResultCallback, passing each changed value straight on to it
 * untouched.
 */
package app.livedata;

import androidx.lifecycle.Observer;

public class LiveDataObserver implements Observer<Object> {

    public final ResultCallback callback;

    public LiveDataObserver(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object result) {
        // A null callback means every update is dropped silently.
        if (callback != null) callback.onResult(result);
    }

}
