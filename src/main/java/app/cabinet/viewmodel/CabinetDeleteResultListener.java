/*
 * Turns the outcome of CabinetViewModel.deleteCabinet into an OperationResult on deleteResult.
 * onError posts FAIL and drops the message, onSuccess posts SUCCESS, and onResult is ignored.
 */
package app.cabinet.viewmodel;

import com.calroro.rock.secretkey.db.DbHelper;

/**
 * 按ID删除柜信息
 * @see CabinetViewModel#deleteCabinet(Long)
 */
public class CabinetDeleteResultListener implements DbHelper.IDBResultListener {
    public final CabinetViewModel viewModel;
    public CabinetDeleteResultListener(CabinetViewModel viewModel){
        this.viewModel = viewModel;
    }
    @Override
    public void onError(String error) {
        viewModel.deleteResult.postValue(OperationResult.FAIL);
    }

    @Override
    public void onSuccess() {
        viewModel.deleteResult.postValue(OperationResult.SUCCESS);
    }

    @Override
    public void onResult(Object data) {

    }
}
