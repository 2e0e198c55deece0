/*
 * Adapter for pay-type rows; each PayTypeItemBean supplies only its text to tv_pay_type, and the
 * list starts empty until data is set.
 */
package com.dd2007.app.shengyijing.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.advertisement.PayTypeItemBean;

public class AdaccountPayTypeAdapter extends BaseQuickAdapter<PayTypeItemBean, BaseViewHolder> {

    public AdaccountPayTypeAdapter() {
        super(R.layout.listitem_pay_type_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PayTypeItemBean item) {
        helper.setText(R.id.tv_pay_type,item.getText());
    }
}
