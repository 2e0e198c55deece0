/*
 * Lists coupon usage records, one row per use, showing the user with phone number, the time of
 * use, the amount paid and the discount taken. Nothing is clickable, and every value is shown as
 * text.
 */
package com.dd2007.app.shengyijing.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.CouponRecordBean;

/**
 * des:优惠券使用情况adapter
 */
public class CouponEmployListAdapter extends BaseQuickAdapter<CouponRecordBean.DataListBean, BaseViewHolder> {

    public CouponEmployListAdapter() {
        super(R.layout.listitem_coupon_employ_list_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CouponRecordBean.DataListBean item) {

        // Values are concatenated into strings, so a null name or amount shows as the text "null".
        helper.setText(R.id.tv_userNameMobile, item.getUserName() + "（" + item.getMobile() + "）")
                .setText(R.id.tv_sfMoney, "实付金额：" + item.getSfMoney())
                .setText(R.id.tv_dealTime, item.getDealTime())
                .setText(R.id.tv_itemDiscount, "优惠金额：" + item.getItemDiscount());

    }
}
