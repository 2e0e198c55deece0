/*
 * Binds one row of a horizontal discounted-goods list: title, an optional coupon badge, a price
 * and a product image. The coupon state decides both the badge and which price is shown, so the
 * two change together in each branch.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.Marketing;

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
        // No initial data list is passed, so rows appear only once data is set on the adapter.
        super(R.layout.listitem_discountitem_horizontal, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TbItemResponse.DataBean item) {
        Context context = helper.itemView.getContext();

        helper.setText(R.id.tv_title, item.getItemTitle());

        TextView mTextView_couponInfo = helper.getView(R.id.tv_couponInfo);
        // Only coupon state 1 shows the badge and the final price. Any other value hides the badge
        // and shows the list price instead. Both branches set the visibility explicitly because a
        // recycled row keeps the state of the item it showed before.
        if (item.getCouponState() == 1) {
            mTextView_couponInfo.setVisibility(View.VISIBLE);
            // A coupon money of 5 renders as "5元券".
            mTextView_couponInfo.setText(item.getCouponMoney() + "元券");
            helper.setText(R.id.tv_reserve_price, "¥" + item.getItemFinalPrice());
        } else {
            mTextView_couponInfo.setVisibility(View.GONE);
            helper.setText(R.id.tv_reserve_price, "¥" + item.getItemPrice());
        }

        ImageView mImageView_pictUrl = helper.getView(R.id.iv_pict_url);
        // Only an error drawable is configured, and it is shown when the image URL fails to load.
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.main_user_head);
        Glide.with(context)
                .load(item.getItemLargeImgUrl())
                .apply(options)
                .into(mImageView_pictUrl);

    }
}
