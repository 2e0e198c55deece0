/*
 * Binds logistics progress entries: an icon marks whether the entry is the newest, followed by its
 * status text and time.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RefundLogisticsListBean;

/**
 * 物流进度适配器
 */
public class RefundLogisticsScheduleAdapter extends BaseQuickAdapter<RefundLogisticsListBean.DataBean.ListBean, BaseViewHolder> {

    public RefundLogisticsScheduleAdapter() {
        super(R.layout.item_refund_schedule);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundLogisticsListBean.DataBean.ListBean item) {
        ImageView img_state = helper.getView(R.id.img_state);

        // Both branches set an icon, so a recycled row never keeps the other entry's marker. Every
        // item reporting isNewest gets the first icon.
        if (item.isNewest()) {
            img_state.setImageResource(R.mipmap.ic_logistics_progress_1);
        } else {
            img_state.setImageResource(R.mipmap.ic_logistics_progress_2);
        }

        helper.setText(R.id.tv_traceMark, item.getStatus())
                .setText(R.id.tv_operateTime, item.getTime());
    }

}
