/*
 * Binds coupon entries to rows showing the usable count, title, discount amount, validity range
 * and minimum spend, each as plain formatted text.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CouponWYResponse;

public class ListFeePayCouponAdapter extends BaseQuickAdapter<CouponWYResponse.DataBean,
        BaseViewHolder>{
    public ListFeePayCouponAdapter() {
        super(R.layout.listitem_feepay_coupon,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponWYResponse.DataBean item) {

        helper.setText(R.id.tv_coupun_num,"x" + item.getLimitNum());
        helper.setText(R.id.tv_coupon_title,item.getCouponTitle());
        helper.setText(R.id.tv_coupon_discountMoney,"¥"+item.getDiscountMoney());
        // Dates are joined as given with a tilde, so start "A" and end "B" read "A~B". A minimum
        // of 100 reads "满100可用".
        helper.setText(R.id.tv_coupon_time,item.getStartDate()+"~"+item.getEndDate());
        helper.setText(R.id.tv_coupon_minimumMoney,"满"+item.getMinimumMoney()+"可用" );
    }
}
