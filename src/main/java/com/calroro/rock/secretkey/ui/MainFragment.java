/*
 * Generates a key for the cabinet currently selected in CabinetCache. Each accepted create click
 * raises the cabinet's rank and builds the key from its number, password, length and rank. It then
 * shows the key, records it through KeyViewModel and saves the new rank through CabinetFactory. A
 * sync mode lets the user enter a higher rank by hand instead of adding one. The banner cycles two
 * built-in images, and the cabinet labels are filled from the cache during data setup.
 */
package com.calroro.rock.secretkey.ui;

import app.support.AppUtils2;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseFragment;
import app.cabinet.CabinetCache;
import app.cabinet.GlideImageLoader;
import app.listener.MainKeyCallback;
import app.livedata.ResultCallback;
import app.cabinet.viewmodel.KeyViewModel;
import app.cabinet.viewmodel.OperationResult;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calroro.rock.secret.R;
import com.calroro.rock.secretkey.db.CabinetFactory;
import com.calroro.rock.secretkey.entity.CabinetEntity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment {

    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.my_key)
    public TextView myKeyTv;
    @BindView(R.id.key_rank_edit)
    public EditText keyRankEdit;
    @BindView(R.id.user_edit)
    public EditText userEdit;
    @BindView(R.id.unit_name_tv)
    public TextView unitNameTv;
    @BindView(R.id.rank_area)
    public View rankArea;
    @BindView(R.id.sync_btn)
    public Button syncBtn;
    @BindView(R.id.cabinet_no)
    public TextView cabinetNoTv;

    public KeyViewModel viewModel;
    /**
     * True while the rank entry area is shown; toggled by the sync button and reset after a key is
     * created in sync mode.
     */
    public boolean syncing = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(KeyViewModel.class);
        // Results of addKey arrive through this observer, tied to the fragment's lifecycle.
        viewModel.getAddResult().observe(this, keyEventObserver);
        AppUtils2.observeEvent(this, "key_change_handle", cabinetChangeListener);

        CabinetEntity cabinetEntity = CabinetCache.CabinetCacheHolder.instance.selectedCabinet;
        // With no cabinet selected yet, the labels keep their layout text.
        if (cabinetEntity != null) {
            unitNameTv.setText(cabinetEntity.getCabinetName());
            cabinetNoTv.setText(CabinetCache.CabinetCacheHolder.instance.selectedCabinet.getCabinetNo());
        }
    }

    public final ResultCallback cabinetChangeListener = new MainKeyCallback(this);

    /**
     * Only the first OperationResult constant leads to a "key_add" post on the "key_handle" bus;
     * other results are dropped.
     */
    public final Observer<OperationResult> keyEventObserver = result -> {
        if (result.ordinal() == 0) {
            LiveEventBus.get("key_handle").post("key_add");
        }
    };

    @Override
    public void initView() {
        List<Object> images = new ArrayList<>();
        images.add(R.drawable.my_banner_1);
        images.add(R.drawable.my_banner_2);

        // Pages change every 5000 ms.
        banner.setDelayTime(5000);
        banner.setBannerAnimation(Transformer.Default);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.start();
    }

    @OnClick({R.id.create_btn, R.id.unit_name_tv, R.id.sync_btn})
    public void onClick(View view) {
        // ignore clicks that follow the previous one within 1.2 seconds
        long now = System.currentTimeMillis();
        // lastClickTime is a static in AppUtils2, so the window is shared with any other code
        // using it. Example: accepted at 10000, a click at 10800 gives 800 and is dropped without
        // moving the stamp; a click at 11300 gives 1300 and is accepted.
        long interval = now - AppUtils2.lastClickTime;
        boolean fastClick;
        // An interval of 0 or below (same millisecond, or a clock step back) counts as a normal
        // click.
        if (0L < interval && interval < 1200L) {
            fastClick = true;
        } else {
            AppUtils2.lastClickTime = now;
            fastClick = false;
        }
        if (fastClick) return;
        switch (view.getId()) {
            case R.id.unit_name_tv:
                CabinetDialog cabinetDialog = new CabinetDialog();
                cabinetDialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "df");
                break;
            case R.id.sync_btn:
                // The button flips between the two modes, and its label names the action the next
                // press will take.
                if (syncing) {
                    rankArea.setVisibility(View.GONE);
                    syncBtn.setText("同步次序");
                    syncing = false;
                } else {
                    rankArea.setVisibility(View.VISIBLE);
                    syncBtn.setText("取消同步");
                    syncing = true;
                }
                break;
            case R.id.create_btn:
                CabinetEntity cabinetEntity = CabinetCache.CabinetCacheHolder.instance.selectedCabinet;
                if (cabinetEntity == null) {
                    AppUtils2.showToast("请先选择箱子");
                    return;
                }
                if (syncing) {
                    String rankText = keyRankEdit.getText().toString().trim();
                    // An empty field and "0" both end at the prompt to set a rank.
                    int rank = TextUtils.isEmpty(rankText) ? 0 : Integer.parseInt(rankText);
                    if (TextUtils.isEmpty(rankText) || rank == 0) {
                        AppUtils2.showToast("请设置次序");
                        return;
                    }
                    // The new rank must exceed the stored one: with a current rank of 5, entering
                    // 5 is refused and 6 is accepted.
                    if (rank <= cabinetEntity.getRank()) {
                        AppUtils2.showToast("同步次序不能小于当前次序");
                        return;
                    }
                    // cabinetEntity is the cache's own selected object, so setRank changes the
                    // cached cabinet directly, before the database write further down.
                    cabinetEntity.setRank(rank);
                    rankArea.setVisibility(View.GONE);
                    syncBtn.setText("同步次序");
                    syncing = false;
                    // Leaving sync mode also resets the entry to "0".
                    keyRankEdit.setText("0");
                } else {
                    // Normal mode adds one, so rank 5 becomes 6.
                    int nextRank = cabinetEntity.getRank() + 1;
                    cabinetEntity.setRank(nextRank);
                }

                String keyUser = userEdit.getText().toString().trim();
                // The rank is updated before this call, so the key is built from the new rank.
                String secretKey = AppUtils2.generateKey(cabinetEntity.getCabinetNo(), cabinetEntity.getPassword(), cabinetEntity.getKeyLength(), cabinetEntity.getRank());
                myKeyTv.setText(secretKey);

                viewModel.addKey(cabinetEntity.getCabinetNo(), cabinetEntity.getCabinetName(), cabinetEntity.getKeyLength(),
                                 cabinetEntity.getRank(), keyUser);
                // Persists the new rank for this cabinet id, with null as the third argument.
                CabinetFactory.SingletonHolder.INSTANCE.updateCabinetState(cabinetEntity.getId(), cabinetEntity.getRank(), null);

                AppUtils2.showToast("密码生成成功");
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

}
