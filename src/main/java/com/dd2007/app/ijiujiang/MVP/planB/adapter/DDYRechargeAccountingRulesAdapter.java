/*
 * Renders the billing rules chosen during a recharge as one text per rule, either a power range or
 * a price per hour.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.DDYAccountingRulesResponse;

/**
 * @Description 页面描述:充值的时候的计费规则
 */

public class DDYRechargeAccountingRulesAdapter extends BaseQuickAdapter<DDYAccountingRulesResponse.DataDTO, BaseViewHolder> {

    private int type; // 类型




    @Override
    protected void convert(BaseViewHolder holder, DDYAccountingRulesResponse.DataDTO item) {

        // Type 1 gives a range; for example, start 100 and end 300 yield "100W-300W". Any other
        // value, including the default 0, shows the price text.
        if (type == 1) {
            holder.setText(R.id.text_DDY_name, item.getStartPower() + "W-" + item.getEndPower() + "W");
        } else {
            holder.setText(R.id.text_DDY_name, item.getPrice() + "小时/元");
        }
    }

    protected DDYRechargeAccountingRulesAdapter() {
        super(0);
    }
}
