/*
 * Binds each CabinetEntity to a row showing only its cabinet name, shown as "null" when the name
 * is null.
 */
package com.calroro.rock.secretkey.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calroro.rock.secret.R;
import com.calroro.rock.secretkey.entity.CabinetEntity;

import java.util.List;

public class CabinetListAdapter extends BaseQuickAdapter<CabinetEntity, BaseViewHolder> {

    public CabinetListAdapter(List<CabinetEntity> dataList) {

        super(R.layout.item_cabinet_list, dataList);
    }

    @Override
    public void convert(BaseViewHolder helper, CabinetEntity item) {

        helper.setText(R.id.cabinet_name, ""+item.getCabinetName());
    }
}
