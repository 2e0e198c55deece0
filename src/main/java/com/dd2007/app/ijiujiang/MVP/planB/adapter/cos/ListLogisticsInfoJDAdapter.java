/*
 * Renders order-track entries as timeline rows, each showing the track content and its message
 * time.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.cos;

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
        // Row 0 gets the large green dot and all other rows a grey one, marking the first track
        // entry; both branches set the background so a recycled row never keeps the wrong colour.
        if (helper.getAdapterPosition() == 0) {
            helper.setBackgroundRes(R.id.iv_big, R.drawable.shape_dot_green_big_bg);
        } else {
            helper.setBackgroundRes(R.id.iv_big, R.drawable.shape_dot_gray_big_bg);
        }

        helper.setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_msgTime, item.getMsgTime());
    }
}
