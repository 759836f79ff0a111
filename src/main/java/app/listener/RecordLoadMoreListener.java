/*
 * Handles the refresh layout's load-more gesture for RecordFragment, either fetching the next page
 * of records or marking the list as finished once the last page is reached.
 */
package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.calroro.rock.secretkey.ui.RecordFragment;

/**
 * 加载下一页记录
 */
public class RecordLoadMoreListener implements OnLoadMoreListener {

    public final RecordFragment fragment;

    public RecordLoadMoreListener(RecordFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 还有下一页时加载下一页, 否则结束加载
     */
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Page 2 of 3 loads another page. Page 3 of 3 ends loading instead of requesting more.
        if (RecordFragment.getPage(fragment) < RecordFragment.getPageCount(fragment)) {
            // nextPage must run before requestRecords; swapping them would send the request before
            // the page counter moves.
            RecordFragment.nextPage(fragment);
            RecordFragment.requestRecords(fragment);
        } else {
            // Ends the load-more gesture and puts the layout in its no-more-data state, so further
            // pulls stop asking for pages.
            fragment.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

}
