/*
 * Binds one points-history record per row. The rule type alone decides whether the amount appears
 * as a red gain or a gray deduction. The rule name and creation time are copied as given.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.shopIntegral;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralDetailListBean;

// 我的积分的Adapter
public class IntegralDetailAdapter extends BaseQuickAdapter<IntegralDetailListBean.DataBean, BaseViewHolder> {

    public IntegralDetailAdapter() {
        super(R.layout.integral_detail_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralDetailListBean.DataBean item) {

        // Rule types below 8 show as additions, and 8 or above as deductions. For example, type 3
        // with integral 10 shows "+10" in red, while type 8 with integral 10 shows "-10" in gray.
        int integralNumber = item.getRuleType();
        if (integralNumber < 8) {
            String addNumber = "+" + item.getIntegral();
            helper.setText(R.id.tv_detail_text, item.getRuleName())
                    .setText(R.id.tv_detail_time,  item.getCreateTime())
                    .setText(R.id.tv_detail_number, addNumber);
            TextView textView = helper.getView(R.id.tv_detail_number);
            // Both branches set the color because rows are recycled, so a row never keeps the
            // color of the record it showed before.
            textView.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.themeRed));
        } else {
            String reNumber = "-" + item.getIntegral();
            helper.setText(R.id.tv_detail_text, item.getRuleName())
                    .setText(R.id.tv_detail_time, item.getCreateTime())
                    .setText(R.id.tv_detail_number, reNumber);
            TextView textView = helper.getView(R.id.tv_detail_number);
            textView.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.gray_999999));
        }
    }
}
