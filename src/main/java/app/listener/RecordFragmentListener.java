package app.listener;

import c.h.a.b.b.c.g_2;

import com.calroro.rock.secretkey.ui.RecordFragment;

/**
 * Keeps a reference to the record fragment and adds no behaviour of its own.
 */
public class RecordFragmentListener implements g_2 {

    public final RecordFragment fragment;

    public RecordFragmentListener(RecordFragment fragment) {
        this.fragment = fragment;
    }

}
