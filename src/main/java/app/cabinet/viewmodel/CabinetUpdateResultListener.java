/*
 * Reports the outcomes of both updateCabinetName and updateCabinet on updateResult. onError posts
 * FAIL and drops the message, onSuccess posts SUCCESS, and onResult is ignored. Observers cannot
 * tell which update produced a value.
 */
package app.cabinet.viewmodel;

import com.calroro.rock.secretkey.db.DbHelper;

/**
 * 更新柜信息
 * @see CabinetViewModel#updateCabinetName(long, String)
 */
public class CabinetUpdateResultListener implements DbHelper.IDBResultListener {
    public final CabinetViewModel viewModel;
    public CabinetUpdateResultListener(CabinetViewModel viewModel){
        this.viewModel = viewModel;
    }
    @Override
    public void onError(String error) {
        viewModel.updateResult.postValue(OperationResult.FAIL);
    }

    @Override
    public void onSuccess() {
        viewModel.updateResult.postValue(OperationResult.SUCCESS);
    }

    @Override
    public void onResult(Object data) {

    }
}
