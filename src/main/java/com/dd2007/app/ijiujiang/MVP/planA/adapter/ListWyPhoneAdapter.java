/*
 * Shows each string item as it is in the keeperPhone text view of a one-field row; the list starts
 * with no data.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

public class ListWyPhoneAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ListWyPhoneAdapter() {
        super(R.layout.listitem_wy_phone, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.keeperPhone, item);
    }
}
