/*
 * Binds owner fee transaction rows with time, a signed and colored amount, and the description
 * from getGoodsDestial.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.OwnerDealRecordResponse;

/**
 * 业主费用交易记录
 */
public class ListMyMoneyOwneyDealRecordAdapter extends BaseQuickAdapter<OwnerDealRecordResponse.DataBean, BaseViewHolder> {
    private final Context context;

    public ListMyMoneyOwneyDealRecordAdapter(Context context) {
        super(R.layout.listitem_owney_deal_record, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OwnerDealRecordResponse.DataBean item) {
        helper.setText(R.id.tv_owney_time, item.getCreateTime());


        //直接改变 这个view 编的颜色 和 显示数字
        TextView tvMoney = helper.getView(R.id.tv_owney_money);
        // State 0 is shown in green with "+", and any other state in black with "-". Example:
        // money 25.5 shows "+25.5" with state 0 and "-25.5" with state 1.
        if(item.getState()==0){
            tvMoney.setTextColor(context.getResources().getColor(R.color.themeGreen));
            tvMoney.setText("+" + item.getMoney());
        }else {
            tvMoney.setTextColor(context.getResources().getColor(R.color.black));
            tvMoney.setText("-" + item.getMoney());
        }

            helper
                    .setText(R.id.tv_owney_type, item.getGoodsDestial());

    }
}
