/*
 * Lists refund reasons as text rows and shows the marker image only on items whose select flag is
 * set. The flag lives on the bean, so the marker moves only after the bean changes and the adapter
 * rebinds.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RefundCauseBean;

/**
 * 选择退货理由适配器
 */
public class SelectRefundCauseAdapter extends BaseQuickAdapter<RefundCauseBean.DataBean, BaseViewHolder> {

    public SelectRefundCauseAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundCauseBean.DataBean item) {
        helper.setText(R.id.tv_text, item.getRefundReason());
        if (item.isSelect()) {
            helper.getView(R.id.img).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img).setVisibility(View.GONE);
        }
    }

}
