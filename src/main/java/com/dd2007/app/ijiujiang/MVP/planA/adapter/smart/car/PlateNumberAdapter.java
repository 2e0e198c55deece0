/*
 * Lists plate numbers one per row, with each plate text clickable.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.car;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PlateNumberBean;


public class PlateNumberAdapter extends BaseQuickAdapter<PlateNumberBean, BaseViewHolder> {

    public PlateNumberAdapter() {
        super(R.layout.listitem_string, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlateNumberBean item) {
        helper.setText(R.id.tv_plateNumber, item.getPlateNumber());
        // Registers the plate view as a child-click target, so taps reach the adapter's
        // item-child-click listener with this row's position.
        helper.addOnClickListener(R.id.tv_plateNumber);
    }
}
