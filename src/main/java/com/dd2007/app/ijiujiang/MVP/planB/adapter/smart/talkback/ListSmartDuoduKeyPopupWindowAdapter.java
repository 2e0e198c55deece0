/*
 * Shows each intercom device in a popup list, one text row each, using the device name from its
 * nested key data.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.talkback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.TalkBackDeviceBean;

public class ListSmartDuoduKeyPopupWindowAdapter extends BaseQuickAdapter<TalkBackDeviceBean, BaseViewHolder> {

    public ListSmartDuoduKeyPopupWindowAdapter() {
        // The row layout provides the tv_plateNumber view that holds the device name.
        super(R.layout.listitem_string_36, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TalkBackDeviceBean item) {
        // Without keys the recycled text is cleared.
        if (item.getZzwKeys() != null) {
            helper.setText(R.id.tv_plateNumber, item.getZzwKeys().getDeviceName());
        } else {
            helper.setText(R.id.tv_plateNumber, "");
        }
    }
}
