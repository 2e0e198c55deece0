/*
 * Binds coupon rows with the same type labels and validity text as the coupon list adapter, and
 * adds a status stamp image. State 3 shows the ic_coupon_out image and state 2 the ic_coupon_use
 * image. No child views are registered for clicks here.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.Marketing;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;

public class ListCouponOutAdapter extends BaseQuickAdapter<PreferentialListBean, BaseViewHolder> {
    public ListCouponOutAdapter() {
        super(R.layout.listitem_coupon_out, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreferentialListBean item) {
        Context mContext = helper.itemView.getContext();
        // Types outside 1 to 3 leave the label empty.
        int preState = item.getPreferentialType();
        String preName = "";
        switch (preState) {
            case 1:
                preName = "店铺优惠券";
                break;
            case 2:
                preName = "商品优惠券";
                break;
            case 3:
                preName = "平台优惠券";
                break;
        }
        String preTime = "";
        // Value "2" means validity counted in days from claiming. Otherwise the fixed start-to-end
        // date range is shown.
        if ("2".equals(item.getCouponEffective())) {//领取有效期
            preTime = "领取后" + item.getCeDateNum() + "天有效";
        } else {
            preTime = item.getStartDate() + "-" + item.getEndDate();
        }
        helper.setText(R.id.tv_preferentialAmount, "¥" + item.getPreferentialAmount())
                .setText(R.id.tv_preferentialName, "满" + item.getMinimumAmount() + "可用")
                .setText(R.id.tv_preferentialType, preName)
                .setText(R.id.tv_preferentialTime, preTime)
                .setText(R.id.tv_shopName, item.getShopName());
        ImageView ivCoupon = helper.getView(R.id.iv_coupon_type);
        // Only states 3 and 2 set the image. For any other state the view keeps whatever drawable
        // it already has, from the layout or from an item bound earlier.
        if (item.getStateX() == 3) {
            ivCoupon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_coupon_out));

        } else if (item.getStateX() == 2) {
            ivCoupon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_coupon_use));
        }

    }
}
