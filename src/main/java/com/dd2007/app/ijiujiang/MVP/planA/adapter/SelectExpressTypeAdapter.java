/*
 * Lists delivery types as single text rows, each row showing the type name from its bean in the
 * shared text layout.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryAllDeliveryBean;

/**
 * 选择快递类型适配器
 */
public class SelectExpressTypeAdapter extends BaseQuickAdapter<QueryAllDeliveryBean.DataBean, BaseViewHolder> {

    public SelectExpressTypeAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryAllDeliveryBean.DataBean item) {
        helper.setText(R.id.tv_text, item.getDeliveryTypeName());
    }

}
