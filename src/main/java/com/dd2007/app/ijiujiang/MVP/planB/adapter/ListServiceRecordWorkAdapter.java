/*
 * Renders one work step (text and time) inside a service record row, giving the first step a
 * different icon from the rest.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ServiceRecordResponse;

public class ListServiceRecordWorkAdapter extends BaseQuickAdapter<ServiceRecordResponse.Data, BaseViewHolder> {
    public ListServiceRecordWorkAdapter() {
        super(R.layout.listitem_service_record_1, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceRecordResponse.Data item) {
        helper.setText(R.id.tv_work_content, item.getContant())
                .setText(R.id.tv_work_time, item.getTime());
        // The position is within the inner list, so only step 0 gets the in-progress icon; with
        // three steps, positions 1 and 2 get the done icon.
        if (helper.getAdapterPosition() == 0) {
            helper.setImageResource(R.id.iv_work, R.mipmap.ic_servicework_having);
        } else {
            helper.setImageResource(R.id.iv_work, R.mipmap.ic_servicework_had);
        }
    }
}
