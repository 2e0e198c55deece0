/*
 * Shows balance deal records, one row each with creation time, a signed coloured amount and the
 * goods description.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.OwnerDealRecordResponse;

public class ListMyMoneyOwneyDealRecordAdapter extends BaseQuickAdapter<OwnerDealRecordResponse.DataBean,BaseViewHolder> {
    private final Context context;

    public ListMyMoneyOwneyDealRecordAdapter(Context context) {
        super(R.layout.listitem_owney_deal_record,null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, OwnerDealRecordResponse.DataBean item) {
        holder
            .setText(R.id.tv_owney_time,item.getCreateTime());
        TextView tvOwneyMoney = holder.getView(R.id.tv_owney_money);
        // State 0 is shown as income, in theme green with a plus sign; every other state is black
        // with a minus sign, so money 12.5 with state 1 reads -12.5. Both branches set the colour,
        // so a recycled row never keeps the previous row's colour.
        if (item.getState() == 0){
            tvOwneyMoney.setTextColor(context.getResources().getColor(R.color.themeGreen));
            tvOwneyMoney.setText("+"+item.getMoney());
        }else {
            tvOwneyMoney.setTextColor(context.getResources().getColor(R.color.black));
            tvOwneyMoney.setText("-"+item.getMoney());
        }
        holder.setText(R.id.tv_owney_type,item.getGoodsDestial());
    }
}
