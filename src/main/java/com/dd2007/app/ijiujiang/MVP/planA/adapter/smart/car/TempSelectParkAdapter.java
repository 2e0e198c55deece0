/*
 * Shows one row per parking area with its name and its total temporary fee in yuan.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.car;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.CarLTFeeNewResponse;


public class TempSelectParkAdapter extends BaseQuickAdapter<CarLTFeeNewResponse.DataBean, BaseViewHolder> {

    public TempSelectParkAdapter() {
        super(R.layout.listitem_temp_select_park, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, CarLTFeeNewResponse.DataBean item) {
        // The total is appended before "元" exactly as returned, with no rounding or formatting.
        holder.setText(R.id.tv_park_name, item.getAreaName())
                .setText(R.id.tv_park_money, item.getTotal() + "元");
    }
}
