/*
 * Binds one coupon row with the same amount, rule, type, validity and shop text as the plain
 * coupon list. It also sets a stamp image chosen by the coupon's state. No child views are
 * registered for clicks, unlike the plain coupon list.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.Marketing;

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
        Context context = helper.itemView.getContext();

        int preferentialType = item.getPreferentialType();
        String preferentialTypeStr = "";
        // Types 1, 2 and 3 map to the shop, product and platform labels. Other values give an
        // empty label.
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
        // "2" gives a days-after-claiming text, for example "领取后30天有效". Anything else, including
        // null, gives "start-end".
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

        ImageView ivCouponType = helper.getView(R.id.iv_coupon_type);
        // State 3 and state 2 pick different stamp drawables. Any other state leaves the image
        // view untouched, so a recycled row keeps whatever stamp it last showed, or the layout
        // default.
        if (item.getStateX() == 3){
            ivCouponType.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_coupon_out));
        }else if (item.getStateX() == 2){
            ivCouponType.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_coupon_use));
        }

    }
}
