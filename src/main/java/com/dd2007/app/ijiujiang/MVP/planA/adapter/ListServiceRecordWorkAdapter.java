/*
 * Binds the progress entries of one service record, giving the first entry the in-progress icon
 * and every later entry the done icon.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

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

        // The icon depends on adapter position rather than on the data, so the element at index 0
        // of the record's getData() list is always the one marked current.
        if (helper.getAdapterPosition() == 0) {
            helper.setImageResource(R.id.iv_work, R.mipmap.ic_servicework_having);
        } else {
            helper.setImageResource(R.id.iv_work, R.mipmap.ic_servicework_had);
        }
    }
}
