/*
 * Reports the outcome of CabinetViewModel.addCabinet on insertResult. onError posts FAIL and drops
 * the message, onSuccess posts SUCCESS, and onResult does nothing. postValue may be called from
 * any thread.
 */
package app.cabinet.viewmodel;

import com.calroro.rock.secretkey.db.DbHelper;

/**
 * 新增柜信息
 * @see CabinetViewModel#addCabinet(String, String, String, int)
 */
public class CabinetInsertResultListener implements DbHelper.IDBResultListener {
    public final CabinetViewModel viewModel;
    public CabinetInsertResultListener(CabinetViewModel viewModel){
        this.viewModel = viewModel;
    }
    @Override
    public void onError(String error) {
        viewModel.insertResult.postValue(OperationResult.FAIL);
    }

    @Override
    public void onSuccess() {
        viewModel.insertResult.postValue(OperationResult.SUCCESS);
    }

    @Override
    public void onResult(Object data) {

    }
}
