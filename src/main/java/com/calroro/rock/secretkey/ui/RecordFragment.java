/*
 * Lists key records in pages of 15, filtered by start and end dates read from two TextViews, with
 * a banner, pull-to-refresh and load-more. Each load runs in two steps through KeyViewModel.
 * loadRecords asks for a count, then countObserver turns that count into pageCount and requests
 * the rows at the offset for page. listObserver then replaces dataList for page 1 or appends to it
 * for later pages, and ends the refresh or load-more animation. page and pageCount are shared with
 * the listener classes through the static accessors.
 */
package com.calroro.rock.secretkey.ui;

import app.support.AppUtils2;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseFragment;
import app.listener.RecordEndDateListener;
import app.listener.RecordPullRefreshListener;
import app.listener.RecordLoadCallback;
import app.listener.RecordLoadMoreListener;
import app.listener.RecordStartDateListener;
import app.livedata.ResultCallback;
import app.cabinet.GlideImageLoader;
import app.cabinet.viewmodel.KeyViewModel;
import app.cabinet.viewmodel.OperationResult;

import com.calroro.rock.secret.R;
import com.calroro.rock.secretkey.adapter.KeyRecordListAdapter;
import com.calroro.rock.secretkey.entity.KeyEntity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class RecordFragment extends BaseFragment {

    public KeyViewModel viewModel;

    @BindView(R.id.banner)
    public Banner banner;

    @BindView(R.id.refresh_layout)
    public RefreshLayout refreshLayout;

    @BindView(R.id.record_list)
    public RecyclerView recordList;

    @BindView(R.id.start_date)
    public TextView startDate;

    @BindView(R.id.end_date)
    public TextView endDate;

    public KeyRecordListAdapter adapter;

    /**
     * This is the same list instance the adapter receives in initView, so it is edited in place
     * and never reassigned.
     */
    public List<KeyEntity> dataList = new ArrayList<>(10);

    /**
     * Parses a date label joined with the appended time of day, using the device's default time
     * zone.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 1-based page index: page 1 makes the next result replace the list, and higher values append
     * to it.
     */
    public int page = 1;

    /**
     * Number of pages from the last successful count; it stays 0 until a count succeeds.
     */
    public int pageCount = 0;

    public final ResultCallback keyHandleCallback = new RecordLoadCallback(this);

    public final Observer<List<KeyEntity>> listObserver = keyEntityList -> {
        if (keyEntityList == null) return;
        // page decides whether rows are appended or replace the list, so it must already hold the
        // requested page when the rows arrive.
        if (this.page > 1) {
            dataList.addAll(keyEntityList);
            adapter.notifyDataSetChanged();
            // Both finish calls close the footer or header after a 1000 ms delay.
            refreshLayout.finishLoadMore(1000);
        } else {
            this.dataList.clear();
            this.dataList.addAll(keyEntityList);
            adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh(1000);
        }
    };

    public final Observer<OperationResult> countObserver = operationResult -> {
        // Only SUCCESS is handled; any other result leaves the list and the animations as they
        // are.
        switch (operationResult) {
            case SUCCESS:
                // 15 records per page
                int count = viewModel.getKeyCount();
                // Ceiling division: a count of 31 gives 31 / 15 = 2 with remainder 1, so pageCount
                // becomes 3.
                pageCount = count / 15;
                int mod = count % 15;
                if (mod > 0) pageCount = pageCount + 1;
                // A page past the last one requests nothing; for example, page 4 with pageCount 3
                // stops here.
                if (this.page <= pageCount) {
                    // For page 3 the offset is (3 - 1) * 15 = 30, which skips the first two pages.
                    int offset = (this.page - 1) * 15;
                    String start = startDate.getText().toString().trim();
                    String end = endDate.getText().toString().trim();
                    // A "-" label selects the fixed wide range instead; otherwise the start day
                    // begins at midnight and the end day runs to 23:59:59, so both days are
                    // included.
                    start = (!"-".equals(start)) ? start + " 00:00:00" : "2000-01-01 00:00:00";
                    end = (!"-".equals(end)) ? end + " 23:59:59" : "2050-01-01 23:59:59";
                    try {
                        // The range is rebuilt from the labels here rather than reused from
                        // loadRecords, so a label changed between the count and this query changes
                        // which rows are fetched.
                        viewModel.queryKeyByTime(dateFormat.parse(start).getTime(), dateFormat.parse(end).getTime(), offset);
                    } catch (ParseException e) {

                    }
                }
                // With no matching keys, pageCount is 0 and the query above is skipped, so
                // listObserver never runs; the list is cleared and the refresh ended here instead.
                if (count == 0 && this.page == 1) {
                    this.dataList.clear();
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                }
                break;
        }
    };

    // Accessors used by the listener classes
    public static int getPage(RecordFragment fragment) {
        return fragment.page;
    }

    /**
     * Returns the page value from before the increment.
     */
    public static int nextPage(RecordFragment fragment) {
        return fragment.page++;
    }

    public static void requestRecords(RecordFragment fragment) {
        fragment.loadRecords();
    }

    public static int getPageCount(RecordFragment fragment) {
        return fragment.pageCount;
    }

    public static int setPage(RecordFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    @Override
    public void initData() {
        // The view model is scoped to this fragment, and both observers are tied to its lifecycle.
        viewModel = new ViewModelProvider(this).get(KeyViewModel.class);
        viewModel.getKeyList().observe(this, listObserver);
        viewModel.getCountResult().observe(this, countObserver);
        // loadRecords needs viewModel, which is set above, and it reads the bound date labels.
        this.loadRecords();
        // key_handle events go to RecordLoadCallback, which holds this fragment.
        AppUtils2.observeEvent(this, "key_handle", keyHandleCallback);
    }

    @Override
    public void initView() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.my_banner_1);
        list.add(R.drawable.my_banner_2);
        // The banner rotates two drawable images every 5000 ms, loaded through GlideImageLoader.
        banner.setDelayTime(5000);
        banner.setBannerAnimation(Transformer.Default);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list);
        banner.start();
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext(), null));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext(), null));
        refreshLayout.setOnRefreshListener(new RecordPullRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new RecordLoadMoreListener(this));
        recordList.setLayoutManager(new LinearLayoutManager(getContext()));
        recordList.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives dataList itself, which is why the observers only call
        // notifyDataSetChanged after editing the list.
        this.adapter = new KeyRecordListAdapter(dataList);
        recordList.setAdapter(this.adapter);
    }

    /**
     * Starts a load by counting keys in the current date range. countObserver then fetches the
     * rows for this.page. If either date does not parse, no count is requested.
     */
    public final void loadRecords() {
        String start = this.startDate.getText().toString().trim();
        String end = this.endDate.getText().toString().trim();
        start = (!"-".equals(start)) ? start + " 00:00:00" : "2000-01-01 00:00:00";
        end = (!"-".equals(end)) ? end + " 23:59:59" : "2050-01-01 23:59:59";
        try {
            viewModel.countKeys(dateFormat.parse(start).getTime(), dateFormat.parse(end).getTime());
        } catch (ParseException e) {

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record;
    }

    @OnClick({R.id.start_date, R.id.end_date, R.id.search_btn, R.id.end_clear, R.id.start_clear})
    public void onClick(View v) {
        switch (v.getId()) {
            // Clearing sets the label to "-", which both range builders read as an open bound;
            // nothing reloads until search is pressed.
            case R.id.start_clear:
                this.startDate.setText("-");
                break;
            case R.id.end_clear:
                this.endDate.setText("-");
                break;
            case R.id.search_btn:
                // The page is reset to 1 so that the next result replaces the list instead of
                // being appended to it.
                this.page = 1;
                this.loadRecords();
                break;
            case R.id.end_date:
                // Date picking is handed to AppUtils2 together with a listener that holds this
                // fragment.
                AppUtils2.selectDate(getActivity(), new RecordEndDateListener(this));
                break;
            case R.id.start_date:
                AppUtils2.selectDate(getActivity(), new RecordStartDateListener(this));
                break;
        }
    }
}
