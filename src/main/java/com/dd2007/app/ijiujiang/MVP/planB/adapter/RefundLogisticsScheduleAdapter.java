/*
 * Renders a logistics timeline for a refund, one row per tracking step with its status text and
 * time. The step flagged newest gets the first progress icon and all other steps get the second.
 * The icon is chosen again on each bind, so recycled rows pick up the right one.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RefundLogisticsListBean;

public class RefundLogisticsScheduleAdapter extends BaseQuickAdapter<RefundLogisticsListBean.DataBean.ListBean, BaseViewHolder> {

    public RefundLogisticsScheduleAdapter() {
        super(R.layout.item_refund_schedule);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundLogisticsListBean.DataBean.ListBean item) {
        ImageView img = helper.getView(R.id.img_state);
        if (item.isNewest()) {
            img.setImageResource(R.mipmap.ic_logistics_progress_1);
        } else {
            img.setImageResource(R.mipmap.ic_logistics_progress_2);
        }
        helper.setText(R.id.tv_traceMark, item.getStatus())
                .setText(R.id.tv_operateTime, item.getTime());
    }
}
