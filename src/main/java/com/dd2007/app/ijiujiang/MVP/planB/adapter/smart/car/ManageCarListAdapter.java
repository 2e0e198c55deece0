/*
 * Binds a list of strings to rows inflated from adapter_manage_car_item through BaseQuickAdapter;
 * convert writes nothing into the row, so every row looks the same whatever its string.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.car;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

/**
 * 车辆列表
 */
public class ManageCarListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ManageCarListAdapter() {
        super(R.layout.adapter_manage_car_item, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
