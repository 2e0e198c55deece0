/*
 * Binds one coupon row: amount, minimum-spend rule, a type label, a validity text and the shop
 * name. It exposes the go button as a child click.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.Marketing;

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

        int preferentialType = item.getPreferentialType();
        String preferentialTypeStr = "";
        // Types 1, 2 and 3 map to the shop, product and platform coupon labels. Any other value
        // leaves the label empty.
        switch (preferentialType){
            case 1:
                preferentialTypeStr = "店铺优惠券";
                break;
            case 2:
                preferentialTypeStr = "商品优惠券";
                break;
            case 3:
                preferentialTypeStr = "平台优惠券";
                break;
        }

        String couponEffective = item.getCouponEffective();
        String timeStr = "";
        // couponEffective "2" counts validity from claiming, so a day count of 7 gives "领取后7天有效".
        // Any other value, including null (which equals() tolerates), shows the start and end
        // dates joined by a hyphen.
        if ("2".equals(couponEffective)){
            timeStr = "领取后" + item.getCeDateNum() + "天有效";
        }else {
            timeStr = item.getStartDate() + "-" + item.getEndDate();
        }

        helper.setText(R.id.tv_preferentialAmount,"¥"+item.getPreferentialAmount())
                .setText(R.id.tv_preferentialName,"满"+item.getMinimumAmount()+"可用")
                .setText(R.id.tv_preferentialType,preferentialTypeStr)
                .setText(R.id.tv_preferentialTime,timeStr)
                .setText(R.id.tv_shopName,item.getShopName());

        // Taps on tv_goto reach the adapter's child-click listener with the row position.
        helper.addOnClickListener(R.id.tv_goto);
    }
}
