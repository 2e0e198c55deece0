/*
 * Lists plate numbers as single text rows and registers the text view for child clicks, so taps go
 * to the adapter's OnItemChildClickListener.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.car;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PlateNumberBean;

public class PlateNumberAdapter extends BaseQuickAdapter<PlateNumberBean, BaseViewHolder> {
    public PlateNumberAdapter() {
        super(R.layout.listitem_string, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PlateNumberBean item) {
        helper.setText(R.id.tv_plateNumber, item.getPlateNumber());

        // Without this registration a tap on tv_plateNumber does not reach the item-child click
        // listener.
        helper.addOnClickListener(R.id.tv_plateNumber);
    }

}
