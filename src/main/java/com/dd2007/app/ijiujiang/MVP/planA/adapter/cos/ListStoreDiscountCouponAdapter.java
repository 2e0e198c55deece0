/*
 * Shows one store coupon per row. Each row has its amount, content, a type label taken from the
 * numeric preferential type, and a validity line. The receive button is reported through the
 * child-click listener.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.cos;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;

public class ListStoreDiscountCouponAdapter extends BaseQuickAdapter<PreferentialListBean, BaseViewHolder> {
    public ListStoreDiscountCouponAdapter() {
        super(R.layout.listitem_store_coupon, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreferentialListBean item) {

        String shopName;
        String shopStatus;
        // Types 1, 2 and 3 map to shop, goods and platform coupon labels; any other value shows an
        // empty label.
        switch (item.getPreferentialType()){
            case 1:
                shopName = "店铺优惠券";
                break;
            case 2:
                shopName = "商品优惠券";
                break;
            case 3:
                shopName = "平台优惠券";
                break;
            default:
                shopName = "";
                break;
        }
        // Only "2" means validity counted from receipt, so a day count of 7 gives a line saying
        // valid for 7 days after receiving. Any other value, null included, shows the start and
        // end dates joined by a hyphen.
        if ("2".equals(item.getCouponEffective())){
            //相对有效期
            shopStatus = "领取后" + item.getCeDateNum() + "天有效";
        }else {
            //绝对有效期
            shopStatus = item.getStartDate() + "-" + item.getEndDate();
        }

        helper.setText(R.id.tv_preferentialAmount, item.getPreferentialAmount())
                .setText(R.id.tv_preferentialName, item.getPreferentialContent())
                .setText(R.id.tv_preferentialType, shopName)
                .setText(R.id.tv_preferentialTime, shopStatus);

        //点击领取
        helper.addOnClickListener(R.id.tv_get);
    }
}
