/*
 * Form screen that either adds a new cabinet or edits an existing one. If the launching Intent
 * carries a CabinetEntity under "MY_CABINET", the screen enters edit mode, prefills the fields and
 * remembers the original number and password. Confirm trims the three inputs and passes them to
 * submit, which validates them and then picks the add, full-update or name-only ViewModel call.
 * The insert and update observers react to success with a toast, broadcast "cabinet_change_handle"
 * so list screens reload, and close the screen.
 */
package com.calroro.rock.secretkey.ui;

import app.support.AppUtils2;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;
import app.cabinet.CabinetCache;
import app.cabinet.viewmodel.CabinetViewModel;
import app.cabinet.viewmodel.OperationResult;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calroro.rock.secret.R;
import com.calroro.rock.secretkey.entity.CabinetEntity;

public class CabinetAddActivity extends BaseActivity {

    @BindView(R.id.name_edit)
    public EditText nameEdit;
    @BindView(R.id.cabinet_edit)
    public EditText cabinetEdit;
    @BindView(R.id.number_edit)
    public EditText numberEdit;
 //内部String变量，用于存储从柜子信息编辑框输入的内容
    public String name;
    public String cabinetNo;

    public CabinetViewModel viewModel;
    /**
     * Set only in initData, when an entity was passed in; it decides the uniqueness check and
     * which ViewModel call submit uses.
     */
    public boolean editMode = false;

    /**
     * Snapshot of the edited cabinet, compared in submit to tell a name-only change from a change
     * to the number or password.
     */
    public long cabinetId;
    public String originalCabinetNo;
    public String originalPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_basic;
    }

    @Override
    public void initData() {

        if (getIntent() != null) {
            // The cast expects the extra to be a CabinetEntity; without the extra, the screen
            // stays in add mode.
            CabinetEntity cabinetEntity = (CabinetEntity) getIntent().getSerializableExtra("MY_CABINET");
            if (cabinetEntity != null) {
                editMode = true;
                // Unboxing into a long requires the passed entity to have a non-null id.
                cabinetId = cabinetEntity.getId();
                originalCabinetNo = cabinetEntity.getCabinetNo();
                originalPassword = cabinetEntity.getPassword();

                // Writing into the EditTexts here relies on the view binding having run already.
                nameEdit.setText(cabinetEntity.getCabinetName());
                cabinetEdit.setText(cabinetEntity.getCabinetNo());
                numberEdit.setText(cabinetEntity.getPassword());
            }
        }

        viewModel = new ViewModelProvider(this).get(CabinetViewModel.class);
        viewModel.getInsertResult().observe(this, addObserver);
        viewModel.getUpdateResult().observe(this, editObserver);
    }

    /**
     * Only SUCCESS is handled, so a failed insert leaves the form open and shows no message.
     */
    public final Observer<OperationResult> addObserver = operationResult -> {
        switch (operationResult) {
            case SUCCESS:
                AppUtils2.showToast("添加成功");
                LiveEventBus.get("cabinet_change_handle").post("CABINET_CHANGE_HANDLE");
                finish();
                break;
        }
    };
    /**
     * Same handling as addObserver, but observed on the update result, which both update paths
     * report to.
     */
    public final Observer<OperationResult> editObserver = operationResult -> {
        switch (operationResult) {
            case SUCCESS:
                AppUtils2.showToast("修改成功");
                LiveEventBus.get("cabinet_change_handle").post("CABINET_CHANGE_HANDLE");
                finish();
                break;
        }
    };

    @Override
    public void initView() {
    }


    
    @OnClick({R.id.confirm_btn, R.id.back_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn:
                // 先获取从编辑框输入的内容，并把其转换为字符串，以便于向数据库传输
                name = nameEdit.getText().toString().trim();
                cabinetNo = cabinetEdit.getText().toString().trim();
                String password = numberEdit.getText().toString().trim();

                submit(name, cabinetNo, password);
                break;
            case R.id.back_btn:
                finish();
                break;
        }
    }
    /**
     * Checks run in order and stop at the first failure: any empty field, then a number that is
     * not 6 characters, then a password that is not 6 characters, then a duplicate number. For
     * example, no = "12345" fails the length check before any uniqueness lookup.
     */
    public void submit(String name, String no, String password) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(no) || TextUtils.isEmpty(password)) {
            AppUtils2.showToast("参数不能为空");
            return;
        }
        if (no.length() != 6) {
            AppUtils2.showToast("箱号长度必须为6");
            return;
        }
        if (password.length() != 6) {
            AppUtils2.showToast("固定密码长度必须为6");
            return;
        }

        // The number's uniqueness is checked when adding, and when an edit changes the number.
        if ((!editMode || !originalCabinetNo.equals(no)) && CabinetCache.CabinetCacheHolder.instance.isCabinetNoTaken(no)) {
            AppUtils2.showToast("箱号不可重复");
            return;
        }
        if (editMode) {
            // Example: original "123456"/"654321", and the user only retypes the name, so only the
            // name is updated; changing either 6-character value sends all fields through
            // updateCabinet.
            if (originalCabinetNo.equals(no) && originalPassword.equals(password)) {
                viewModel.updateCabinetName(cabinetId, name);
            } else {
                viewModel.updateCabinet(cabinetId, no, name, password);
            }
        } else {
            viewModel.addCabinet(no, name, password, 0);
        }

    }
}
