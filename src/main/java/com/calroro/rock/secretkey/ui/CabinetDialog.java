/*
 * Dialog that lists every cabinet in a RecyclerView and hands item taps to
 * CabinetDialogItemClickListener. It gets its own CabinetViewModel and loads the cabinets itself,
 * refilling the adapter's list in place on each result. The cancel button dismisses it, and
 * onCreate makes it cancelable by back press and outside touch.
 */
package com.calroro.rock.secretkey.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseDialogFragment;
import app.listener.CabinetDialogItemClickListener;
import app.cabinet.viewmodel.CabinetViewModel;

import com.calroro.rock.secret.R;
import com.calroro.rock.secretkey.adapter.CabinetDetailListAdapter;
import com.calroro.rock.secretkey.entity.CabinetEntity;

import java.util.ArrayList;
import java.util.List;

public class CabinetDialog extends BaseDialogFragment {

    @BindView(R.id.cabinet_list)
    public RecyclerView cabinetList;

    public CabinetViewModel viewModel;

    @Override
    public int getHeight() {
        // Fixed size passed to BaseDialogFragment together with getWidth.
        return 900;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cabinet;
    }

    @Override
    public int getWidth() {
        return 800;
    }

    @Override
    public void initData() {
        // ViewModelProvider(this) scopes the ViewModel to this dialog, so it is a separate
        // instance from the one the hosting screen uses, and it loads the list again.
        viewModel = new ViewModelProvider(this).get(CabinetViewModel.class);
        viewModel.getCabinets().observe(this, listObserver);
        viewModel.loadCabinets();
    }

    public List<CabinetEntity> cabinets = new ArrayList<>(10);
    public CabinetDetailListAdapter adapter;

    /**
     * A null result is skipped. Otherwise the list is replaced in place, because the adapter holds
     * this list instance, which also means adapter must already exist from initView.
     */
    public final Observer<List<CabinetEntity>> listObserver = lists -> {
        if (lists == null) return;
        cabinets.clear();
        cabinets.addAll(lists);
        adapter.notifyDataSetChanged();
    };

    @Override
    public void initView() {
        cabinetList.setLayoutManager(new LinearLayoutManager(getContext()));
        cabinetList.setItemAnimator(new DefaultItemAnimator());
        adapter = new CabinetDetailListAdapter(cabinets);
        cabinetList.setAdapter(adapter);


        adapter.setOnItemClickListener(new CabinetDialogItemClickListener(this));
    }

    @OnClick(R.id.cancel)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These inherited flags are set after super.onCreate, so the base class must read them
        // later, when it sets up the dialog.
        cancelable = true;
        canceledOnTouchOutside = true;

    }
}
