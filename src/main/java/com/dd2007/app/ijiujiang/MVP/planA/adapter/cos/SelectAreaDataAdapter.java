/*
 * Lists areas, one row per area, showing only the area name in tv_area_name.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.cos;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AreaDataBean;

public class SelectAreaDataAdapter extends BaseQuickAdapter<AreaDataBean, BaseViewHolder> {

    public SelectAreaDataAdapter() {
        // This constructor starts with an empty data list, and rows appear once data is set.
        super(R.layout.listitem_select_area_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaDataBean item) {
        helper.setText(R.id.tv_area_name, item.getAreaName());
    }
}
