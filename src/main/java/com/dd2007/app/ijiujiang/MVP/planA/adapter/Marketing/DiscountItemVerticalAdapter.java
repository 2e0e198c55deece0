/*
 * Binds one row of a vertical discounted-goods list with the same title, coupon badge, price and
 * image as the horizontal list. It also labels a buy button whose text follows the coupon state.
 * Taps on that button are not handled here and are reported through the library's child-click
 * mechanism.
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

public class DiscountItemVerticalAdapter extends BaseQuickAdapter<TbItemResponse.DataBean, BaseViewHolder> {

    public DiscountItemVerticalAdapter() {
        super(R.layout.listitem_discountitem_vertical, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TbItemResponse.DataBean item) {
        Context context = helper.itemView.getContext();

        helper.setText(R.id.tv_title, item.getItemTitle());

        TextView mTextView_couponInfo = helper.getView(R.id.tv_couponInfo);
        // Coupon state 1 gives the badge, the final price and the "领券购买" label. Every other state
        // hides the badge and shows the list price with the "立即购买" label. Both branches set all
        // three views, so recycled rows never mix labels.
        if (item.getCouponState() == 1) {
            mTextView_couponInfo.setVisibility(View.VISIBLE);
            mTextView_couponInfo.setText(item.getCouponMoney() + "元券");
            helper.setText(R.id.tv_reserve_price, "¥" + item.getItemFinalPrice())
                    .setText(R.id.tv_btn, "领券购买");
        } else {
            mTextView_couponInfo.setVisibility(View.GONE);
            helper.setText(R.id.tv_reserve_price, "¥" + item.getItemPrice())
                    .setText(R.id.tv_btn, "立即购买");
        }

        ImageView mImageView_pictUrl = helper.getView(R.id.iv_pict_url);
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.main_user_head);
        Glide.with(context)
                .load(item.getItemLargeImgUrl())
                .apply(options)
                .into(mImageView_pictUrl);

        // Registers tv_btn so that the adapter's child-click listener receives taps on it along
        // with the row position. The host decides what the tap does.
        helper.addOnClickListener(R.id.tv_btn);

    }
}
