/*
 * Lists a user's cards with card number and balance.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.AllChargeCardResponse;

public class ListTurnOutCardAdapter extends BaseQuickAdapter<AllChargeCardResponse.DataBean, BaseViewHolder> {

    private Context mContext;

    public ListTurnOutCardAdapter(Context mContext) {
        super(R.layout.item_balance_detailed);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllChargeCardResponse.DataBean item) {
        // Type 1 is labelled as an all-in-one card; any other type value is labelled as a charging
        // card.
        if (item.getType() == 1) {
            //一卡通
            helper.setText(R.id.tv_time, "一卡通:" + item.getCardNo());
        } else {
            //充电卡
            helper.setText(R.id.tv_time, "充电卡:" + item.getCardNo());
        }
        // The balance always shows with the 余额 prefix and the 元 suffix, in the theme red.
        helper.setText(R.id.tv_money, "余额:" + item.getCardMoney() + "元");
        helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.themeRed));
    }
}
