/*
 * Binds one discounted product per row of a vertical list, with a buy button whose label follows
 * the coupon state. State 1 shows the coupon badge, the final price and "领券购买" (claim coupon and
 * buy). Any other state hides the badge and shows the plain price and "立即购买" (buy now). Button
 * taps go through the adapter's child-click mechanism, so the hosting screen decides what a tap
 * does.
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

public class DiscountItemVerticalAdapter extends BaseQuickAdapter<TbItemResponse.DataBean, BaseViewHolder> {
    public DiscountItemVerticalAdapter() {
        super(R.layout.listitem_discountitem_vertical, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TbItemResponse.DataBean item) {

        Context mContext = helper.itemView.getContext();
        helper.setText(R.id.tv_title, item.getItemTitle());
        TextView tvCouponInfo = helper.getView(R.id.tv_couponInfo);
        //判断是否有优惠券 1，有券
        if (item.getCouponState() == 1) {
            // Badge, price and button text are all set in each branch, so a recycled row carries
            // nothing over from an earlier item.
            tvCouponInfo.setVisibility(View.VISIBLE);
            tvCouponInfo.setText(item.getCouponMoney() + "元券");
            helper.setText(R.id.tv_reserve_price, "¥" +item.getItemFinalPrice())
                    .setText(R.id.tv_btn, "领券购买");

        } else {
            tvCouponInfo.setVisibility(View.GONE);
            helper.setText(R.id.tv_reserve_price, "¥" +item.getItemPrice())
                    .setText(R.id.tv_btn, "立即购买");
        }





        ImageView view = helper.getView(R.id.iv_pict_url);

        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.main_user_head);
        Glide.with(mContext)
                .load(item.getItemLargeImgUrl())
                .apply(options)
                .into(view);
        // Registering tv_btn as a child view routes its taps, with the row position, to the
        // item-child-click listener set on this adapter.
        helper.addOnClickListener(R.id.tv_btn);

    }
}
