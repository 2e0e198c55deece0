/*
 * Binds each points-history record to a row with its rule name, creation time and a signed amount.
 * The rule type alone sets the direction. Types below 8 count as gains, shown with a plus in the
 * theme red. All other types count as deductions, shown with a minus in grey.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.shopIntegral;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralDetailListBean;

//积分明细适配器
public class IntegralDetailAdapter extends BaseQuickAdapter<IntegralDetailListBean.DataBean, BaseViewHolder> {


    public IntegralDetailAdapter() {
        super(R.layout.integral_detail_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralDetailListBean.DataBean item) {

        // For example, rule type 3 with integral 10 shows "+10" in red, and rule type 8 shows
        // "-10" in grey. The amount is printed as returned, with only the sign put in front.
        if (item.getRuleType()<8){
            //积分增加
            helper.setText(R.id.tv_detail_text, item.getRuleName())
                    .setText(R.id.tv_detail_time, item.getCreateTime())
                    .setText(R.id.tv_detail_number,"+"+ item.getIntegral());
            TextView textView = (TextView) helper.getView(R.id.tv_detail_number);
            // Both branches set the colour, so a recycled row never keeps the other direction's
            // colour.
            textView.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.themeRed));
        }else {
            //积分减少
            helper.setText(R.id.tv_detail_text, item.getRuleName())
                    .setText(R.id.tv_detail_time, item.getCreateTime())
                    .setText(R.id.tv_detail_number,"-"+ item.getIntegral());
            TextView textView = (TextView) helper.getView(R.id.tv_detail_number);
            textView.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.gray_999999));
        }

    }
}
