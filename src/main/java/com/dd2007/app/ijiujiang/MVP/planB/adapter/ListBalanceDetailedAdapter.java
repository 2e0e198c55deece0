/*
 * Renders one balance-history entry with its time, a signed amount in yuan, a label and a colour
 * chosen by the charge type.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.OneCardBlanceDetailedResponse;

public class ListBalanceDetailedAdapter extends BaseQuickAdapter<OneCardBlanceDetailedResponse.DataBean, BaseViewHolder> {


    public ListBalanceDetailedAdapter() {
        super(R.layout.item_balance_detailed);
    }

    @Override
    protected void convert(BaseViewHolder helper, OneCardBlanceDetailedResponse.DataBean bean) {
        Context context = helper.itemView.getContext();
        helper.setText(R.id.tv_time,bean.getChargeTime());
        // Type 0 is a top-up: plus sign, green, recharge label; any other type is a transfer out
        // in red with a minus sign. For example, amount 50 with type 0 shows "+50元".
        if(bean.getChargeType() == 0){
            helper.setText(R.id.tv_money,"+"+bean.getChargeNumber()+"元");
            helper.setText(R.id.tv_name,"余额充值");
            helper.setTextColor(R.id.tv_money,context.getResources().getColor(R.color.themeGreen));
        }else {
            helper.setText(R.id.tv_money,"-"+bean.getChargeNumber()+"元");
            helper.setText(R.id.tv_name,"余额转出");
            helper.setTextColor(R.id.tv_money,context.getResources().getColor(R.color.themeRed));
        }
    }
}
