/*
 * Shows the fee items of a payment as listitem_to_pay rows, one text per field, with unit suffixes
 * appended to the count and the money.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.ToPayBean;

public class ToPayAdapter extends BaseQuickAdapter<ToPayBean.FeeItems, BaseViewHolder> {

    public ToPayAdapter() {
        super(R.layout.listitem_to_pay);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToPayBean.FeeItems item) {
        // Concatenation turns the cycle into a String, so the text overload of setText is called.
        helper
                .setText(R.id.pay_item11, item.getAdvertName())
                .setText(R.id.pay_item22, item.getProjectNum() + "个")
                .setText(R.id.pay_item33, item.getAdvertCycle()+"")
                .setText(R.id.pay_item44, item.getBeginTime())
                .setText(R.id.pay_item55, item.getAdvertMoney() + "元");
    }
}
