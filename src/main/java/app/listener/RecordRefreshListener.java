package app.listener;

import c.h.a.b.b.a.f_2;
import c.h.a.b.b.c.e_2;

import com.calroro.rock.secretkey.ui.RecordFragment;

/**
 * 加载下一页记录
 */
public class RecordRefreshListener implements e_2 {

    public final RecordFragment fragment;

    public RecordRefreshListener(RecordFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 还有下一页时加载下一页, 否则结束加载
     */
    public void a(f_2 refreshLayout) {
        // Page 2 of 3 loads another page. Page 3 of 3 ends loading instead of requesting more.
        if (RecordFragment.getPage(fragment) < RecordFragment.getPageCount(fragment)) {
            RecordFragment.nextPage(fragment);
            RecordFragment.reloadRecords(fragment);
        } else {
            fragment.refreshLayout.a();
        }
    }

}
