/*
 * Binds KeyEntity records to striped rows. Each row shows a 1-based serial number, the cabinet
 * name and a multi-line detail text built from the rank, the time and, when present, the user
 * name.
 */
package com.calroro.rock.secretkey.adapter;

import app.support.AppUtils2;

import android.text.TextUtils;

import common.base.util.text.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calroro.rock.secret.R;
import com.calroro.rock.secretkey.entity.KeyEntity;

import java.util.List;

public class KeyRecordListAdapter extends BaseQuickAdapter<KeyEntity, BaseViewHolder> {

    public KeyRecordListAdapter(List<KeyEntity> dataList) {

        super(R.layout.item_record_list, dataList);
    }

    @Override
    public void convert(BaseViewHolder helper, KeyEntity item) {

        // Even positions are white and odd positions use other_bg, matching the cabinet detail
        // list.
        if(helper.getLayoutPosition() % 2 == 0){
            helper.itemView.setBackgroundColor(AppUtils2.getColor(com.just.agentweb.R.color.white));
        }else {
            helper.itemView.setBackgroundColor(AppUtils2.getColor(R.color.other_bg));
        }
        helper.setText(R.id.serial_number, ""+(helper.getLayoutPosition()+1))
                .setText(R.id.cabinet_name, ""+item.getCabinetName());

        String detail;
        String userName = item.getUserName();
        // TextUtils.isEmpty treats null and "" alike, so both leave out the user line. For
        // example, rank 3 with time T gives "次序：3\n时间：T", and with user U the "使用者：U" line sits
        // between them.
        if (TextUtils.isEmpty(userName)) {
            detail = StringUtils.newBuilder("次序：").append(item.getRank())
                    .append("\n时间：").append(item.getTime())
                    .toString();
        }else {
            detail = StringUtils.newBuilder("次序：").append(item.getRank())
                    .append("\n使用者：").append(userName)
                    .append("\n时间：").append(item.getTime())
                    .toString();
        }

        helper.setText(R.id.detail, detail);
    }
}
