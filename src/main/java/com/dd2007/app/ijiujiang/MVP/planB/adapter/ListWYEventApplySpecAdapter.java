/*
 * Lists the options of an event application with name, price and chosen quantity, and exposes plus
 * and minus buttons as child clicks. Quantities live in specNums and are read by adapter position,
 * so a change made there shows only after that row is bound again.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.WYEventSpecResponse;

import java.util.List;

public class ListWYEventApplySpecAdapter extends BaseQuickAdapter<WYEventSpecResponse, BaseViewHolder> {

    private final List<Integer> specNums;

    public ListWYEventApplySpecAdapter(@Nullable List<WYEventSpecResponse> data, List<Integer> specNums) {
        super(R.layout.listitem_wy_event_apply_spec, data);
        this.specNums = specNums;
    }

    @Override
    protected void convert(BaseViewHolder helper, WYEventSpecResponse item) {
        helper.setText(R.id.tv_spec_name, item.getSpeciName())
                .setText(R.id.tv_spec_money, "¥" + item.getPrice())
                .setText(R.id.tv_spec_num, "" + String.valueOf(specNums.get(helper.getAdapterPosition())));

        // The owner's item-child click listener receives these two view ids.
        helper.addOnClickListener(R.id.tv_applynum_add)//增加数量
                .addOnClickListener(R.id.tv_applynum_minus);//减少数量
    }
}
