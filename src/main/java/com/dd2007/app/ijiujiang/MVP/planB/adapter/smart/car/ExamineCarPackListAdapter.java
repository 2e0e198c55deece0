/*
 * Binds a list of strings to rows inflated from adapter_examine_car_pack_item through
 * BaseQuickAdapter; convert writes nothing into the row, so every row looks the same whatever its
 * string.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.car;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

public class ExamineCarPackListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ExamineCarPackListAdapter() {
        super(R.layout.adapter_examine_car_pack_item, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
