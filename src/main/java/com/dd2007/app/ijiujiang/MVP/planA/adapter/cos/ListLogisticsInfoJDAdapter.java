/*
 * Shows order-tracking entries as a timeline of content and message time. The top row gets a green
 * dot and every other row a grey dot, so the caller's list order decides which entry is
 * highlighted.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.cos;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosLogisticsListResponse;

public class ListLogisticsInfoJDAdapter extends BaseQuickAdapter<CosLogisticsListResponse.DataBean.OrderTrackBean, BaseViewHolder> {
    public ListLogisticsInfoJDAdapter() {
        super(R.layout.listitem_logistics_info, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CosLogisticsListResponse.DataBean.OrderTrackBean item) {
        // The dot colour depends on the adapter position alone, not on any field of the entry; row
        // 0 is green and rows 1 and later are grey.
        if (helper.getAdapterPosition() == 0) {
            helper.setBackgroundRes(R.id.iv_big, R.drawable.shape_dot_green_big_bg);
        } else {
            helper.setBackgroundRes(R.id.iv_big, R.drawable.shape_dot_gray_big_bg);
        }

        helper.setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_msgTime, item.getMsgTime());
    }
}
