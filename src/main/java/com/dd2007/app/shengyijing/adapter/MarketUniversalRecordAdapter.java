/*
 * Shows a record of the activities the shop signed up for. Each row gives the number of goods, the
 * date range and the title, plus a state label whose text and color come from the numeric state.
 */
package com.dd2007.app.shengyijing.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.MarketActivityBean;

public class MarketUniversalRecordAdapter extends BaseQuickAdapter<MarketActivityBean, BaseViewHolder> {

    public MarketUniversalRecordAdapter() {
        super(R.layout.listitem_market_universal_record_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MarketActivityBean item) {
        Context context = helper.itemView.getContext();
        // The start and end dates are joined by "至" exactly as returned, with no formatting.
        helper.setText(R.id.tv_itemNum, "报名商品：" + item.getNum())
                .setText(R.id.tv_date, item.getStartDate() + "至" + item.getEndDate())
                .setText(R.id.tv_title, item.getName());
        TextView tvState = helper.getView(R.id.tv_state);
        // States 1, 2 and 3 set not-started in the main color, in-progress in green and ended in
        // red. Any other value leaves the label's text and color as they already were.
        if (item.getState() == 1) {
            tvState.setTextColor(context.getResources().getColor(R.color.main_color));
            tvState.setText("未开始");
        } else if (item.getState() == 2) {
            tvState.setTextColor(context.getResources().getColor(R.color.green_00be00));
            tvState.setText("进行中");
        } else if (item.getState() == 3) {
            tvState.setTextColor(context.getResources().getColor(R.color.red_e41818));
            tvState.setText("已结束");
        }
    }
}
