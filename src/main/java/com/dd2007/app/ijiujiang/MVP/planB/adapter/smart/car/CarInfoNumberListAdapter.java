/*
 * Binds a list of strings to rows inflated from adapter_car_info_number_item through
 * BaseQuickAdapter; convert sets no views, so each row shows the layout as inflated, whatever its
 * string.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.car;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

/**
 * 车辆列表
 */
public class CarInfoNumberListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CarInfoNumberListAdapter() {
        super(R.layout.adapter_car_info_number_item, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
