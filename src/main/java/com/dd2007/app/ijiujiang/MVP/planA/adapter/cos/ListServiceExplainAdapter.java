/*
 * Shows each service explanation entry as two text lines, getId() and getText(), with no click
 * handling.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.cos;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;

/**
 * 服务说明
 */

public class ListServiceExplainAdapter extends BaseQuickAdapter<ShopDetailsBean.DataBean.ServiceExplainBean, BaseViewHolder> {

    public ListServiceExplainAdapter() {
        super(R.layout.listitem_service_explain, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDetailsBean.DataBean.ServiceExplainBean item) {
        // Both values are shown exactly as returned, with no prefix or formatting.
        helper.setText(R.id.tv_id, item.getId())
                .setText(R.id.tv_text, item.getText());
    }
}
