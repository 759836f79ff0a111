/*
 * Counts the rows returned for KeyViewModel.countKeys. keyCount is set to the list size before
 * SUCCESS is posted on countResult, so an observer of countResult can read getKeyCount. A null
 * list changes nothing, and errors post nothing.
 */
package app.cabinet.viewmodel;

import com.calroro.rock.secretkey.db.DbHelper;
import com.calroro.rock.secretkey.entity.KeyEntity;

import java.util.List;

/**
 * 查询所有的钥匙统计信息
 * @see KeyViewModel#countKeys(Long, Long)
 */
public class KeyCountResultListener implements DbHelper.IDBResultListener {
    public final KeyViewModel viewModel;
    public KeyCountResultListener(KeyViewModel viewModel){
        this.viewModel = viewModel;
    }
    @Override
    public void onResult(Object data) {
        List<KeyEntity> keys = (List<KeyEntity>) data;
        if (keys != null) {
            viewModel.keyCount = keys.size();
            viewModel.countResult.postValue(OperationResult.SUCCESS);
        }
    }
    @Override
    public void onError(String error) {

    }

    @Override
    public void onSuccess() {

    }
}
