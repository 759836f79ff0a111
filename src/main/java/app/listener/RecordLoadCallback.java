package app.listener;

import app.livedata.ResultCallback;

import com.calroro.rock.secretkey.ui.RecordFragment;

public class RecordLoadCallback implements ResultCallback {
    public final RecordFragment fragment;

    public RecordLoadCallback(RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        // Only a String result reaches refreshLayout.autoRefresh(); any other result leaves the layout
        // untouched.
        if (!(result instanceof String)) {
            return;
        }
        fragment.refreshLayout.autoRefresh();
    }
}
