/*
 * Lists intercom devices in a popup, with each row showing the device name taken from the item's
 * nested keys object.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.talkback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.TalkBackDeviceBean;

public class ListSmartDuoduKeyPopupWindowAdapter extends BaseQuickAdapter<TalkBackDeviceBean, BaseViewHolder> {

    public ListSmartDuoduKeyPopupWindowAdapter() {
        super(R.layout.listitem_string_36, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TalkBackDeviceBean item) {
        // Rows without keys have their recycled text cleared.
        if (item.getZzwKeys() != null) {
            // The name comes from the nested keys object, not from the device bean itself.
            helper.setText(R.id.tv_plateNumber, item.getZzwKeys().getDeviceName());
        } else {
            helper.setText(R.id.tv_plateNumber, "");
        }
    }
}
