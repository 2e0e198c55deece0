/*
 * Lists refund reasons for selection, reusing the advertise-type popup item layout and putting
 * each reason into its tv text view.
 */
package com.dd2007.app.shengyijing.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.RefundReasonBean;

/**
 * RefundReasonAdapter
 * 退款理由列表
 */
public class RefundReasonAdapter extends BaseQuickAdapter<RefundReasonBean.DataBean, BaseViewHolder> {

    public RefundReasonAdapter() {
        super(R.layout.item_pop_choose_advertise_type_syj);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RefundReasonBean.DataBean item) {
        helper.setText(R.id.tv, item.getBusRefundReason());
    }
}
