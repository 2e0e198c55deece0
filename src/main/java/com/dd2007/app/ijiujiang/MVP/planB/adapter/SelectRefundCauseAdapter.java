/*
 * Lists refund reasons as text rows. Each row shows or hides a check image according to the item's
 * own select flag, so the caller marks the chosen reason in the data and refreshes the list.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RefundCauseBean;

/**
 * 选择退款原因
 */
public class SelectRefundCauseAdapter extends BaseQuickAdapter<RefundCauseBean.DataBean, BaseViewHolder> {

    public SelectRefundCauseAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundCauseBean.DataBean item) {
        helper.setText(R.id.tv_text, item.getRefundReason());

        // Both branches set the visibility because rows are recycled. Without the GONE branch, a
        // reused row would keep the mark of an earlier selected item.
        if (item.isSelect()) {
            helper.getView(R.id.img).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img).setVisibility(View.GONE);
        }
    }
}
