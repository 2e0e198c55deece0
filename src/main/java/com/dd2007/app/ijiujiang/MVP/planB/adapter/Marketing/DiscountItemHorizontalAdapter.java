/*
 * Binds one discounted product per row of a horizontal list: title, coupon badge, price and large
 * image. A coupon state of 1 shows the badge with the coupon amount and the final price. Any other
 * state hides the badge and shows the plain item price. The adapter starts with no data.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.Marketing;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.market.TbItemResponse;

public class DiscountItemHorizontalAdapter extends BaseQuickAdapter<TbItemResponse.DataBean, BaseViewHolder> {
    public DiscountItemHorizontalAdapter() {
        super(R.layout.listitem_discountitem_horizontal, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TbItemResponse.DataBean item) {
        Context mContext = helper.itemView.getContext();
        helper.setText(R.id.tv_title, item.getItemTitle());
        TextView tvCouponInfo = helper.getView(R.id.tv_couponInfo);
        //判断是否有优惠券 1,有券

        if (item.getCouponState() == 1) {
            // Each branch sets both the badge visibility and the price, so a recycled row never
            // keeps the previous item's badge or price. Example: a coupon money of 5 gives "5元券".
            tvCouponInfo.setVisibility(View.VISIBLE);
            tvCouponInfo.setText(item.getCouponMoney() + "元券");
            helper.setText(R.id.tv_reserve_price, "¥" +item.getItemFinalPrice());
        } else {
            tvCouponInfo.setVisibility(View.GONE);
            helper.setText(R.id.tv_reserve_price, "¥" +item.getItemPrice());

        }


        ImageView view = helper.getView(R.id.iv_pict_url);

        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.main_user_head);
        // Glide loads the large image into the row, and the error drawable from the options is
        // shown if the load fails.
        Glide.with(mContext)
                .load(item.getItemLargeImgUrl())
                .apply(options)
                .into(view);


    }
}
