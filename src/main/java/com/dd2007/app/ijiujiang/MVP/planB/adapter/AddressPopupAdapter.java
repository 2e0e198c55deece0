/*
 * Fills each row of the address popup list with one address entry's name, mobile number and
 * detailed address, one text view each, and adds no click handling of its own.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;

public class AddressPopupAdapter extends BaseQuickAdapter<UserAddressResponse.DataBean, BaseViewHolder> {

    /**
     * Only the layout id is given, so the list starts empty until setNewData or addData supplies
     * entries.
     */
    public AddressPopupAdapter() {
        super(R.layout.item_popup_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAddressResponse.DataBean item) {
        helper.setText(R.id.addressTitle, item.getName());
        helper.setText(R.id.phone, item.getMobile());
        helper.setText(R.id.address, item.getDetialAddress());
    }
}
