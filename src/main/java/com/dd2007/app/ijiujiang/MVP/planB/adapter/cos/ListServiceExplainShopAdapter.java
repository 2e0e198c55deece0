/*
 * Binds one service note in the shop-style layout, showing only its text and not its id.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.cos;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;

public class ListServiceExplainShopAdapter extends BaseQuickAdapter<ShopDetailsBean.DataBean.ServiceExplainBean, BaseViewHolder> {
    /**
     * No initial data is passed; the notes are supplied later.
     */
    public ListServiceExplainShopAdapter() {
        super(R.layout.listitem_service_explain_shop, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopDetailsBean.DataBean.ServiceExplainBean item) {
        baseViewHolder.setText(R.id.tv_text, item.getText());
    }
}
