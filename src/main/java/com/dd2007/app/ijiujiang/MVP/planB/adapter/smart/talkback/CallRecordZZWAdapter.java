/*
 * Shows each intercom call record as the intercom name plus a status line built from the call
 * state and the creation time.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.talkback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.CallRecordsResponse;

public class CallRecordZZWAdapter extends BaseQuickAdapter<CallRecordsResponse.DataBean, BaseViewHolder> {

    public CallRecordZZWAdapter() {
        super(R.layout.listitem_talkback_callrecord, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CallRecordsResponse.DataBean item) {
        helper.setText(R.id.tv_home_name, item.getIntercomName());

        // States 0, 1 and 2 each pick a different status prefix before the creation time. Any
        // other value leaves tv_call_data unset in this bind, so a recycled row keeps the text it
        // showed before.
        if (item.getCallState() == 0) {
            helper.setText(R.id.tv_call_data, "未接听 " + item.getCreateTime());
        } else if (item.getCallState() == 1) {
            helper.setText(R.id.tv_call_data, "接听未开门 " + item.getCreateTime());
        } else if (item.getCallState() == 2) {
            helper.setText(R.id.tv_call_data, "接听开门 " + item.getCreateTime());
        }
    }
}
