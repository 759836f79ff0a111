/*
 * Cabinet list screen with search, swipe-menu actions, tap-to-edit and an add button.
 * CabinetViewModel supplies the list and delete results through LiveData observers. allCabinets
 * keeps the full loaded set, and cabinets is the filtered subset that the adapter draws; the
 * adapter holds the cabinets list itself, so the list is changed in place and followed by
 * notifyDataSetChanged. Adds, edits and deletes post on the "cabinet_change_handle" channel, and
 * this screen also listens there through CabinetRefreshCallback, so changes made on other screens
 * reach it.
 */
package com.calroro.rock.secretkey.ui;

import app.support.AppUtils2;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.livedata.ResultCallback;
import app.listener.CabinetEditClickListener;
import app.listener.CabinetItemMenuListener;
import app.listener.CabinetRefreshCallback;
import app.listener.CabinetSwipeMenuCreator;
import app.cabinet.viewmodel.CabinetViewModel;
import app.cabinet.viewmodel.OperationResult;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calroro.rock.secret.R;
import com.calroro.rock.secretkey.adapter.CabinetListAdapter;
import com.calroro.rock.secretkey.entity.CabinetEntity;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CabinetActivity extends BaseActivity {
    
    @BindView(R.id.search_et)
    public EditText searchEdit;
    @BindView(R.id.cabinet_list)
    public SwipeRecyclerView cabinetList;

    public CabinetListAdapter adapter;

    public CabinetViewModel viewModel;


    @Override
    public int getLayoutId() {
        return R.layout.activity_cabinet;
    }

    @Override
    public void initData() {

        // Observers are attached before loadCabinets so the first result is delivered.
        // listObserver calls adapter, so initView must have created it before any list arrives.
        viewModel = new ViewModelProvider(this).get(CabinetViewModel.class);
        viewModel.getCabinets().observe(this, listObserver);
        viewModel.getDeleteResult().observe(this, deleteObserver);
        viewModel.loadCabinets();

        AppUtils2.observeEvent(this, "cabinet_change_handle", cabinetChangeCallback);
    }

    /**
     * The list the adapter displays; never reassign it, or the adapter keeps drawing the old list.
     */
    public List<CabinetEntity> cabinets = new ArrayList<>(10);
    /**
     * Unfiltered snapshot used as the source for every search.
     */
    public List<CabinetEntity> allCabinets = new ArrayList<>(10);

    /**
     * Field initializers run at construction, before initView installs these on the list.
     */
    public SwipeMenuCreator swipeMenuCreator = new CabinetSwipeMenuCreator(this);
    public OnItemMenuClickListener itemMenuClickListener = new CabinetItemMenuListener(this);

    public final ResultCallback cabinetChangeCallback = new CabinetRefreshCallback(this);

    /**
     * Only SUCCESS reacts; other outcomes are ignored without a message. The posted event also
     * reaches this activity's own cabinetChangeCallback.
     */
    public final Observer<OperationResult> deleteObserver = operationResult -> {
        switch (operationResult) {
            case SUCCESS:
                AppUtils2.showToast("删除成功");
                LiveEventBus.get("cabinet_change_handle").post("CABINET_CHANGE_HANDLE");
                break;
        }
    };
    /**
     * A reload replaces both lists and drops any active filter, so the full list shows even if the
     * search box still holds a keyword.
     */
    public final Observer<List<CabinetEntity>> listObserver = lists -> {
        if (lists == null) return;
        allCabinets.clear();
        cabinets.clear();
        allCabinets.addAll(lists);
        cabinets.addAll(lists);
        adapter.notifyDataSetChanged();
    };

    @Override
    public void initView() {

        cabinetList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));// 布局管理器。
        cabinetList.setItemAnimator(new DefaultItemAnimator());// 设置Item默认动画，加也行，不加也行。
        cabinetList.setSwipeMenuCreator(swipeMenuCreator);// 老规矩，先要define创建规则。
        adapter = new CabinetListAdapter(cabinets);
        cabinetList.setOnItemMenuClickListener(itemMenuClickListener);// 开始添加按钮以及相关的点击事件。
        cabinetList.setOnItemClickListener(new CabinetEditClickListener(this));

        cabinetList.setAdapter(adapter);
    }

    /**
     * Returns the live displayed list, not a copy, so positions from the list view index straight
     * into it.
     */
    public static List<CabinetEntity> getCabinets(CabinetActivity activity) {
        return activity.cabinets;
    }

    public static CabinetViewModel getViewModel(CabinetActivity activity) {
        return activity.viewModel;
    }

    @OnClick({R.id.search_btn, R.id.add_btn, R.id.back_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_btn:
                navigateTo(CabinetAddActivity.class);
                break;
            case R.id.search_btn:
                // Searching before anything has loaded does nothing, and the displayed list is
                // left as it is.
                if (allCabinets.size() <= 0)
                    return;
                String keyword = searchEdit.getText().toString().trim();
                cabinets.clear();
                // An empty or blank keyword restores the full list.
                if (TextUtils.isEmpty(keyword)) {
                    cabinets.addAll(allCabinets);
                } else {
                    for (CabinetEntity cabinetEntity : allCabinets) {
                        // Case-sensitive substring match on the name: the keyword "A1" matches
                        // "BoxA1" but not "boxa1".
                        if (cabinetEntity.getCabinetName().contains(keyword)) {
                            cabinets.add(cabinetEntity);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.back_btn:
                finish();
                break;
        }
    }

}
