/*
 * Lists one-card balance transactions with their time, a signed amount and a label. Type 0 is
 * shown as a top-up with a plus sign in green, and any other type as a transfer-out with a minus
 * sign in red.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.OneCardBlanceDetailedResponse;

/**
 * 功能描述：一卡通余额明细适配器
 */
public class ListBalanceDetailedAdapter extends BaseQuickAdapter<OneCardBlanceDetailedResponse.DataBean,
        BaseViewHolder>{

    public ListBalanceDetailedAdapter() {
        super(R.layout.item_balance_detailed);
    }

    @Override
    protected void convert(BaseViewHolder helper, OneCardBlanceDetailedResponse.DataBean item) {

        Context mContext = helper.itemView.getContext();

        helper.setText(R.id.tv_time, item.getChargeTime());
        // For example, chargeNumber 50 with type 0 shows "+50元", while the same amount with type 2
        // shows "-50元". The amount is printed as given, with no rounding or formatting here.
        if (item.getChargeType() == 0) {
            helper.setText(R.id.tv_money, "+" + item.getChargeNumber() + "元");
            helper.setText(R.id.tv_name, "余额充值");
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.themeGreen));
        } else {
            helper.setText(R.id.tv_money, "-" + item.getChargeNumber() + "元");
            helper.setText(R.id.tv_name, "余额转出");
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.themeRed));
        }

    }
}
