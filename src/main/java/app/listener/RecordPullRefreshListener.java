/*
 * On pull-to-refresh, resets RecordFragment to page 1 and reloads its records.
 */
package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.calroro.rock.secretkey.ui.RecordFragment;

/**
 * 下拉刷新: 回到第一页重新加载记录
 */
public class RecordPullRefreshListener implements OnRefreshListener {

    public final RecordFragment fragment;

    public RecordPullRefreshListener(RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page is reset first, so the request that follows starts again from page 1.
        RecordFragment.setPage(fragment, 1);
        RecordFragment.requestRecords(fragment);
    }

}
