/*
 * Fills one coupon row on the fee-payment screen from a coupon bean by chaining text setters on
 * the holder.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CouponWYResponse;

public class ListFeePayCouponAdapter   extends BaseQuickAdapter<CouponWYResponse.DataBean, BaseViewHolder> {

    public ListFeePayCouponAdapter() {
       super(R.layout.listitem_feepay_coupon, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponWYResponse.DataBean item) {
       // Adds the literal decorations around the raw fields; for example, limit 2 and minimum 100
       // give "x2" and "满100可用", and the dates become "start~end".
       helper.setText(R.id.tv_coupun_num,"x"+item.getLimitNum())
               .setText(R.id.tv_coupon_title,item.getCouponTitle())
               .setText(R.id.tv_coupon_discountMoney,"¥"+ item.getDiscountMoney())
               .setText(R.id.tv_coupon_time, item.getStartDate()+"~"+ item.getEndDate())
               .setText(R.id.tv_coupon_minimumMoney,"满"+item.getMinimumMoney()+"可用");
    }
}
