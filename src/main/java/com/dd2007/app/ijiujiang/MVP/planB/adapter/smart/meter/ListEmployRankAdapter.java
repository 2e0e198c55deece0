/*
 * Lists usage periods as a start-to-end date range plus a usage and an amount, reading different
 * fields of the same item depending on the type string.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.meter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterWaterEmployResponse;

public class ListEmployRankAdapter extends BaseQuickAdapter<MeterWaterEmployResponse.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * "0" reads the electric fields (度); anything else, null included, reads the water fields (m³).
     */
    private String type;
    @Override
    protected void convert(BaseViewHolder helper, MeterWaterEmployResponse.DataBeanX.DataBean item) {

        // The dates are joined with 至 by plain concatenation, so a null date prints as the text
        // null.
        helper.setText(R.id.tv_timesection,item.getStartDate()+"至"+item.getEndDate());
        if(TextUtils.equals("0",type)){
            helper.setText(R.id.tv_thisyl,item.getUseDosage()+"度")
                    .setText(R.id.tv_amountReceivable,item.getUseMoney()+"元");
        }else{
            helper.setText(R.id.tv_thisyl,item.getThisyl()+"m³")
                    .setText(R.id.tv_amountReceivable,item.getAmountReceivable()+"元");
        }

    }

    /**
     * The constructor is protected, so only code in this package or a subclass can create the
     * adapter, and the type stays fixed for the adapter's life.
     */
    protected ListEmployRankAdapter(String type) {
        super(0);
        this.type = type;
    }
}
