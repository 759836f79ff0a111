/*
 * Binds CabinetEntity items to striped list rows, each showing a 1-based serial number, the
 * cabinet name and the cabinet number.
 */
package com.calroro.rock.secretkey.adapter;

import app.support.AppUtils2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calroro.rock.secret.R;
import com.calroro.rock.secretkey.entity.CabinetEntity;

import java.util.List;

public class CabinetDetailListAdapter extends BaseQuickAdapter<CabinetEntity, BaseViewHolder> {

    public CabinetDetailListAdapter(List<CabinetEntity> dataList) {

        super(R.layout.item_cabinet_detail_list, dataList);
    }

    @Override
    public void convert(BaseViewHolder helper, CabinetEntity item) {

        // Rows alternate colours by position: row 0 is white, row 1 uses other_bg, row 2 is white
        // again.
        if(helper.getLayoutPosition() % 2 == 0){
            helper.itemView.setBackgroundColor(AppUtils2.getColor(com.just.agentweb.R.color.white));
        }else {
            helper.itemView.setBackgroundColor(AppUtils2.getColor(R.color.other_bg));
        }
        // Concatenating with "" turns each value into a String, so a null name or number is shown
        // as the text "null".
        helper.setText(R.id.serial_number, ""+(helper.getLayoutPosition()+1))
                .setText(R.id.cabinet_name, ""+item.getCabinetName())
                .setText(R.id.cabinet_no, ""+item.getCabinetNo());
    }
}
