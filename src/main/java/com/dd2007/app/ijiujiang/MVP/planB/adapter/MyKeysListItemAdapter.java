/*
 * Binds each visitor key grant to a row. It shows the inviter name after a label and the
 * authorized period, built by appending the hour character to the start and end times and joining
 * them with a dash.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.GuardAppDeviceVisitorsDTO;

public class MyKeysListItemAdapter extends BaseQuickAdapter<GuardAppDeviceVisitorsDTO, BaseViewHolder> {

    public MyKeysListItemAdapter() {
        super(R.layout.adapter_my_keys_list_item, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, GuardAppDeviceVisitorsDTO item) {
        helper.setText(R.id.txt_my_keys_list_item_name, "邀约人：" + item.getPersonName());
        helper.setText(R.id.txt_my_keys_list_item_time, item.getAuthStartTime() + "时" + " - " + item.getAuthEndTime() + "时");

    }


}
