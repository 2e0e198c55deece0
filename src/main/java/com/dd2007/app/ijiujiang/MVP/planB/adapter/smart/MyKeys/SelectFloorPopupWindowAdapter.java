/*
 * Shows each floor label string as one row of the floor drop-down opened by
 * ListSmartMyKayNewPopupWindowAdapter.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.MyKeys;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

/**
 * describe：楼层选择
 */

public class SelectFloorPopupWindowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SelectFloorPopupWindowAdapter() {
        super(R.layout.menu_popup_adapter_layout);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.device_select_name, item);
    }
}
