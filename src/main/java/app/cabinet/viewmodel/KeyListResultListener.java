/*
 * Passes the rows from KeyViewModel.queryKeyByTime to the keyList LiveData. A null result is
 * skipped, an empty list is posted, and errors are ignored, so a failed query leaves keyList with
 * its previous value.
 */
package app.cabinet.viewmodel;

import com.calroro.rock.secretkey.db.DbHelper;
import com.calroro.rock.secretkey.entity.KeyEntity;

import java.util.List;

/**
 * 查询钥匙信息列表
 * @see KeyViewModel#queryKeyByTime(Long, Long, int)
 */
public class KeyListResultListener implements DbHelper.IDBResultListener {
    public final KeyViewModel viewModel;
    public KeyListResultListener(KeyViewModel viewModel){
        this.viewModel = viewModel;
    }
    @Override
    public void onResult(Object data) {
        List<KeyEntity> keys = (List<KeyEntity>) data;
        if (keys != null) viewModel.keyList.postValue(keys);
    }
    @Override
    public void onError(String error) {

    }
    @Override
    public void onSuccess() {

    }
}
