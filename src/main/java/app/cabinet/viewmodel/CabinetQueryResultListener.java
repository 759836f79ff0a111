/*
 * Delivers the rows from CabinetViewModel.loadCabinets to the cabinetList LiveData. A null result
 * is dropped, an empty list is still posted, and errors are ignored, so observers hear nothing
 * when the query fails.
 */
package app.cabinet.viewmodel;

import com.calroro.rock.secretkey.db.DbHelper;
import com.calroro.rock.secretkey.entity.CabinetEntity;

import java.util.List;

/**
 * 查询所有的柜信息
 * @see CabinetViewModel#loadCabinets()
 */
public class CabinetQueryResultListener implements DbHelper.IDBResultListener {
    public final CabinetViewModel viewModel;
    public CabinetQueryResultListener(CabinetViewModel viewModel){
        this.viewModel = viewModel;
    }
    @Override
    public void onResult(Object data) {
        List<CabinetEntity> list = (List<CabinetEntity>) data;
        if (list != null) viewModel.cabinetList.postValue(list);
    }
    @Override
    public void onError(String error) {

    }

    @Override
    public void onSuccess() {

    }
}
