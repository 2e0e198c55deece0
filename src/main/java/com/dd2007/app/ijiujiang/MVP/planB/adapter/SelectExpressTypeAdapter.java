/*
 * Binds each delivery option to a single text row in item_text, showing only the option's delivery
 * type name.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryAllDeliveryBean;

/**
 * 选择退货方式Adapter
 */
public class SelectExpressTypeAdapter extends BaseQuickAdapter<QueryAllDeliveryBean.DataBean, BaseViewHolder> {

    public SelectExpressTypeAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryAllDeliveryBean.DataBean item) {
        // Only the name is shown, so a row cannot display which option is selected.
        helper.setText(R.id.tv_text, item.getDeliveryTypeName());
    }

}
