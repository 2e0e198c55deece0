/*
 * Fills a popup list row from each saved user address, showing the contact name as the title, then
 * the mobile number and the detailed address.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;

public class AddressPopupAdapter extends BaseQuickAdapter<UserAddressResponse.DataBean, BaseViewHolder> {

    public AddressPopupAdapter() {
        // Every row inflates item_popup_address, which must contain the addressTitle, phone and
        // address views set below.
        super(R.layout.item_popup_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAddressResponse.DataBean item) {
        helper.setText(R.id.addressTitle, item.getName());
        helper.setText(R.id.phone, item.getMobile());
        helper.setText(R.id.address, item.getDetialAddress());
    }
}
