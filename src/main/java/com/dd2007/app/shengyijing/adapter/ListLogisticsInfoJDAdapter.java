/*
 * Renders one JD order-track entry in the shared trace layout, showing the ll_1 section with
 * content and message time. The first row gets the orange dot and every other row the gray one, so
 * the newest entry is marked by position, not by a flag.
 */
package com.dd2007.app.shengyijing.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.LogisticsListBean;

public class ListLogisticsInfoJDAdapter extends BaseQuickAdapter<LogisticsListBean.OrderTrackBean, BaseViewHolder> {
    public ListLogisticsInfoJDAdapter() {
        super(R.layout.listitem_logistics_info_syj, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsListBean.OrderTrackBean item) {

        helper.getView(R.id.ll_1).setVisibility(View.VISIBLE);
        helper.getView(R.id.ll_2).setVisibility(View.GONE);

        // Both branches set the background so a recycled holder cannot keep the orange dot it had
        // at position 0.
        if (helper.getAdapterPosition() == 0) {
            helper.setBackgroundRes(R.id.iv_big, R.drawable.shape_dot_orange_big_bg);
        } else {
            helper.setBackgroundRes(R.id.iv_big, R.drawable.shape_dot_gray_big_bg);
        }

        helper
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_msgTime, item.getMsgTime());

    }
}
