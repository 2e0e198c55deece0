/*
 * Lists parking areas for temporary parking fees, showing each area's name and its total with "元"
 * appended.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.car;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.CarLTFeeNewResponse;

public class TempSelectParkAdapter extends BaseQuickAdapter<CarLTFeeNewResponse.DataBean, BaseViewHolder> {
    public TempSelectParkAdapter() {
        super(R.layout.listitem_temp_select_park, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CarLTFeeNewResponse.DataBean item) {
        // getTotal is appended as returned, so a total of 12.5 reads "12.5元".
        helper.setText(R.id.tv_park_name, item.getAreaName())
                .setText(R.id.tv_park_money, item.getTotal() + "元");
    }
}
