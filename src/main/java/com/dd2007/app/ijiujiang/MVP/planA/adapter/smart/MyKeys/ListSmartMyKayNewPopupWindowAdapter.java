/*
 * Lists doors by name for a popup. It reuses the simple string row layout and hides that layout's
 * down arrow and area label on every bind, so only the name shows.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.MyKeys;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;

public class ListSmartMyKayNewPopupWindowAdapter extends BaseQuickAdapter<MyLocksNewBean.GuardListBean,
        BaseViewHolder> {


    public ListSmartMyKayNewPopupWindowAdapter() {
        super(R.layout.listitem_string_36, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLocksNewBean.GuardListBean item) {
        String plateNumber = item.getGuardName();

        helper.setText(R.id.tv_plateNumber, plateNumber);
        // Hidden on each bind rather than once, because recycled rows come from the shared layout
        // where these views start visible.
        helper.getView(R.id.image_down).setVisibility(View.GONE);
        helper.getView(R.id.tv_areaText).setVisibility(View.GONE);
    }
}
