/*
 * Lists cards with their balance, labelling each by its type and always drawing the balance text
 * in the theme red.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.AllChargeCardResponse;

public class ListTurnOutCardAdapter extends BaseQuickAdapter<AllChargeCardResponse.DataBean, BaseViewHolder> {

    /**
     * Held only to resolve the red color resource.
     */
    private Context mContext;

    public ListTurnOutCardAdapter(Context context) {
        super(R.layout.item_balance_detailed);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllChargeCardResponse.DataBean item) {
        // Type 1 gets the 一卡通 prefix; every other type value, including 0, is labelled as a charge
        // card.
        if (item.getType() == 1) {
            helper.setText(R.id.tv_time, "一卡通:" + item.getCardNo());
        } else {
            helper.setText(R.id.tv_time, "充电卡:" + item.getCardNo());
        }
        helper.setText(R.id.tv_money, "余额:" + item.getCardMoney() + "元");
        helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.themeRed));
    }
}
