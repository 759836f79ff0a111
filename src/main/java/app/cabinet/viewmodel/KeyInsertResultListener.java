/*
 * Reports the outcome of KeyViewModel.addKey on addResult. onError posts FAIL and drops the
 * message, onSuccess posts SUCCESS, and onResult does nothing. The same instance serves every
 * addKey call.
 */
package app.cabinet.viewmodel;

import com.calroro.rock.secretkey.db.DbHelper;

/**
 * 新增钥匙信息
 * @see KeyViewModel#addKey(String, String, int, int, String)
 */
public class KeyInsertResultListener implements DbHelper.IDBResultListener {
    public final KeyViewModel viewModel;
    public KeyInsertResultListener(KeyViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onError(String error) {
        viewModel.addResult.postValue(OperationResult.FAIL);
    }

    @Override
    public void onSuccess() {
        viewModel.addResult.postValue(OperationResult.SUCCESS);
    }

    @Override
    public void onResult(Object data) {

    }
}
