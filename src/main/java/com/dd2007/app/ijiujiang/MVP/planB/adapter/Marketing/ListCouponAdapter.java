/*
 * Binds coupon rows with the amount, minimum spend, a type label, the validity text and the shop
 * name, and exposes tv_goto as a child click. Types 1, 2 and 3 map to shop, product and platform
 * coupon labels. Any other type leaves the label empty.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.Marketing;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;

public class ListCouponAdapter extends BaseQuickAdapter<PreferentialListBean, BaseViewHolder> {
    public ListCouponAdapter() {
        super(R.layout.listitem_coupon, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreferentialListBean item) {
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
        // Value "2" means validity counted from claiming: a ceDateNum of 7 gives "领取后7天有效". Any
        // other value shows startDate and endDate joined by a hyphen.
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

        // Taps on tv_goto reach the adapter's item-child-click listener together with the row
        // position.
        helper.addOnClickListener(R.id.tv_goto);

    }
}
