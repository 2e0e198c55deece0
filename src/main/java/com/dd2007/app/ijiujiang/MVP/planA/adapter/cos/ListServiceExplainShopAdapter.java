/*
 * Binds each service-explanation entry of a shop's details to a list row, showing only its text in
 * the tv_text view.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.cos;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;

public class ListServiceExplainShopAdapter extends BaseQuickAdapter<ShopDetailsBean.DataBean.ServiceExplainBean, BaseViewHolder> {

    public ListServiceExplainShopAdapter() {
        // The null list leaves the adapter empty until data is set on it.
        super(R.layout.listitem_service_explain_shop, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDetailsBean.DataBean.ServiceExplainBean item) {
        helper.setText(R.id.tv_text, item.getText());
    }
}
