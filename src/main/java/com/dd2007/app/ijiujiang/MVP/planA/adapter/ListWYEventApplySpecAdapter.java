/*
 * Lists an event's spec options with name, price and a chosen quantity, and exposes the add and
 * minus buttons as child click targets so the code that owns the list can change the counts.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.WYEventSpecResponse;

import java.util.List;

public class ListWYEventApplySpecAdapter extends BaseQuickAdapter<WYEventSpecResponse, BaseViewHolder> {
    /**
     * Quantities indexed by adapter position, so the list needs one entry per spec in the same
     * order.
     */
    private final List<Integer> specNums;

    public ListWYEventApplySpecAdapter(@Nullable List<WYEventSpecResponse> data, List<Integer> specNums) {
        super(R.layout.listitem_wy_event_apply_spec, data);
        this.specNums = specNums;
    }

    @Override
    protected void convert(BaseViewHolder helper, WYEventSpecResponse item) {
        helper.setText(R.id.tv_spec_name, item.getSpeciName())
                .setText(R.id.tv_spec_money, "¥" + item.getPrice())
                .setText(R.id.tv_spec_num, String.valueOf(specNums.get(helper.getAdapterPosition())));
        // Clicks on these two views go to the adapter's child click listener rather than to the
        // row's item click.
        helper.addOnClickListener(R.id.tv_applynum_add).addOnClickListener(R.id.tv_applynum_minus);
    }
}
